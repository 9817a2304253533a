package onboarding;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.OnBoardingActivity;

/** Hilt's generated injector for OnBoardingActivity, implemented by the activity component. */
public interface OnBoardingActivityInjector {
    /**
     * Fills the activity's injected fields when the activity is created.
     */
    void injectOnBoardingActivity(OnBoardingActivity onBoardingActivity);
}
