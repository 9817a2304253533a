package monitor;

import android.content.Context;

import app.common.NetworkInfo2;
import kotlinx.coroutines.CoroutineScope;
import settings.AppSettings;

/**
 * Connectivity and premium state the app's monitors read, with the app scope they run in.
 */
public final class MonitorRepository {
    public final Context context;
    public final NetworkInfo2 internetController;
    public final AppSettings settings;
    public final CoroutineScope scope;

    public MonitorRepository(Context context, NetworkInfo2 internetController, AppSettings settings,
            CoroutineScope scope) {
        this.context = context;
        this.internetController = internetController;
        this.settings = settings;
        this.scope = scope;
    }

    /** Ads may be shown: online and not premium. */
    public final boolean canShowAds() {
        // When offline, the ad-free flag is never read. This checks isAdFree, not isPremium, so an
        // ad-free user sees no ads even when online.
        return this.internetController.isConnected() && !this.settings.isAdFree();
    }
}
