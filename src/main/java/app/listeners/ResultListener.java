package app.listeners;

import android.content.Intent;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.FirstPrivacyActivity;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.LanguageActivity;

import app.ads.SplashCallback;

/**
 * Runs once an interstitial flow is over; kind picks the owner. Kind 4: LanguageActivity on the
 * first run (from the splash) - goes on to the first-run privacy screen.
 */
public final class ResultListener implements SplashCallback {
    public final Object target;
    public final int kind;

    public ResultListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onAdFailed() {
    }

    @Override
    public final void onAdFinished() {
        switch (this.kind) {
            case 4:
            // Every kind is handled like kind 4, so the target must be a LanguageActivity.
            default: {
                LanguageActivity activity = (LanguageActivity) this.target;
                activity.startActivity(new Intent(activity.getHostActivity(), FirstPrivacyActivity.class));
                // finish() keeps the language screen from staying under the privacy screen.
                activity.finish();
                return;
            }
        }
    }
}
