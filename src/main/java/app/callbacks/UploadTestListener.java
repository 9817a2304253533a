package app.callbacks;

import app.speedtest.ErrorEvent;
import app.speedtest.coroutines.SpeedTestViewModel;

/**
 * Listener of an upload measurement (SpeedTestState.listener): progress goes to the view model's
 * flows through {@link #viewModel}; a failed upload is reported as an ErrorEvent test status.
 */
public final class UploadTestListener implements scan.ScanCache {
    public final SpeedTestViewModel viewModel;

    public UploadTestListener(SpeedTestViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(String message) {
        // Each error replaces the current status with a new ErrorEvent that carries the message.
        viewModel.getTestStatus().setValue(new ErrorEvent(message));
    }
}
