/*
 * Records the time and threat count of the last scan in LocalStore and reads them back, with 0 for
 * both before any scan has been saved.
 */
package details;

import app.common.NetworkInfo2;
import settings.AppSettings;
import storage.LocalStore;

/**
 * Details of the last scan: when it ran and how many threats it found.
 */
public final class DetailsRepository {
    public final LocalStore store;
    public final NetworkInfo2 internetController;
    public final AppSettings settings;

    public DetailsRepository(LocalStore store, NetworkInfo2 internetController, AppSettings settings) {
        this.store = store;
        this.internetController = internetController;
        this.settings = settings;
    }

    public final void saveLastScan(int threats) {
        // Both values are written as longs under fixed keys that the getters read back; the int
        // count widens, so 3 threats is stored as 3L.
        this.store.putLong("last_scan_time", System.currentTimeMillis());
        this.store.putLong("last_scan_threats", threats);
    }

    public final long getLastScanTime() {
        return this.store.getLong("last_scan_time", 0L);
    }

    public final long getLastScanThreats() {
        return this.store.getLong("last_scan_threats", 0L);
    }
}
