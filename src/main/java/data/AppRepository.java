package data;

import android.content.Context;
import android.content.SharedPreferences;

import settings.AppSettings;

/**
 * App-wide data the screens share: the app preferences and the first-run state.
 */
public final class AppRepository {
    public final Context context;
    public final AppSettings settings;

    public AppRepository(Context context, AppSettings settings) {
        this.context = context;
        this.settings = settings;
    }

    /** True until MainActivity has been reached once (it clears "isFirstTime"). */
    public final boolean isFirstRun() {
        return ((SharedPreferences) this.settings.preferences).getBoolean("isFirstTime", true);
    }

    public final boolean isPremium() {
        return this.settings.isPremium();
    }
}
