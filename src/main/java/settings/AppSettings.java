package settings;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import app.core.AppComponent;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The app's preferences over the "MainPref" SharedPreferences (kind 16), merged by R8 with small
 * callback roles that pick their behaviour by kind:
 * kind 17 supplies the application component to Hilt's ApplicationComponentManager (host = the app);
 * kind 6 runs after the counted back interstitial of a BaseFragment screen and leaves that screen.
 */
public final class AppSettings implements ComponentSupplier, Function0<Unit>, app.ads.SplashCallback {
    public final int kind;
    /** The owner of a callback role (application, fragment). */
    public final Object host;
    /** The SharedPreferences ("MainPref") for the preferences role. */
    public Object preferences;
    /** The same SharedPreferences under the name other screens use; both are set together. */
    public Object prefs;
    public SharedPreferences sharedPreferences;

    /**
     * host stays null, so this instance suits only roles that never read host, such as the
     * preferences role.
     */
    public AppSettings(int kind, boolean unused) {
        this.kind = kind;
        this.host = null;
    }

    public AppSettings(Object host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    /**
     * preferences is set from outside after construction. Until then, every read returns its
     * default.
     */
    private SharedPreferences prefs() {
        return (SharedPreferences) this.preferences;
    }

    /** True once the "removeads" purchase was acknowledged (BillingManager sets appPurchased). */
    public final boolean isPremium() {
        SharedPreferences sharedPreferences = prefs();
        // False both when preferences are not set yet and when the flag was never written.
        return sharedPreferences != null && sharedPreferences.getBoolean("appPurchased", false);
    }

    /** The ad-free (premium) setting is on. */
    public final boolean isSettingOn() {
        return isPremium();
    }

    /** Ads are off for premium users. */
    public final boolean isAdFree() {
        return isPremium();
    }

    public final String getString(String key) {
        SharedPreferences sharedPreferences = prefs();
        // Null both for a missing key and for preferences that are not set yet.
        return sharedPreferences == null ? null : sharedPreferences.getString(key, null);
    }

    /** kind 17: builds the application component from the application context. */
    @Override
    public final Object get() {
        // host must be a Context here. A failed cast means the wrong constructor or kind was used.
        return new AppComponent(new ApplicationContextModule((Context) this.host));
    }

    /** kind 6: the back interstitial is over, go back one screen (or close the host activity). */
    @Override
    public final Unit invoke() {
        // Other kinds do nothing and still return Unit.
        if (this.kind == 6) {
            Fragment fragment = (Fragment) this.host;
            NavController controller = utils.CloseableUtils.findNavController(fragment);
            // popBackStack is false at the graph's start destination. The activity is then
            // finished instead, so the screen is still left.
            if (controller == null || !controller.popBackStack()) {
                // getActivity is null once the fragment is detached; then nothing happens.
                Activity activity = fragment.getActivity();
                if (activity != null) {
                    activity.finish();
                }
            }
        }
        return Unit.INSTANCE;
    }

    /** kind 6: the counted back interstitial was shown or failed; either way the screen is left. */
    @Override
    public final void onAdFailed() {
        invoke();
    }

    @Override
    public final void onAdFinished() {
        invoke();
    }
}
