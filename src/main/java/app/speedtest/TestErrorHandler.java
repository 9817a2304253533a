/*
 * A coroutine exception handler for one SpeedTestState. On any uncaught exception it sets the
 * static SpeedTestState.errorOccurred flag, then gives a non-null message to the state's callback
 * as a SpeedTestListener. Both kind values run the same code. The flag is static, so every
 * SpeedTestState sees it, and nothing here clears it.
 */
package app.speedtest;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import listeners.SpeedTestListener;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class TestErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final int kind;
    public final SpeedTestState state;

    public TestErrorHandler(SpeedTestState state, int kind) {
        // Registering under CoroutineExceptionHandler.Key is what lets coroutines find this
        // element in their context.
        super(CoroutineExceptionHandler.Key);
        this.kind = kind;
        switch (kind) {
            case 1:
                this.state = state;
                break;
            default:
                this.state = state;
                break;
        }
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
        switch (this.kind) {
            case 0:
                SpeedTestState state = this.state;
                SpeedTestState.errorOccurred = true;
                String message = exception.getMessage();
                // An exception with a null message sets the flag but does not reach the listener.
                if (message != null) {
                    // callback holds an Object; anything other than a SpeedTestListener makes this
                    // cast throw inside the handler.
                    SpeedTestListener callback = (SpeedTestListener) state.callback;
                    if (callback != null) {
                        callback.onError(message);
                    }
                }
                break;
            default:
                SpeedTestState state2 = this.state;
                SpeedTestState.errorOccurred = true;
                String message2 = exception.getMessage();
                if (message2 != null) {
                    SpeedTestListener callback = (SpeedTestListener) state2.callback;
                    if (callback != null) {
                        callback.onError(message2);
                    }
                }
                break;
        }
    }
}
