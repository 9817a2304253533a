package app.delayed;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import continuations.ConfigContinuation;
import realtime.UpdateStream;
import remoteconfig.RemoteConfig;
import tasks.Operation;
import taskutil.TaskUtils;

/**
 * Library copy (never compiled): Firebase Remote Config realtime stream internals, the
 * ConfigUpdateListener error path and FirebaseRemoteConfig.activate() (the app calls
 * reportError(eh) / res.activate()), as R8 inlined them into ConfigResultHandler.onFetchFailed /
 * onFetchSuccess; cut verbatim from there.
 */
final class ConfigResultHandler {
    private int kind;
    private Object target;

    /**
     * Kind 0 does nothing. Any other kind treats target as the update stream, marks it stopped and
     * passes the exception on.
     */
    void configRealtimeInlined(FirebaseRemoteConfigException eh, RemoteConfigFetcher fetcher) {
        switch (this.kind) {
            case 0:
                break;
            default:
                UpdateStream stream = (UpdateStream) this.target;
                // The stopped flag is set under the stream's lock, and the error is reported after
                // the lock is released.
                synchronized (stream) {
                    stream.stopped = true;
                }
                UpdateStream stream2 = (UpdateStream) this.target;
                // Calling out only after the lock is released means listener code never runs while
                // the stream's monitor is held.
                stream2.notifyError(eh);
                break;
        }
    }

    /**
     * Loads both caches in parallel, then runs the activation continuation on the config's
     * executor.
     */
    void activateInlined(RemoteConfigFetcher fetcher) {
                RemoteConfig res = fetcher.getRemoteConfig();
                // Both caches must finish loading before the continuation runs. The mode 3
                // callback then applies the config on success without ending the fetch.
                Operation[] task = new Operation[2];
                task[0] = res.primaryCache.load();
                task[1] = res.secondaryCache.load();
                // The two load tasks are passed by position, primary first. Swapping them swaps
                // which cache the continuation reads as which.
                ConfigContinuation continuation = new ConfigContinuation(res, task[0], task[1], 7);
                TaskUtils.whenAll(task).chain(res.executor, continuation).addOnCompleteListener(new ConfigCallback(fetcher, 3));
    }
}
