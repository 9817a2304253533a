/*
 * Click handler whose action decides what a tap does on SpeedTestFragment: 0 leaves for the main
 * screen, 1 starts the test, and any other value opens the system Wi-Fi settings.
 */
package app.speedtest.coroutines;

import android.content.Intent;
import android.view.View;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.speed_test.components.fragments.SpeedTestFragment;

public final class SpeedTestClickListener implements View.OnClickListener {
    public final int action;
    public final SpeedTestFragment fragment;

    public SpeedTestClickListener(SpeedTestFragment speedTestFragment, int i) {
        this.action = i;
        this.fragment = speedTestFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.fragment.exitToMain();
                break;
            case 1:
                this.fragment.startTest();
                break;
            default:
                SpeedTestFragment speedTestFragment = this.fragment;
                // Set before the settings screen is tried, so it stays true even when no activity
                // resolves the intent or starting it throws.
                speedTestFragment.pendingReload = true;
                try {
                    Intent intent = new Intent("android.settings.WIFI_SETTINGS");
                    // Checking resolveActivity skips the launch on devices with no handler for the
                    // Wi-Fi settings action.
                    if (intent.resolveActivity(speedTestFragment.requireContext().getPackageManager()) != null) {
                        speedTestFragment.startActivity(intent);
                    }
                } catch (Exception unused) {
                }
                break;
        }
    }
}
