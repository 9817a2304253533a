package app.listeners;

import app.speedtest.ErrorEvent;
import app.speedtest.coroutines.SpeedTestViewModel;

/**
 * Listener of a download measurement (SpeedTestState.listener): progress goes to the view model's
 * flows through {@link #viewModel}; a failed request is reported as an ErrorEvent test status.
 */
public final class DownloadTestListener implements listeners.SpeedTestListener {
    public final SpeedTestViewModel viewModel;

    public DownloadTestListener(SpeedTestViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(String message) {
        // Each error replaces the current test status, and the message is passed on as given.
        viewModel.getTestStatus().setValue(new ErrorEvent(message));
    }
}
