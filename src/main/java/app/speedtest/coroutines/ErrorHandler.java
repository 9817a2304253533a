/*
 * Coroutine exception handler that turns a failure into an ErrorEvent on the view model's upload
 * state flow. The same flow is returned by getTestStatus, so observers of the test status see the
 * error. It is registered under CoroutineExceptionHandler.Key, which is where coroutines look up
 * such a handler in their context. Both kind values run identical code.
 */
package app.speedtest.coroutines;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.speedtest.ErrorEvent;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ErrorHandler extends kotlin.coroutines.AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    /** The context key every coroutine exception handler is found under. */
    private static final CoroutineContext.Key<?> key = CoroutineExceptionHandler.Key;

    /**
     * Selects the switch branch in handleException; 0 and every other value behave the same way.
     */
    public final int kind;

    public final SpeedTestViewModel viewModel;

    public ErrorHandler(SpeedTestViewModel viewModel, int i) {
        super(key);
        kind = i;
        this.viewModel = viewModel;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable throwable) {
        switch (kind) {
            case 0:
                String message = throwable.getMessage();
                // A throwable with a null message publishes nothing, so the flow keeps its
                // previous value, for example an earlier TestingEvent.
                if (message != null) {
                    MutableStateFlow state = viewModel.getUploadState();
                    ErrorEvent error = new ErrorEvent(message);
                    MutableStateFlow flow = state;
                    // getClass() serves only as a null check on the flow before setValue.
                    flow.getClass();
                    flow.setValue(error);
                    break;
                }
                break;
            default:
                String message2 = throwable.getMessage();
                if (message2 != null) {
                    MutableStateFlow state2 = viewModel.getUploadState();
                    ErrorEvent error2 = new ErrorEvent(message2);
                    MutableStateFlow flow2 = state2;
                    flow2.getClass();
                    flow2.setValue(error2);
                    break;
                }
                break;
        }
    }
}
