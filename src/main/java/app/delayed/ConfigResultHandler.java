/*
 * Receives real-time remote-config updates. With kind 0 it treats the target as a
 * RemoteConfigFetcher and activates the newly pushed values. It hands the activation task to a
 * mode-3 ConfigCallback, which applies the values on success without ending the fetch. Other kinds
 * ignore updates.
 */
package app.delayed;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

import com.google.firebase.remoteconfig.ConfigUpdate;
import com.google.firebase.remoteconfig.ConfigUpdateListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class ConfigResultHandler implements ConfigUpdateListener {
    public final Object target;
    public final int kind;

    public ConfigResultHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    private void handleResult(ConfigUpdate update) {
    }

    private void reportError(FirebaseRemoteConfigException eh) {
    }

    @Override
    public final void onError(FirebaseRemoteConfigException eh) {
        reportError(eh);
    }

    @Override
    public final void onUpdate(ConfigUpdate update) {
        switch (this.kind) {
            case 0:
                // The cast throws ClassCastException if kind 0 was paired with a target of another
                // type.
                RemoteConfigFetcher fetcher = (RemoteConfigFetcher) this.target;
                FirebaseRemoteConfig res = fetcher.getRemoteConfig();
                res.activate().addOnCompleteListener(new ConfigCallback(fetcher, 3));
                break;
            default:
                break;
        }
    }
}
