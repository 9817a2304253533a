package actions;

import app.ads.SplashCallback;

import com.ralnoro.virus.cleaner.antivirus.lannonex.R;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.speed_test.components.fragments.SpeedStartFragment;

import speedtest.SpeedTestArgs;

/**
 * R8-merged callback class; the role is picked by kind:
 * kind 14 - the speed-test start interstitial is over (shown and closed, skipped or failed): the start
 * screen (target, a SpeedStartFragment) goes on to the test of the chosen server's URL
 * (SpeedStartClickListener kind 2).
 */
public final class ActionCallback implements SplashCallback {
    public final Object target;
    public final int kind;

    public ActionCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onAdFinished() {
        run();
    }

    /** A failed ad lets the flow go on the same way. */
    @Override
    public void onAdFailed() {
        run();
    }

    private void run() {
        // Any kind other than 14 does nothing.
        switch (this.kind) {
            case 14: {
                // For kind 14 the target must be a SpeedStartFragment, or this cast throws.
                SpeedStartFragment fragment = (SpeedStartFragment) this.target;
                // Only while the start screen is shown: a late ad callback after the user left
                // does not navigate again.
                if (!fragment.isAdded() || fragment.getNavController().getCurrentDestination() == null
                        || fragment.getNavController().getCurrentDestination().getId() != R.id.speedStartFragment) {
                    return;
                }
                // serverUrl is read from the static field when the ad flow ends, not when it
                // started, so the URL set last is the one tested.
                fragment.getNavController().navigate(R.id.action_speedStart_to_speedTest,
                        new SpeedTestArgs(SpeedStartFragment.serverUrl).toBundle());
                return;
            }
            default:
                return;
        }
    }
}
