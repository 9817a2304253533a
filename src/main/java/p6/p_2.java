package p6;

import androidx.lifecycle.ViewModel;

import repositories.SettingsRepository;

/**
 * The settings ViewModel (Hilt key "p6.p"): the component sets its repository after creating it.
 */
public final class p_2 extends ViewModel {
    public SettingsRepository repository;

    public final String getLanguageName() {
        // Throws NullPointerException if called before the component sets repository.
        return this.repository.getLanguageName();
    }

    public final boolean isPremium() {
        return this.repository.isPremium();
    }
}
