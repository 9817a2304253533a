package app.filescan.fragments;

import app.bindings.RecordMatchContinuation;
import app.filescan.FileScanningState;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.file_scan.FileScanFragment;

/**
 * Copies each emitted scan state into the view, one counter text and one status icon per category:
 * images, videos, audio, APKs and others.
 */
public final class FileScanBindingUpdater extends l7.g_2 implements r7.p_2 {
    public Object value;
    public final FileScanFragment fragment;

    public FileScanBindingUpdater(FileScanFragment fileScanFragment, j7.d_2 continuation) {
        super(2, continuation);
        this.fragment = fileScanFragment;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        FileScanningState state = (FileScanningState) obj;
        // A new instance per emission keeps the state in the value field tied to its own update.
        FileScanBindingUpdater fileScanBindingUpdater = (FileScanBindingUpdater) j((j7.d_2) obj2, state);
        f7.l_2 unit = f7.l_2.a;
        fileScanBindingUpdater.m(unit);
        return unit;
    }

    @Override
    public final j7.d_2 j(j7.d_2 continuation, Object obj) {
        FileScanBindingUpdater fileScanBindingUpdater = new FileScanBindingUpdater(this.fragment, continuation);
        fileScanBindingUpdater.value = obj;
        return fileScanBindingUpdater;
    }

    @Override
    public final Object m(Object obj) {
        a.a_2.B(obj);
        FileScanningState fileScanningState = (FileScanningState) this.value;

        FileScanFragment fileScanFragment = this.fragment;
        RecordMatchContinuation recordMatchContinuation = fileScanFragment.binding;
        // A missing binding means the view was used before injection; the helper throws and
        // nothing is drawn.
        if (recordMatchContinuation == null) {
            s7.h_2.h("binding");
            throw null;
        }

        recordMatchContinuation.imagesCountText.setText(fileScanningState.imagesText);
        recordMatchContinuation.videosCountText.setText(fileScanningState.videosText);
        recordMatchContinuation.audioCountText.setText(fileScanningState.audioText);
        recordMatchContinuation.apkCountText.setText(fileScanningState.apkFilesText);
        recordMatchContinuation.othersCountText.setText(fileScanningState.othersText);

        // Icons follow the completed flags, so a category keeps its pending icon until its own
        // scan ends, whatever the other categories report.
        FileScanFragment.updateToggleIcon(fileScanFragment, recordMatchContinuation.imagesStatusIcon, fileScanningState.imagesScanCompleted);
        FileScanFragment.updateToggleIcon(fileScanFragment, recordMatchContinuation.videosStatusIcon, fileScanningState.videosScanCompleted);
        FileScanFragment.updateToggleIcon(fileScanFragment, recordMatchContinuation.audioStatusIcon, fileScanningState.audiosScanCompleted);
        FileScanFragment.updateToggleIcon(fileScanFragment, recordMatchContinuation.apkStatusIcon, fileScanningState.apksScanCompleted);
        FileScanFragment.updateToggleIcon(fileScanFragment, recordMatchContinuation.othersStatusIcon, fileScanningState.othersScanCompleted);
        return f7.l_2.a;
    }
}
