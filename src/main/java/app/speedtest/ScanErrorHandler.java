/*
 * A coroutine exception handler tied to one SpeedTestState. On any uncaught exception it sets the
 * static SpeedTestState.testFailed flag, then passes a non-null message to the state's callback as
 * a ScanCache. Both kind values run the same code. Because the flag is static, it is seen by every
 * SpeedTestState, and nothing here resets it.
 */
package app.speedtest;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import scan.ScanCache;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ScanErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final int kind;
    public final SpeedTestState state;

    public ScanErrorHandler(SpeedTestState state, int kind) {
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
                SpeedTestState.testFailed = true;
                String message = exception.getMessage();
                // An exception with a null message still sets the flag but notifies no one.
                if (message != null) {
                    // callback is typed Object; anything other than a ScanCache makes this cast
                    // throw inside the handler.
                    ScanCache callback = (ScanCache) state.callback;
                    if (callback != null) {
                        callback.onError(message);
                    }
                }
                break;
            default:
                SpeedTestState state2 = this.state;
                SpeedTestState.testFailed = true;
                String message2 = exception.getMessage();
                if (message2 != null) {
                    ScanCache callback = (ScanCache) state2.callback;
                    if (callback != null) {
                        callback.onError(message2);
                    }
                }
                break;
        }
    }
}
