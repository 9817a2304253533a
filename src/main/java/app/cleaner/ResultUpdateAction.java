/*
 * Carries out one of nine reactions to a single value delivered by a callback, chosen by the kind
 * given at construction. The reactions are: showing uninstall buttons when a selection count is
 * positive, showing provider names, keeping a freshly loaded native ad, refreshing weather after a
 * location change, showing a no-results view, or deciding on an in-app update at startup. The
 * class works both as a Kotlin Function1 and as a CountListener. The argument's type depends on
 * the kind, and invoke always returns Unit.
 */
package app.cleaner;

import androidx.activity.result.ActivityResultLauncher;

import app.common.UiUtils;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import databinding.SpeedStartBinding;
import databinding.SpeedTestBinding;
import databinding.LanguageBinding;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import listeners.CountListener;

import app.nativead.NativeAdFragment;

import app.weather2.WeatherLoading;
import com.google.android.gms.ads.nativead.NativeAd;
import android.view.View;

import app.weather.CurrentWeatherFetch;
import app.weather.ForecastWeatherFetch;
import app.weather.LocationWeatherFetch;
import weather.WeatherRepository;

import app.weather2.WeatherState;

import android.app.PendingIntent;
import android.content.IntentSender;
import android.location.Location;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.SplashActivity;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.main.large_apps.TelvoLixResultFragment;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.main.unused_app.LannoNexResultFragment;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.speed_test.SpeedTestResultFragment;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.speed_test.components.fragments.SpeedStartFragment;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.speed_test.components.fragments.SpeedTestFragment;

import java.util.ArrayList;
import java.util.Locale;

public final class ResultUpdateAction implements Function1, CountListener {
    public final int kind;
    public final Object target;

    public ResultUpdateAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /** A selection list reports its new count: the same as invoke with the boxed count. */
    @Override
    public final void onCountChanged(int count) {
        invoke(Integer.valueOf(count));
    }

