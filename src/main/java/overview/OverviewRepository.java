package overview;

import app.common.NetworkInfo2;
import settings.AppSettings;
import storage.LocalStore;

/**
 * The home overview: whether the device is online, the user's premium state and whether a scan
 * ever ran.
 */
public final class OverviewRepository {
    public final LocalStore store;
    public final NetworkInfo2 internetController;
    public final AppSettings settings;

    public OverviewRepository(LocalStore store, NetworkInfo2 internetController, AppSettings settings) {
        this.store = store;
        this.internetController = internetController;
        this.settings = settings;
    }

    /**
     * The controller is asked on each call; nothing is cached.
     */
    public final boolean isOnline() {
        return this.internetController.isConnected();
    }

    public final boolean isPremium() {
        return this.settings.isPremium();
    }

    public final boolean hasScanned() {
        // A stored time of 0, or no stored value at all, means no scan has run yet.
        return this.store.getLong("last_scan_time", 0L) != 0L;
    }
}
