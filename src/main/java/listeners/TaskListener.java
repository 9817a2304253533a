package listeners;

import app.speedtest.ErrorEvent;
import app.speedtest.coroutines.SpeedTestViewModel;

/**
 * Listener of a speed-test task (SpeedTestTask.callback), merged by kind. Kind 17 is the download
 * listener that UrlRequestJob gives its task: it belongs to the SpeedTestViewModel in target, the
 * download runner reports its progress to that view model, and a failed request becomes an
 * ErrorEvent test status.
 */
public final class TaskListener {
    /** Kind of the download listener over a SpeedTestViewModel. */
    public static final int DOWNLOAD = 17;

    public final int kind;
    public final Object target;
    /** The view model the results go to (kind 17), else null. */
    public final SpeedTestViewModel viewModel;

    public TaskListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
        // Only kind 17 gets a view model, and a target of another type fails this cast. Every
        // other kind leaves it null.
        this.viewModel = kind == DOWNLOAD ? (SpeedTestViewModel) target : null;
    }

    public void onError(String message) {
        // Errors reported to kinds other than 17 are dropped.
        if (this.viewModel != null) {
            this.viewModel.getTestStatus().setValue(new ErrorEvent(message));
        }
    }
}
