/*
 * Click handler for the speed-start screen, with kind choosing the action. Kind 0 refreshes the
 * view model when the network checker reports a connection, and otherwise shows a no-internet
 * toast. Kind 1 marks the fragment as needing a refresh and opens the system Wi-Fi settings if
 * some activity can handle that intent. Any other kind asks the ad manager to show an interstitial
 * and passes it an ActionCallback for the fragment.
 */
package app.speedtest.coroutines;

import ads.AdState;

import actions.ActionCallback;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ralnoro.virus.cleaner.antivirus.lannonex.R;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.speed_test.components.fragments.SpeedStartFragment;

import utils.ViewExtensions;

import app.common.UiUtils;

import kotlin.jvm.internal.Intrinsics;

public final class SpeedStartClickListener implements View.OnClickListener {
    public final int kind;
    public final SpeedStartFragment fragment;

    public SpeedStartClickListener(SpeedStartFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        SpeedStartFragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                String str = SpeedStartFragment.serverUrl;
                // Checked on every click, so a refresh is requested only while connected.
                if (fragment.getNetworkChecker().isConnected()) {
                    fragment.getViewModel().refresh();
                } else {
                    Activity mainActivity = fragment.requireActivity();
                    String message = fragment.getString(R.string.error_no_internet);
                    // Enforces the Kotlin non-null contract on the string before it reaches the
                    // toast.
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    UiUtils.showToast(mainActivity, message);
                }
                break;
            case 1:
                // Set before the intent is tried, so the flag is true even when no settings screen
                // opens.
                fragment.needsRefresh = true;
                try {
                    Intent it = new Intent("android.settings.WIFI_SETTINGS");
                    // A null from resolveActivity means no activity handles the action. The click
                    // then changes nothing beyond the flag, and startActivity is never reached, so
                    // it cannot throw ActivityNotFoundException.
                    if (it.resolveActivity(fragment.requireActivity().getPackageManager()) != null) {
                        fragment.startActivity(it);
                        break;
                    }
                } catch (Exception ignored) {
                    // the settings screen could not be opened; nothing else to do
                    return;
                }
                break;
            default:
                String str2 = SpeedStartFragment.serverUrl;
                // requireActivity throws IllegalStateException if the fragment is not attached
                // when the click arrives.
                fragment.getAdManager().showInterstitial(fragment.requireActivity(), AdState.speedTestStartInterEnabled, "KEY_FOR_SPEED_TEST_START_INTER", new ActionCallback(fragment, 14));
        }
    }
}
