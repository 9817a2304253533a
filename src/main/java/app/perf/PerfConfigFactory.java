/*
 * Factory that builds a new PerformanceMonitor on every get call from seven injected providers. It
 * reads each provider at call time rather than at construction, so each monitor gets whatever the
 * providers yield at that moment.
 */
package app.perf;

import apps.AppHandle;

import config.TraceConfig;

import app.core.ServiceProvider;

import deps.LazyProvider;

import ids.InstallationService;

import inject.ValueProvider;

import providers.DependencyProvider;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

public final class PerfConfigFactory implements ValueProvider {
    public final DependencyProvider remoteConfigProvider;
    public final DependencyProvider traceSamplingProvider;
    public final DependencyProvider appStartProvider;
    public final DependencyProvider networkProvider;
    public final ServiceProvider remoteConfigManagerProvider;
    public final ServiceProvider traceConfigProvider;
    public final ServiceProvider sessionManagerProvider;

    public PerfConfigFactory(DependencyProvider remoteConfig, DependencyProvider traceSampling, DependencyProvider appStart, DependencyProvider network,
                             ServiceProvider remoteConfigManager, ServiceProvider traceConfig, ServiceProvider sessionManager) {
        remoteConfigProvider = remoteConfig;
        traceSamplingProvider = traceSampling;
        appStartProvider = appStart;
        networkProvider = network;
        remoteConfigManagerProvider = remoteConfigManager;
        traceConfigProvider = traceConfig;
        sessionManagerProvider = sessionManager;
    }

    @Override
    public final Object get() {
        // The arguments go by position. The remoteConfigProvider value is cast to AppHandle,
        // traceSamplingProvider and networkProvider to LazyProvider, appStartProvider to
        // InstallationService, and the last three to the Firebase types. A provider yielding
        // another type throws ClassCastException before any monitor is built.
        return new PerformanceMonitor(
                (AppHandle) remoteConfigProvider.get(),
                (LazyProvider) traceSamplingProvider.get(),
                (InstallationService) appStartProvider.get(),
                (LazyProvider) networkProvider.get(),
                (RemoteConfigManager) remoteConfigManagerProvider.get(),
                (TraceConfig) traceConfigProvider.get(),
                (SessionManager) sessionManagerProvider.get()
        );
    }
}