    @Override
    public final Object invoke(Object obj) {
        // Fallback text for cases 4 and 5 when no provider name arrives.
        String unknownText = "Unknown";

        Unit unit = Unit.INSTANCE;
        Object owner = this.target;
        switch (this.kind) {
            case 0:
                // Case 0 expects an Integer count and passes count > 0 as the visibility
                // condition. For example, 3 gives true, while 0 after deselecting everything gives
                // false.
                int intValue = (Integer) obj;
                ArrayList arrayList = TelvoLixResultFragment.appList;
                TextView textView = ((TelvoLixResultFragment) owner).getBinding().uninstallBtn;
                UiUtils.setVisibleIf(textView, intValue > 0);
                return unit;
            case 1:
                int unusedCount = (Integer) obj;
                TextView textView2 = ((LannoNexResultFragment) owner).getBinding().uninstallBtn;
                UiUtils.setVisibleIf(textView2, unusedCount > 0);
                return unit;
            case 2:
                String resultText = (String) obj;
                ((SpeedTestResultFragment) owner).getBinding().ispNameText.setText(resultText);
                return unit;
            case 3:
                // Case 3 receives the loaded ad. The loading flag is cleared in every case. The
                // new ad replaces the stored one only while the activity is not finishing,
                // destroyed or changing configuration, and an old NativeAd is destroyed before the
                // replacement.
                NativeAdFragment adFragment = (NativeAdFragment) owner;
                adFragment.adLoading = false;
                if (!adFragment.getParentActivity().isFinishing()
                        && !adFragment.getParentActivity().isDestroyed()
                        && !adFragment.getParentActivity().isChangingConfigurations()) {
                    if (adFragment.nativeAd instanceof NativeAd) ((NativeAd) adFragment.nativeAd).destroy();
                    adFragment.nativeAd = obj;
                }
                return unit;
            case 4:
                String provider = (String) obj;
                String testUrl = SpeedStartFragment.serverUrl;
                SpeedStartBinding speedStartBinding = ((SpeedStartFragment) owner).getBinding();
                // A null provider leaves the text as "Unknown".
                if (provider != null) {
                    unknownText = provider;
                }
                speedStartBinding.ispNameText.setText(unknownText);
                return unit;
            case 5:
                String ispName = (String) obj;

                SpeedTestFragment speedTestFragment = (SpeedTestFragment) owner;
                SpeedTestBinding speedTestBinding = speedTestFragment.getBinding();
                // The name label and the result label get the same text, with null turned into
                // "Unknown" before either is set.
                if (ispName == null) {
                    ispName = "Unknown";
                }
                speedTestBinding.ispNameText.setText(ispName);

                SpeedTestBinding speedTestBinding2 = speedTestFragment.getBinding();
                if (ispName != null) {
                    unknownText = ispName;
                }
                speedTestBinding2.ispNameResultText.setText(unknownText);
                return unit;

            case 6:
                Location location = (Location) obj;
                WeatherRepository weatherRepository = (WeatherRepository) owner;
                // lastLocation is replaced on every call, even when no refresh follows, so
                // distance is measured from the previous fix and not from the last refresh. For
                // example, fixes 3 km apart in sequence never reach the 5000 m limit, while the
                // first fix, with no previous location, always refreshes.
                Location location2 = weatherRepository.lastLocation;
                // Refresh only without a previous location or after moving at least 5 km
                boolean movedFar = true;
                if (location2 != null && !(location2.distanceTo(location) >= 5000.0f)) {
                    movedFar = false;
                }
                weatherRepository.lastLocation = location;
                if (movedFar) {
                    // Each of the three requests is launched only if its slot in the weather state
                    // is not already WeatherLoading, so a location arriving while a request is
                    // pending does not start a duplicate. The checks are independent, so some
                    // requests may launch while others are skipped.
                    MutableStateFlow stateHolder = weatherRepository.weatherState;
                    boolean weatherLoading = ((WeatherState) stateHolder.getValue()).responseCurrentWeather instanceof WeatherLoading;
                    CoroutineScope applicationScope = weatherRepository.scope;
                    if (!weatherLoading) {
                        // The current-weather and forecast requests pass the device's default
                        // language code; the location request takes only the location.
                        String language = Locale.getDefault().getLanguage().toString();
                        BuildersKt.launch(applicationScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CurrentWeatherFetch(weatherRepository, location, language, null));
                    }
                    if (!(((WeatherState) stateHolder.getValue()).responseCurrentLocation instanceof WeatherLoading)) {
                        BuildersKt.launch(applicationScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LocationWeatherFetch(weatherRepository, location, null));
                    }
                    if (!(((WeatherState) stateHolder.getValue()).responseForecast instanceof WeatherLoading)) {
                        String language2 = Locale.getDefault().getLanguage().toString();
                        BuildersKt.launch(applicationScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ForecastWeatherFetch(weatherRepository, location, language2, null));
                    }
                }
                return unit;
            case 7:
                boolean booleanValue = (Boolean) obj;
                // Case 7 expects a Boolean: true shows the no-results view, and false hides it as
                // gone.
                View appCompatTextView = ((LanguageBinding) owner).llNoResults;
                if (booleanValue) {
                    UiUtils.setVisibleIf(appCompatTextView, true);
                } else {
                    UiUtils.setGoneIf(appCompatTextView, true);
                }
                return unit;
            default:
                // Any other kind expects an AppUpdateInfo and treats the target as the splash
                // activity.
                AppUpdateInfo updateInfo = (AppUpdateInfo) obj;
                int defaultIndex = SplashActivity.DEFAULT_INDEX;
                SplashActivity splashActivity = (SplashActivity) owner;
                try {
                    if (updateInfo != null) {
                        // 2 is the Play Core value for an available update. Only when an immediate
                        // update is also allowed does this stop listening for install states and
                        // start the immediate flow, returning without continuing startup.
                        if (updateInfo.updateAvailability() == 2) {
                            if (updateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                                splashActivity.getAppUpdateManager().unregisterListener(splashActivity.installStateListener);
                                splashActivity.getAppUpdateManager();
                                ActivityResultLauncher updateLauncher = splashActivity.updateLauncher;
                                // The update manager starts the flow of one AppUpdateInfo at most once.
                                splashActivity.getAppUpdateManager().startUpdateFlowForResult(updateInfo, updateLauncher, AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build());
                                return unit;
                            }
                        }
                    }
                    // Every other outcome continues with consent and initialisation. This includes
                    // null info, no update, an update that does not allow immediate mode, and an
                    // exception thrown anywhere above.
                    splashActivity.requestConsentThenInit();
                } catch (Exception e) {
                    splashActivity.requestConsentThenInit();
                }
                return unit;
        }
    }
}
