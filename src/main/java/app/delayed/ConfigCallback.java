/*
 * Task listener whose reaction depends on the mode given at construction. Mode 0 applies the
 * values of a successful fetch and then ends the fetch. Other modes apply the values on success
 * without ending it. Failure and cancellation end the fetch whatever the mode.
 */
package app.delayed;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

public final class ConfigCallback implements OnCompleteListener, OnCanceledListener, OnFailureListener {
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
    public void onComplete(Task task) {
        switch (this.mode) {
            case 0:
                RemoteConfigFetcher fetcher = this.loader;
                Intrinsics.checkNotNullParameter(task, "it");
                try {
                    if (task.isSuccessful()) {
                        // Marking the fetcher as fetched makes any later startFetch call end at
                        // once instead of fetching again.
                        fetcher.isFetching = true;
                        FirebaseRemoteConfig res = fetcher.getRemoteConfig();
                        RemoteConfigFetcher.applyRemoteConfig(res);
                    }
                } catch (Exception e) {
                }
                // Runs after success, after an unsuccessful task and after a swallowed exception
                // alike, so the waiting listener is released in each case.
                fetcher.stopFetch();
                break;
            default:
                Intrinsics.checkNotNullParameter(task, "it");
                if (task.isSuccessful()) {
                    FirebaseRemoteConfig res2 = this.loader.getRemoteConfig();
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
