package screens;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.PremiumActivity;

/** Hilt's generated injector for PremiumActivity, implemented by the activity component. */
public interface PremiumEntryPoint {
    /**
     * Sets the activity's injected fields; they stay unset until this runs.
     */
    void injectPremiumActivity(PremiumActivity premiumActivity);
}
