package repositories;

import android.content.SharedPreferences;

import settings.AppSettings;

/**
 * The settings screen's data: the language chosen on the language screen and the premium state,
 * read from the app preferences ("MainPref").
 */
public final class SettingsRepository {
    public final AppSettings settings;

    public SettingsRepository(AppSettings settings) {
        this.settings = settings;
    }

    /** The language code saved by the language screen, "en" until one is chosen. */
    public final String getLanguageCode() {
        // Relies on preferences holding a SharedPreferences; any other object makes this cast
        // throw.
        return ((SharedPreferences) this.settings.preferences).getString("localeLanguageCode", "en");
    }

    /**
     * "English" until a language is chosen, matching the "en" default of the code.
     */
    public final String getLanguageName() {
        return ((SharedPreferences) this.settings.preferences).getString("localeLanguageName", "English");
    }

    public final boolean isPremium() {
        return this.settings.isPremium();
    }
}
