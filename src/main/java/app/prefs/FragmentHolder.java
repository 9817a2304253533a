/*
 * Handles the outcome of an ad for one of several screens. classId selects the screen type stored
 * in value and the action to take. On a finished ad, ids 6 and 8 close or leave their screen, id 7
 * moves on to the main screen, and any other id closes a scanning screen. On a failed ad, only id
 * 8 reacts. The caller must pair each id with a value of the matching activity type, or the cast
 * throws.
 */
package app.prefs;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;

import app.ads.SplashCallback;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.FastScanActivity;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.LanguageActivity;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.MainActivity;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.PremiumActivity;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.SplashActivity;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.scanning.ScanningActivity;

import ads.AdState;

public class FragmentHolder implements SplashCallback {
    public final int classId;
    public Object value;

    public FragmentHolder(Object obj, int i) {
        this.classId = i;
        this.value = obj;
    }

    @Override
    public void onAdFinished() {
        // Each case casts value to the activity type that its id requires.
        switch (this.classId) {
            case 6:
                ((FastScanActivity) this.value).getActivity().finish();
                return;
            case 7: {
                // Opens the main screen first, then finishes the premium screen so that back does
                // not return to it.
                PremiumActivity premiumActivity = (PremiumActivity) this.value;
                Activity activity = premiumActivity.getActivity();
                premiumActivity.startActivity(new Intent(activity, MainActivity.class));
                premiumActivity.finish();
                return;
            }
            case 8: {
                SplashActivity splashActivity = (SplashActivity) this.value;
                // The loading state stops even when navigation was already done.
                SplashActivity.stopLoading(splashActivity);
                // leave the splash screen only once
                if (!splashActivity.navigated) {
                    splashActivity.navigated = true;
                    // A missing "isFirstTime" flag counts as true, so a fresh install goes to the
                    // language screen.
                    if (((SharedPreferences) splashActivity.getPrefs().preferences).getBoolean("isFirstTime", true)) {
                        Activity activity = splashActivity.getActivity();
                        splashActivity.startActivity(new Intent(activity, LanguageActivity.class).putExtra("isFromSplash", true));
                        splashActivity.finish();
                    } else if (splashActivity.getNetworkChecker().isConnected() && !splashActivity.getPrefs().isPremium() && AdState.showPremiumOnStart) {
                        Activity activity = splashActivity.getActivity();
                        splashActivity.startActivity(new Intent(activity, PremiumActivity.class).putExtra("isFromSplash", true));
                        splashActivity.finish();
                    } else {
                        Activity activity = splashActivity.getActivity();
                        splashActivity.startActivity(new Intent(activity, MainActivity.class));
                        splashActivity.finish();
                    }
                }
                return;
            }
            // Any id other than 6, 7 or 8 lands here.
            default:
                ((ScanningActivity) this.value).getActivity().finish();
                return;
        }
    }

    @Override
    public void onAdFailed() {
        // Ids 6 and 7 and the default do nothing. Only id 8 stops the splash loading, and no
        // navigation happens on failure.
        switch (this.classId) {
            case 6:
            case 7:
                break;
            case 8:
                SplashActivity.stopLoading((SplashActivity) this.value);
                break;
            default:
                return;
        }
    }
}
