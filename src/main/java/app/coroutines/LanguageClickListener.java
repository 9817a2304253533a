/*
 * Handles two clicks on the language screen, picked by the constructor's mode: mode 0 rebuilds the
 * activity's views, and any other mode saves the chosen language and moves on. The save path reads
 * the selected code from the language adapter, writes the code and its display name to app
 * preferences, logs a selection event, then routes by the isFirstTime flag. First runs go to the
 * privacy screen, through an interstitial when coming from the splash and an ad is ready; later
 * runs show a counted interstitial.
 */
package app.coroutines;

import ads.AdState;
import app.callbacks.AdCallback;
import app.common.EventLogger;
import app.listeners.ResultListener;
import settings.AppSettings;
import app.results.list.ResultAdapter;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.FirstPrivacyActivity;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.LanguageActivity;

public final class LanguageClickListener implements View.OnClickListener {

    public final int mode;
    public final LanguageActivity activity;

    public LanguageClickListener(LanguageActivity languageActivity, int i) {
        this.mode = i;
        this.activity = languageActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LanguageActivity activity = this.activity;
        switch (this.mode) {
            case 0:
                int i = LanguageActivity.DEFAULT_INDEX;
                activity.initViews();
                return;
            default:
                int i2 = LanguageActivity.DEFAULT_INDEX;
                ResultAdapter languageAdapter = activity.getLanguageAdapter();
                // Falls back to "en" when reading the adapter's extra throws, such as a
                // ClassCastException for a non-String value; a null extra passes the cast and is
                // then rejected by the null check below.
                String extra = "en";
                try {
                    extra = (String) languageAdapter.extra;
                } catch (Exception unused) {
                }
                AppSettings appPreferences = activity.getAppPreferences();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(extra, "value");
                SharedPreferences.Editor edit = ((SharedPreferences) appPreferences.prefs).edit();
                edit.putString("localeLanguageCode", extra);
                // The code and the display name go in two separate edits, each applied
                // asynchronously, so a reader may briefly see one without the other.
                edit.apply();
                kotlin.Lazy lazyValue = EventLogger.firebaseLazy02$delegate;
                EventLogger.logEvent("User_select_".concat(activity.getLanguageName(extra)));
                AppSettings appPreferences2 = activity.getAppPreferences();
                String languageName = activity.getLanguageName(extra);
                SharedPreferences.Editor edit2 = ((SharedPreferences) appPreferences2.prefs).edit();
                edit2.putString("localeLanguageName", languageName);
                edit2.apply();
                // isFirstTime defaults to true, so a missing key is treated as a first run.
                if (((SharedPreferences) activity.getAppPreferences().prefs).getBoolean("isFirstTime", true)) {
                    if (activity.isFromSplash) {
                        if (activity.getInterstitialController().interstitialAd != null && AdState.loaded) {
                            // Moving on to the next screen is left to the ResultListener passed
                            // here; this branch starts nothing and does not finish the activity
                            // itself.
                            activity.getInterstitialController().showOrLoadAd(activity.getHostActivity(), new ResultListener(activity, 4));
                            return;
                        }
                        activity.startActivity(new Intent(activity.getHostActivity(), FirstPrivacyActivity.class));
                        activity.finish();
                        return;
                    }
                    activity.startActivity(new Intent(activity.getHostActivity(), FirstPrivacyActivity.class));
                    activity.finish();
                    return;
                }
                // For returning users the activity is neither finished nor navigated here; what
                // follows the ad is handled by the AdCallback.
                activity.getInterstitialController().showCountedInterstitial(activity.getHostActivity(), AdState.adUnitId, "KEY_FOR_LANG_SETTING_INTER", new AdCallback(activity, 2), AdState.timeout);
                return;
        }
    }
}
