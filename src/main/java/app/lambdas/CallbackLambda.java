/*
 * Turns scan callbacks into new immutable FileScanningState values on the view model's state flow.
 * Every change goes through set, which rebuilds the state with one category's text and completed
 * flag swapped. It retries a compare-and-set until no other writer got in between its read and its
 * write. Each callback touches only the fields it names.
 */
package app.lambdas;

import app.filescan.FileCategory;
import app.filescan.FileScannerViewModel;
import app.filescan.FileScanningState;

import java.util.Collections;

import kotlin.Pair;
import kotlinx.coroutines.flow.MutableStateFlow;

import scanui.ScanProgressListener;

/**
 * Callback lambda picked by kind. Kind 19 is the scan-progress callback of FileScannerViewModel:
 * each report becomes a new FileScanningState (category text "done/total" and completed flag).
 */
public final class CallbackLambda extends ScanProgressListener {
    public final int kind;
    public final Object target;

    public CallbackLambda(Object target, int kind) {
        super(target);
        this.target = target;
        this.kind = kind;
    }

    /**
     * The target is cast to FileScannerViewModel whatever the kind, so a target of another type
     * fails with ClassCastException on the first callback.
     */
    private FileScannerViewModel model() {
        switch (this.kind) {
            case 19:
            default:
                return (FileScannerViewModel) this.target;
        }
    }

    /** Text of one category, for example "3/10". */
    public static String progressText(int progress, int total) {
        return progress + "/" + total;
    }

    /**
     * Any category other than the four named ones reads the others slot.
     */
    private static String text(FileScanningState s, FileCategory c) {
        switch (c) {
            case IMAGES: return s.imagesText;
            case VIDEOS: return s.videosText;
            case AUDIO: return s.audioText;
            case APK_FILES: return s.apkFilesText;
            default: return s.others;
        }
    }

    private static boolean done(FileScanningState s, FileCategory c) {
        switch (c) {
            case IMAGES: return s.imagesScanCompleted;
            case VIDEOS: return s.videosScanCompleted;
            case AUDIO: return s.audiosScanCompleted;
            case APK_FILES: return s.apksScanCompleted;
            default: return s.othersScanCompleted;
        }
    }

    /** The state with one category's text and completed flag replaced. */
    public static FileScanningState withCategory(FileScanningState s, FileCategory c, String text, boolean done) {
        // Both arrays are indexed by ordinal, so this relies on FileCategory being declared as
        // images, videos, audio, APK files, others. totalFiles and the remaining fields carry over
        // unchanged.
        String[] texts = {s.imagesText, s.videosText, s.audioText, s.apkFilesText, s.others};
        boolean[] flags = {s.imagesScanCompleted, s.videosScanCompleted, s.audiosScanCompleted, s.apksScanCompleted, s.othersScanCompleted};
        texts[c.ordinal()] = text;
        flags[c.ordinal()] = done;
        return new FileScanningState(texts[0], texts[1], texts[2], texts[3], texts[4], s.totalFiles,
                flags[0], flags[1], flags[2], flags[3], flags[4], s.onStopScanning, s.complete, s.timeTaken);
    }

    /**
     * A null text or doneFlag keeps the category's current value. For example,
     * onScanProgress(VIDEOS, 3, 10) sets the videos text to "3/10" and leaves its flag as it was.
     */
    private void set(FileCategory c, String text, Boolean doneFlag) {
        MutableStateFlow state = model().state;
        Object current;
        FileScanningState next;
        // Each retry re-reads and rebuilds, because compareAndSet fails if another callback
        // replaced the state after the read. Without the loop, one of two concurrent updates would
        // be lost.
        do {
            current = state.getValue();
            FileScanningState s = (FileScanningState) current;
            next = withCategory(s, c, text != null ? text : text(s, c), doneFlag != null ? doneFlag : done(s, c));
        } while (!state.compareAndSet(current, next));
    }

    @Override
    public final void onScanProgress(FileCategory category, int progress, int total) {
        set(category, progressText(progress, total), null);
    }

    @Override
    public final void onPermissionDenied() {
        // Nothing can be read: every category ends at 0/0 and the scan completes with no results.
        for (FileCategory c : FileCategory.values()) {
            set(c, progressText(0, 0), Boolean.TRUE);
        }
        // A second loop then swaps in a copy carrying the Pair(TRUE, empty list), again retried
        // until no concurrent write intervened.
        MutableStateFlow state = model().state;
        Object current;
        do {
            current = state.getValue();
        } while (!state.compareAndSet(current, FileScanningState.copy((FileScanningState) current, null, null, null, null, null, 0, false, false, false, false, false, false,
                new Pair(Boolean.TRUE, Collections.emptyList()), null, 12255)));
    }

    @Override
    public final void onScanStarted() {
        for (FileCategory c : FileCategory.values()) {
            set(c, progressText(0, 0), Boolean.FALSE);
        }
    }

    @Override
    public final void onTotals(int images, int videos, int audio, int apkFiles, int others) {
        // Totals are indexed by ordinal as in withCategory. For example, onTotals(5, 2, 0, 1, 9)
        // gives images "0/5" and others "0/9", and the completed flags stay as they are.
        int[] totals = {images, videos, audio, apkFiles, others};
        for (FileCategory c : FileCategory.values()) {
            set(c, progressText(0, totals[c.ordinal()]), null);
        }
    }

    @Override
    public final void onCategoryStarted(FileCategory category) {
        set(category, null, Boolean.FALSE);
    }

    @Override
    public final void onCategoryFinished(FileCategory category) {
        set(category, null, Boolean.TRUE);
    }
}
