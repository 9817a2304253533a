package app.core;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import databinding.WebViewMissingDialogBinding;

import nullcheck.Preconditions;

import perfconfig.PerfConfig;

import providers.Provider;

import viewmodel.RetainedLifecycle;

/**
 * kind picks which object get() returns; kind 0 gives a fresh RetainedLifecycle on every call.
 */
public final class ServiceProvider implements Provider {
    public final int kind;

    public ServiceProvider() {
        this.kind = 0;
    }

    /**
     * The binding argument is ignored; only the index is kept.
     */
    public ServiceProvider(WebViewMissingDialogBinding webViewMissingDialogBinding, int i) {
        this.kind = i;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new RetainedLifecycle();
            case 1:
                PerfConfig config = PerfConfig.getInstance();
                // The three singletons are checked so a null from getInstance fails at once.
                Preconditions.checkNotNullFromProvides(config);
                return config;
            case 2:
                RemoteConfigManager instance = RemoteConfigManager.getInstance();
                Preconditions.checkNotNullFromProvides(instance);
                return instance;
            default:
                SessionManager instance2 = SessionManager.getInstance();
                Preconditions.checkNotNullFromProvides(instance2);
                return instance2;
        }
    }
}
