package app.delayed;

import com.google.android.gms.internal.ads.Fq;
import remoteconfig.RemoteConfig;
import runnables.ConfigRunnable;
import settings.FetchSettings;
import taskutil.TaskUtils;
import java.util.LinkedHashSet;

/**
 * Library copy (never compiled): Firebase Remote Config setConfigSettingsAsync and the realtime-listener registration (the app calls setConfigSettingsAsync / addOnConfigUpdateListener),
 * as R8 inlined it into RemoteConfigFetcher; cut verbatim from there.
 */
final class RemoteConfigFetcher {
    /**
     * Applies a 15-second fetch timeout on the config's executor, then adds resultHandler to the
     * listener set of remoteConfig2's helper.
     */
    void remoteConfigInlined(RemoteConfig remoteConfig, RemoteConfig remoteConfig2, ConfigResultHandler resultHandler) {
            FetchSettings builder = new FetchSettings(2);
            builder.fetchTimeoutSeconds = 15L;
            RemoteConfig remoteConfig = this.getRemoteConfig();
            FetchSettings settings = new FetchSettings();
            // Both values are copied into a fresh object, so later changes to builder do not reach
            // the queued task.
            settings.fetchTimeoutSeconds = builder.fetchTimeoutSeconds;
            settings.minimumFetchIntervalSeconds = builder.minimumFetchIntervalSeconds;
            ConfigRunnable applySettings = new ConfigRunnable(remoteConfig, 4, settings);
            TaskUtils.call(remoteConfig.executor, applySettings);
            Fq lifecycleHelper = remoteConfig2.j;
            // The add and the c() call happen together under the helper's lock.
            synchronized (lifecycleHelper) {
                ((LinkedHashSet) lifecycleHelper.v).add(resultHandler);
                lifecycleHelper.c();
            }
    }
}
