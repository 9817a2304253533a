package app.speedtest.coroutines;

import E7.d0_2;

import engine.ErrorState;

/**
 * Coroutine exception handler that turns a failure into an ErrorState on the upload state flow;
 * both kind branches do the same.
 */
public final class ErrorHandler extends j7.a_2 implements B7.z_2 {

    public final int kind;

    public final SpeedTestViewModel viewModel;

    public ErrorHandler(SpeedTestViewModel viewModel, int i) {
        kind = i;
        B7.y_2 key = B7.y_2.u;
        this.viewModel = viewModel;
        super(key);
    }

    @Override
    public final void i(j7.i context, Throwable throwable) {
        switch (kind) {
            case 0:
                String message = throwable.getMessage();
                // A throwable without a message is dropped, so the state keeps its previous value.
                if (message != null) {
                    E7.I_2 state = viewModel.getUploadState();
                    ErrorState error = new ErrorState(message);
                    d0_2 flow = (d0_2) state;
                    flow.getClass();
                    flow.j(null, error);
                    break;
                }
                break;
            default:
                String message2 = throwable.getMessage();
                if (message2 != null) {
                    E7.I_2 state2 = viewModel.getUploadState();
                    ErrorState error2 = new ErrorState(message2);
                    d0_2 flow2 = (d0_2) state2;
                    flow2.getClass();
                    flow2.j(null, error2);
                    break;
                }
                break;
        }
    }
}
