package app.delayed;

import checks.NullChecks;

import remoteconfig.RemoteConfig;

import tasks.CanceledListener;
import tasks.CompleteListener;
import tasks.FailureListener;
import tasks.Operation;

/**
 * One class serves several task callbacks, and mode picks what onComplete does. Mode 0 applies the
 * config on success and then always ends the fetch. Any other mode only applies it on success.
 */
public final class ConfigCallback implements CompleteListener, CanceledListener, FailureListener {
    public final RemoteConfigFetcher loader;
    public final int mode;

    public ConfigCallback(RemoteConfigFetcher fetcher, int i) {
        this.mode = i;
        this.loader = fetcher;
    }

    @Override
    public void onCanceled() {
        this.loader.stopFetch();
    }

    @Override
    public void onComplete(Operation task) {
        switch (this.mode) {
            case 0:
                RemoteConfigFetcher fetcher = this.loader;
                NullChecks.checkParameter("it", task);
                try {
                    if (task.isSuccessful()) {
                        // Once this is set, a later startFetch ends at once instead of fetching
                        // again.
                        fetcher.isFetching = true;
                        RemoteConfig res = fetcher.getRemoteConfig();
                        RemoteConfigFetcher.applyRemoteConfig(res);
                    }
                } catch (Exception e) {
                }
                // Runs whether the task succeeded, failed, or applying threw.
                fetcher.stopFetch();
                break;
            default:
                NullChecks.checkParameter("it", task);
                if (task.isSuccessful()) {
                    RemoteConfig res2 = this.loader.getRemoteConfig();
                    RemoteConfigFetcher.applyRemoteConfig(res2);
                    break;
                } else {
                    break;
                }
        }
    }

    @Override
    public void onFailure(Exception exc) {
        this.loader.stopFetch();
    }
}
