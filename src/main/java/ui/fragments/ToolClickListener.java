/*
 * Routes taps on the tools screen to one of three actions chosen by the int given at construction.
 * Codes 0 and 1 start an activity directly through the fragment, and any other code goes through
 * the interstitial controller, so each button must be given the code that matches it.
 */
package ui.fragments;

import android.content.Intent;
import android.view.View;

import ads.AdState;
import app.core.BaseFragment;
import app.util.ScreenAction;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.battery_info.BatteryInfoActivity;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.speed_test.SpeedTestActivity;

public final class ToolClickListener implements View.OnClickListener {
    // 0 opens battery info, 1 opens the speed test, anything else the weather tools.
    public final int action;
    public final ToolsMainFragment fragment;

    public ToolClickListener(ToolsMainFragment toolsMainFragment, int i) {
        this.action = i;
        this.fragment = toolsMainFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ToolsMainFragment toolsMainFragment = this.fragment;
                Intent intent = new Intent(toolsMainFragment.getHostActivity(), (Class<?>) BatteryInfoActivity.class);
                toolsMainFragment.launchActivity(intent);
                return;
            case 1:
                ToolsMainFragment toolsMainFragment2 = this.fragment;
                Intent intent2 = new Intent(toolsMainFragment2.getHostActivity(), (Class<?>) SpeedTestActivity.class);
                toolsMainFragment2.launchActivity(intent2);
                return;
            // Any code other than 0 or 1, for example 2 or -1, lands here.
            default:
                BaseFragment baseFragment = this.fragment;
                // No Intent is built in this case; the screen change is left to the controller
                // call and the ScreenAction handed to it, gated by weatherToolsInterEnabled.
                baseFragment.getInterstitialController().showInterstitialIfReady(baseFragment.getHostActivity(), AdState.weatherToolsInterEnabled, "KEY_FOR_WEATHER_TOOLS_INTER", new ScreenAction(baseFragment, 5));
                return;
        }
    }
}
