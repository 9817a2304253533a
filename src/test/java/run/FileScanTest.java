/*
 * Runs the file scan over FileScan's twelve-file sample and checks the per-category counts, the
 * results screen's totals and size, the cleaning progress and the resolve screen. A second test
 * writes six files, registers FileScan's media provider, runs four loader coroutines directly and
 * checks which file names each one returns.
 */
package run;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.text.format.Formatter;
import android.widget.TextView;

import com.ralnoro.virus.cleaner.antivirus.lannonex.R;

import albums.LoadAlbumsCoroutine;
import app.cleaner2.ScanHost2;
import app.filescan.FileScanningState;
import folders.LoadFoldersCoroutine;
import mediamodel.MediaFolder;
import repository.LoadArtistsCoroutine;
import repository.LoadGenresCoroutine;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The file-scan job from the start, and the category each file is counted in. */
@RunWith(RobolectricTestRunner.class)
public class FileScanTest {

    /**
     * Reads a text view of the current screen; a missing or non-text view fails the test with an
     * exception.
     */
    private static String text(Screens screens, int id) {
        return ((TextView) screens.current.findViewById(id)).getText().toString();
    }

    @Test
    public void countsEachCategoryThenShowsResultsCleansAndResolves() {
        Screens screens = FileScan.open();
        FileScan.waitForScan(screens, 20_000, false);
        FileScanningState done = FileScan.state(screens);
        // Matches the sample: 3 images, 2 videos, 4 audio files, 1 APK and 2 others.
        assertEquals("3/3 2/2 4/4 1/1 2/2", done.imagesText + " " + done.videosText + " " + done.audioText
                + " " + done.apkFilesText + " " + done.others);
        screens.idle(500);
        // Results: every file counts; the found list holds the images, videos and APK files.
        assertEquals("12", text(screens, R.id.filesCountText));
        // Six are selected: 3 images + 2 videos + 1 APK.
        assertEquals("6", text(screens, R.id.selectedCountText));
        assertTrue(text(screens, R.id.summaryText).endsWith(": 6"));
        // Images 300,000 + 200,000 + 40,000 = 540,000 bytes, videos 2,000,000 + 1,000,000 and the
        // APK 5,000,000, formatted the same way as the screen's size text.
        assertEquals(Formatter.formatFileSize(screens.current, 540_000 + 3_000_000 + 5_000_000), text(screens, R.id.sizeText));
        screens.current.findViewById(R.id.actionButton).performClick();
        screens.idle(1_500);
        String progress = text(screens, R.id.progressText);
        // After 1.5 s the cleaning is partway through: the pattern accepts only two digits, 10% to
        // 99%, so neither 0% nor 100% passes.
        assertTrue(progress, progress.matches("[1-9][0-9]%"));
        screens.idle(2_000);
        assertEquals("12", text(screens, R.id.filesCountLabel));
        screens.click(R.id.closeButton);
        assertTrue(screens.current.isFinishing());
    }

    @SuppressWarnings("unchecked")
    private static List<String> names(Function2 loader) throws InterruptedException {
        List<String> names = new ArrayList<>();
        for (Object item : (List<Object>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, loader)) {
            names.add(new File(item instanceof String ? (String) item : ((MediaFolder) item).getPath()).getName());
        }
        Collections.sort(names);
        return names;
    }

    @Test
    public void eachFileFallsInOneCategory() throws InterruptedException {
        FileScan.write("DCIM/a.jpg", 10);
        FileScan.write("Movies/b.mp4", 10);
        FileScan.write("Download/c.apk", 10);
        FileScan.write("Download/D.APK", 10);
        FileScan.write("Documents/e.pdf", 10);
        FileScan.write("Documents/README", 10);
        FileScan.mediaProvider();
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        ScanHost2.MediaSources sources = new ScanHost2.MediaSources();
        assertEquals(List.of("a.jpg"), names(new LoadFoldersCoroutine(sources.folderSource, activity, null, null)));
        assertEquals(List.of("b.mp4"), names(new LoadAlbumsCoroutine(sources.albumSource, activity, null, null)));
        // Natural String order puts upper case first, so D.APK comes before c.apk and README
        // before e.pdf.
        assertEquals(List.of("D.APK", "c.apk"), names(new LoadArtistsCoroutine(activity)));
        assertEquals(List.of("README", "e.pdf"), names(new LoadGenresCoroutine(activity)));
    }
}
