package app.features;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import app.ads.SplashCallback;

import com.google.gson.Gson;
import com.ralnoro.virus.cleaner.antivirus.lannonex.weather.data.model.ResponseErrors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import retrofit2.Response;

import utils.CloseableUtils;

/**
 * The app's merged callback class; the kind given to the constructor picks the role:
 * 2 = after the large-apps scan's back interstitial: closes the scanning screen's activity;
 * 3 = after the large-apps resolved screen's back interstitial: goes back in its navigation;
 * 8 = after the unused-apps scan's back interstitial: closes the activity;
 * 16 = speed-test server/test callbacks, forwarded to a target that implements {@link ServerCallbacks};
 * RESPONSE (one-argument constructor) = wraps a failed or successful retrofit response of the
 * weather fetches, see {@link #toErrorResult()}.
 */
public final class ObjectAdapter implements Function0<Object>, SplashCallback {
    /**
     * A negative kind matches none of invoke()'s cases, so invoke() does nothing for a wrapped
     * response.
     */
    public static final int RESPONSE = -1;

    /** What a speed-test caller (kind 16) is told. */
    public interface ServerCallbacks {
        void onComplete(Object result);

        void showError(String message);

        void showServers(Object serversResponse);
    }

    public final Object target;
    public final int kind;

    public ObjectAdapter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public ObjectAdapter(Object response) {
        this(response, RESPONSE);
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 2:
            case 8: {
                // Kinds 2, 3 and 8 need a Fragment target. getActivity() is null once the fragment
                // is detached, so a late callback does nothing.
                Activity activity = ((Fragment) this.target).getActivity();
                // Skipping a finishing activity keeps a repeated callback from calling finish()
                // again.
                if (activity != null && !activity.isFinishing()) {
                    activity.finish();
                }
                break;
            }
            case 3:
                CloseableUtils.navigateBack((Fragment) this.target);
                break;
            default:
                break;
        }
        // Returns Unit because this is a Kotlin Function0 called from Java.
        return Unit.INSTANCE;
    }

    /** The interstitial flow is over (shown and dismissed, or skipped): run this kind's action. */
    @Override
    public void onAdFinished() {
        invoke();
    }

    /** A failed ad lets the flow go on the same way. */
    @Override
    public void onAdFailed() {
        invoke();
    }

    public void onComplete(Object result) {
        // The kind is not checked. Any target implementing ServerCallbacks is called, and any
        // other target is ignored.
        if (this.target instanceof ServerCallbacks) {
            ((ServerCallbacks) this.target).onComplete(result);
        }
    }

    public void showError(String message) {
        if (this.target instanceof ServerCallbacks) {
            ((ServerCallbacks) this.target).showError(message);
        }
    }

    public void showServers(Object serversResponse) {
        if (this.target instanceof ServerCallbacks) {
            ((ServerCallbacks) this.target).showServers(serversResponse);
        }
    }

    /**
     * For a wrapped response: the body as a success when the call succeeded, else the server's
     * error message (from its JSON error body; null when that does not parse).
     */
    public app.weather2.WeatherResult toErrorResult() {
        // Only valid for the one-argument constructor. Any other target throws ClassCastException
        // here.
        Response<?> response = (Response<?>) this.target;
        if (response.isSuccessful()) {
            // body() can be null for a successful response without content.
            return new app.weather2.WeatherSuccess(response.body());
        }
        String message = null;
        try {
            okhttp3.ResponseBody errorBody = response.errorBody();
            if (errorBody != null) {
                // string() consumes the error body, so it can be read only once.
                ResponseErrors errors = new Gson().fromJson(errorBody.string(), ResponseErrors.class);
                if (errors != null) {
                    message = errors.getMessage();
                }
            }
        } catch (Exception e) {
            // A read or parse failure is not passed on; it only yields a null message.
            message = null;
        }
        return new app.weather2.WeatherError(message);
    }
}
