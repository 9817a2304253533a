package onboarding;

import android.content.Intent;
import android.view.View;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.MainActivity;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.OnBoardingActivity;

import utils.Analytics;

/**
 * The onboarding skip (kind 0) and start (kind 1) buttons: both log their event and go on to
 * the main screen, as the back press does.
 */
public final class OnBoardingClickHandler implements View.OnClickListener {
    public final OnBoardingActivity activity;
    public final int kind;

    public OnBoardingClickHandler(OnBoardingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Any kind other than 0 logs the start event.
        Analytics.logEvent(this.kind == 0 ? "Onboarding_screen_skip" : "Onboarding_screen_start");
        Intent intent = new Intent(this.activity, MainActivity.class);
        intent.putExtra("isFromSplash", true);
        this.activity.startActivity(intent);
        // Finishing keeps onboarding off the back stack, so back from the main screen does not
        // return here.
        this.activity.finish();
    }
}
