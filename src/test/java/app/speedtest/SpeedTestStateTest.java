/*
 * Tests two behaviours of the speed-test state: rounding speeds to two decimals, and how a
 * worker's exception reaches the view model's status. The second test joins a SpeedTestState to a
 * download or upload listener built on one SpeedTestViewModel. It then passes exceptions to
 * TestErrorHandler and ScanErrorHandler and checks the static flags and the status value.
 * errorOccurred and testFailed are static and shared by every SpeedTestState, so the test clears
 * them before it uses them and again at the end.
 */
package app.speedtest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.callbacks.UploadTestListener;
import app.listeners.DownloadTestListener;
import app.speedtest.coroutines.SpeedTestViewModel;

import java.io.IOException;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // until the app class enters the build
public class SpeedTestStateTest {

    @Test
    public void speedsAreRoundedHalfUpToTwoPlaces() {
        assertEquals(3.14, SpeedTestState.roundTwoDecimals(3.14159), 0.0);
        assertEquals(2.5, SpeedTestState.roundTwoDecimals(2.5), 0.0);
        // 0.125 is exact in binary, so it shows the half-up rule: half-even rounding would give
        // 0.12. The tolerance of 0.0 on every line demands the exact value.
        assertEquals(0.13, SpeedTestState.roundTwoDecimals(0.125), 0.0);
        // A NaN speed is reported as 0.0 rather than passed on.
        assertEquals(0.0, SpeedTestState.roundTwoDecimals(Double.NaN), 0.0);
    }

    @Test
    public void aWorkerFailureStopsItsDirectionAndReachesTheScreenOnlyWithAMessage() {
        // The status LiveData is read directly, with no observer.
        SpeedTestViewModel viewModel = new SpeedTestViewModel(RuntimeEnvironment.getApplication(), null, Dispatchers.getIO());
        // The status before any failure is the baseline that a failure without a message must
        // leave unchanged.
        Object idle = viewModel.getTestStatus().getValue();
        SpeedTestState download = new SpeedTestState();
        download.setListener(new DownloadTestListener(viewModel));
        SpeedTestState.errorOccurred = false;
        // An IOException with no message sets the download flag but, as the next check shows,
        // leaves the screen's status alone.
        new TestErrorHandler(download, 1).handleException(EmptyCoroutineContext.INSTANCE, new IOException());
        assertTrue(SpeedTestState.errorOccurred);
        assertEquals(idle, viewModel.getTestStatus().getValue());
        new TestErrorHandler(download, 1).handleException(EmptyCoroutineContext.INSTANCE, new IOException("Connection reset"));
        // The check relies on ErrorEvent equality by message.
        assertEquals(new ErrorEvent("Connection reset"), viewModel.getTestStatus().getValue());

        SpeedTestState upload = new SpeedTestState();
        upload.setListener(new UploadTestListener(viewModel));
        SpeedTestState.testFailed = false;
        // The upload side goes through ScanErrorHandler and sets testFailed instead of
        // errorOccurred.
        new ScanErrorHandler(upload, 1).handleException(EmptyCoroutineContext.INSTANCE, new IOException("Broken pipe"));
        assertTrue(SpeedTestState.testFailed);
        assertEquals(new ErrorEvent("Broken pipe"), viewModel.getTestStatus().getValue());
        // Reset so later tests in the same JVM do not see a failure left over from this one.
        SpeedTestState.errorOccurred = false;
        SpeedTestState.testFailed = false;
    }
}
