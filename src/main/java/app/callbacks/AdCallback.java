package app.callbacks;

import android.app.Activity;

import app.ads.SplashCallback;

/**
 * Runs once an interstitial flow is over (shown and dismissed, skipped or failed); kind picks
 * the owner. Kind 2: LanguageActivity after KEY_FOR_LANG_SETTING_INTER - the new language is
 * saved, so the screen returns RESULT_OK and closes (the settings rebuild in that language).
 */
public final class AdCallback implements SplashCallback {
    public final Object target;
    public final int kind;

    public AdCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onAdFailed() {
        // The ad takes over; onAdFinished follows when it is gone.
    }

    @Override
    public final void onAdFinished() {
        switch (this.kind) {
            case 2:
            // Every kind takes this branch, so any target passed in must be an Activity.
            default: {
                Activity activity = (Activity) this.target;
                // The result is set before finish() so the calling screen receives RESULT_OK when
                // this one closes.
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
                return;
            }
        }
    }
}
