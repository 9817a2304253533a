package extra;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.more.ExtraActivity;

/** Hilt's generated injector for ExtraActivity, implemented by the activity component. */
public interface ExtraInjector {
    /**
     * Fills the injected members of the given activity from the component.
     */
    void injectExtraActivity(ExtraActivity extraActivity);
}
