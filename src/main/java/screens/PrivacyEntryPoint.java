package screens;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.PrivacyPolicyActivity;

/** Hilt's generated injector for PrivacyPolicyActivity, implemented by the activity component. */
public interface PrivacyEntryPoint {
    /**
     * Sets the activity's injected fields; they stay unset until this runs.
     */
    void injectPrivacyPolicyActivity(PrivacyPolicyActivity privacyPolicyActivity);
}
