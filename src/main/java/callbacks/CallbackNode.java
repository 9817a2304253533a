package callbacks;

import android.util.Log;

import app.speedtest.ErrorEvent;
import app.speedtest.coroutines.SpeedTestViewModel;

/**
 * A link of the callback chain that NetworkRequestJob hands to network.UrlLoader, merged by kind:
 * <ul>
 *   <li>kind 11 (ctor(int, boolean)): the head of the chain; it records whether the server check
 *   succeeded ({@link #done}) and passes every result on to its {@link #delegate};</li>
 *   <li>kind 15 (ctor(Object, int)): the end of the chain over a SpeedTestViewModel; an error
 *   becomes an ErrorEvent test status, which makes the test screen switch to another server.</li>
 * </ul>
 */
public final class CallbackNode {
    public static final int HEAD = 11;
    public static final int VIEW_MODEL = 15;

    public final int kind;
    public final Object target;
    /** Kind 11: true once the server answered. */
    public boolean done;
    /** The next link, or null. */
    public CallbackNode delegate;

    public CallbackNode(int kind, boolean done) {
        this.kind = kind;
        this.done = done;
        this.target = null;
    }

    public CallbackNode(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /** The server answered. */
    public void onSuccess() {
        if (this.kind == HEAD) {
            this.done = true;
        }
        CallbackNode next = this.delegate;
        if (next != null) {
            next.onSuccess();
        }
    }

    /** The server could not be reached; message says why. */
    public void onError(String message) {
        if (this.kind == VIEW_MODEL) {
            Log.d("apis", "onError: ".concat(message));
            ((SpeedTestViewModel) this.target).getUploadState().setValue(new ErrorEvent(message));
            return;
        }
        if (this.kind == HEAD) {
            this.done = false;
        }
        CallbackNode next = this.delegate;
        if (next != null) {
            next.onError(message);
        }
    }
}
