/*
 * Drives FileScannerViewModel through callback objects built on it, calling them as the scanner
 * would, and checks the FileScanningState left behind. Each test builds its own view model on a
 * ScanHost2 over the Robolectric application with the IO dispatcher, so no state carries over
 * between tests. The last test calls ScanHost2's pacing calculation directly.
 */
package app.filescan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import app.cleaner2.ScanHost2;
import app.lambdas.CallbackLambda;
import config.FetchConfigCallback;

import java.util.List;

import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Rules of the file scan: progress texts, completed flags, stop, and the pacing of items. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FileScanRulesTest {

    private static FileScannerViewModel newViewModel() {
        // The three null arguments leave the host's other collaborators absent, since these tests
        // only touch the view model's state.
        ScanHost2 host = new ScanHost2(RuntimeEnvironment.getApplication(), null, null, null, Dispatchers.getIO());
        return new FileScannerViewModel(host);
    }

    private static FileScanningState state(FileScannerViewModel viewModel) {
        return (FileScanningState) viewModel.state.getValue();
    }

    @Test
    public void startStateShowsZeroOfZeroAndNoResults() {
        FileScanningState s = state(newViewModel());
        assertEquals("0/0", s.imagesText);
        assertEquals("0/0", s.others);
        assertEquals(0, s.totalFiles);
        assertEquals(Boolean.FALSE, s.complete.getFirst());
        assertTrue(((List) s.complete.getSecond()).isEmpty());
    }

    @Test
    public void progressUpdatesOnlyItsCategory() {
        FileScannerViewModel viewModel = newViewModel();
        CallbackLambda listener = new CallbackLambda(viewModel, 19);
        // Totals arrive in the order images, videos, audio, APK files, others, as the expected
        // texts 0/5 down to 0/1 show.
        listener.onTotals(5, 4, 3, 2, 1);
        listener.onScanProgress(FileCategory.VIDEOS, 2, 4);
        // Finishing images sets only imagesScanCompleted, and its text stays 0/5 because marking a
        // category complete does not rewrite its count.
        listener.onCategoryFinished(FileCategory.IMAGES);
        FileScanningState s = state(viewModel);
        assertEquals("0/5", s.imagesText);
        assertEquals("2/4", s.videosText);
        assertEquals("0/3", s.audioText);
        assertEquals("0/2", s.apkFilesText);
        assertEquals("0/1", s.others);
        assertTrue(s.imagesScanCompleted);
        assertFalse(s.videosScanCompleted);
    }

    @Test
    public void deniedPermissionCompletesWithNoResults() {
        FileScannerViewModel viewModel = newViewModel();
        // A denied permission ends the scan at once: complete becomes true with an empty list, and
        // the last category is marked done as well.
        new CallbackLambda(viewModel, 19).onPermissionDenied();
        FileScanningState s = state(viewModel);
        assertEquals(Boolean.TRUE, s.complete.getFirst());
        assertTrue(((List) s.complete.getSecond()).isEmpty());
        assertTrue(s.othersScanCompleted);
    }

    @Test
    public void stoppingResetsTheStateAndMarksIt() {
        FileScannerViewModel viewModel = newViewModel();
        new CallbackLambda(viewModel, 19).onScanProgress(FileCategory.AUDIO, 1, 9);
        // The flag is set by hand so the stop callback has a running scan to end, and the test
        // then checks that it was cleared.
        viewModel.scanning = true;
        new FetchConfigCallback(viewModel, 24).invoke();
        FileScanningState s = state(viewModel);
        assertEquals("0/0", s.audioText);
        assertTrue(s.onStopScanning);
        assertFalse(viewModel.scanning);
    }

    @Test
    public void itemPacingIsCappedPerItemAndPerStep() {
        ScanHost2 host = new ScanHost2(RuntimeEnvironment.getApplication(), null, null, null, Dispatchers.getIO());
        // calc(host, n) yields 0 for no items, 300 for 2 items and 15 for 100 items, so the value
        // falls as the item count grows.
        assertEquals(0L, ScanHost2.calc(host, 0));
        assertEquals(300L, ScanHost2.calc(host, 2));
        assertEquals(15L, ScanHost2.calc(host, 100));
    }
}
