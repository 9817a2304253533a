/*
 * Lets many activities share one OnContextAvailableListener class: each registers an instance with
 * its own id. When androidx reports the context available, the id picks which activity type the
 * stored screen is cast to before its initData runs. The id must match the screen's actual class,
 * since a mismatched id fails the cast with ClassCastException. Ids 0 through 22 each name one
 * activity type, and any other value falls to the default type.
 */
package app.nativead;

import app.core.BaseActivity;
import app.core.LocationActivity;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.FastScanActivity;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.FeedbackActivity;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.FirstPrivacyActivity;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.JunkResultActivity;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.LanguageActivity;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.TelvoLixActivity;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.MainActivity;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.PermissionIssuesActivity;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.PremiumActivity;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.PrivacyPolicyActivity;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.ResolveIssuesActivity;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.ResultScreenActivity;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.SplashActivity;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.LannoNexActivity;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.battery_info.BatteryInfoActivity;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.file_scan.FileScanActivity;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.junks.JunkCleanActivity;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.more.ExtraActivity;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.scanning.ScanningActivity;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.speed_test.SpeedTestActivity;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.whatsapp.WhatsAppCleanActivity;
import com.ralnoro.virus.cleaner.antivirus.lannonex.weather.ui.WeatherActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Shared callback that forwards to the initData() of the screen selected by screenId.
 */
public final class ScreenRefreshCallback implements OnContextAvailableListener {

    /**
     * Activity whose initData runs; it is stored as BaseActivity and narrowed by screenId at
     * dispatch time.
     */
    public final BaseActivity screen;
    /**
     * Selects the cast in onContextAvailable; NativeAdActivity registers itself with 0.
     */
    public final int screenId;

    public ScreenRefreshCallback(BaseActivity screen, int screenId) {
        this.screenId = screenId;
        this.screen = screen;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        switch (screenId) {
            // A call through the cast still dispatches virtually, so a subclass override of
            // initData runs.
            case 0:
                ((NativeAdActivity) screen).initData();
                // Each case breaks after one call, so exactly one initData runs per context
                // notification.
                break;
            // Ids from 1 onward each expect the screen to be the named type or a subclass of it.
            case 1:
                ((LocationActivity) screen).initData();
                break;
            case 2:
                ((WeatherActivity) screen).initData();
                break;
            case 3:
                ((FastScanActivity) screen).initData();
                break;
            case 4:
                ((FeedbackActivity) screen).initData();
                break;
            case 5:
                ((FirstPrivacyActivity) screen).initData();
                break;
            case 6:
                ((JunkResultActivity) screen).initData();
                break;
            case 7:
                ((LanguageActivity) screen).initData();
                break;
            case 8:
                ((TelvoLixActivity) screen).initData();
                break;
            case 9:
                ((MainActivity) screen).initData();
                break;
            case 10:
                ((PermissionIssuesActivity) screen).initData();
                break;
            case 11:
                ((PremiumActivity) screen).initData();
                break;
            case 12:
                ((PrivacyPolicyActivity) screen).initData();
                break;
            case 13:
                ((ResolveIssuesActivity) screen).initData();
                break;
            case 14:
                ((ResultScreenActivity) screen).initData();
                break;
            case 15:
                ((SplashActivity) screen).initData();
                break;
            case 16:
                ((LannoNexActivity) screen).initData();
                break;
            case 17:
                ((BatteryInfoActivity) screen).initData();
                break;
            case 18:
                ((FileScanActivity) screen).initData();
                break;
            case 19:
                ((JunkCleanActivity) screen).initData();
                break;
            case 20:
                ((ExtraActivity) screen).initData();
                break;
            case 21:
                ((ScanningActivity) screen).initData();
                break;
            case 22:
                ((SpeedTestActivity) screen).initData();
                break;
            // Every id not matched above, including negatives and values above 22, lands here, so
            // an unknown id is still treated as this branch's activity type.
            default:
                ((WhatsAppCleanActivity) screen).initData();
                break;
        }
    }
}
