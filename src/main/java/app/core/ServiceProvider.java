/*
 * Returns one object per get(), chosen by kind: a new RetainedLifecycleImpl for kind 0, or the
 * Firebase Performance singletons ConfigResolver for kind 1, RemoteConfigManager for kind 2 and
 * SessionManager for any other value.
 */
package app.core;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import databinding.WebViewMissingDialogBinding;

import dagger.internal.Preconditions;

import com.google.firebase.perf.config.ConfigResolver;

import javax.inject.Provider;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

public final class ServiceProvider implements Provider {
    public final int kind;

    public ServiceProvider() {
        this.kind = 0;
    }

    /**
     * The binding argument is not kept; only kind is stored.
     */
    public ServiceProvider(WebViewMissingDialogBinding webViewMissingDialogBinding, int i) {
        this.kind = i;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new RetainedLifecycleImpl();
            case 1:
                ConfigResolver config = ConfigResolver.getInstance();
                // checkNotNullFromProvides throws if getInstance() returned null, so get() never
                // returns null.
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
