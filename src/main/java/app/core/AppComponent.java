package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import bindings.ProviderFactories;

import checks.Intrinsics;

import components.RetainedComponentBuilderEntryPoint;

import entrypoints.SingletonEntryPoint;

import generated.GeneratedComponent;

import modules.ApplicationContextModule;

import nullcheck.Preconditions;

import providers.DoubleCheck;
import providers.Provider;

import settings.AppSettings;

/**
 * Application-wide component holding every app-scoped provider.
 */
public final class AppComponent implements ApplicationInjector, SingletonEntryPoint,
        RetainedComponentBuilderEntryPoint, GeneratedComponent {
    public final AppComponent appCImpl = this;
    public final ApplicationContextModule module;
    public final Provider connectivityManagerProvider;
    public final Provider provideManagerProvider2;
    public final Provider recordJunkContinuationProvider;
    public final Provider provideManagerProvider4;
    public final Provider networkInfoProvider;
    public final Provider provideManagerProvider5;
    public final Provider provideManagerProvider6;
    public final Provider applicationScopeProvider;
    public final Provider interstitialAdManagerProvider;
    public final Provider nativeAdManagerProvider;
    public final Provider locationClientProvider;
    public final Provider locationRequestProvider;
    public final Provider locationManagerProvider;
    public final Provider settingsClientProvider;
    public final Provider provideDefaultLifecycleObserverProvider;
    public final Provider provideKeyEventHandlerProvider;
    public final Provider provideIntentProvider;
    public final Provider provideServiceProvider;
    public final Provider provideDefaultLifecycleObserverProvider5;
    public final Provider provideDefaultLifecycleObserverProvider6;
    public final Provider provideDefaultLifecycleObserverProvider4;
    public final Provider applicationScopeProvider2;
    public final Provider provideDefaultLifecycleObserverProvider2;
    public final Provider provideHeavyFilesRepoProvider;
    public final Provider scannerRepositoryProvider;
    public final Provider scansRepositoryProvider;
    public final Provider contentResolverProvider;
    public final Provider settingsRepositoryProvider;
    public final Provider wifiManagerProvider;
    public final Provider provideDefaultLifecycleObserverProvider11;
    public final Provider provideDefaultLifecycleObserverProvider35;
    public final Provider provideDefaultLifecycleObserverProvider14;
    public final Provider provideDefaultLifecycleObserverProvider15;
    public final Provider provideDefaultLifecycleObserverProvider13;
    public final Provider provideDefaultLifecycleObserverProvider12;
    public final Provider placesDatabaseProvider;

    public AppComponent(
            ApplicationContextModule applicationContextModule
    ) {
        this.module = applicationContextModule;
        // Indexes are assigned out of order on purpose to match their fields; the number, not the
        // line order, decides what each provider returns.
        this.connectivityManagerProvider = ProviderFactories.forApp(this, 2);
        this.provideManagerProvider2 = ProviderFactories.forApp(this, 3);
        this.recordJunkContinuationProvider = ProviderFactories.forApp(this, 4);
        this.provideManagerProvider4 = ProviderFactories.forApp(this, 5);
        this.networkInfoProvider = ProviderFactories.forApp(this, 1);
        this.provideManagerProvider5 = ProviderFactories.forApp(this, 6);
        this.provideManagerProvider6 = ProviderFactories.forApp(this, 0);
        this.applicationScopeProvider = ProviderFactories.forApp(this, 7);
        this.interstitialAdManagerProvider = ProviderFactories.forApp(this, 8);
        this.nativeAdManagerProvider = ProviderFactories.forApp(this, 9);
        this.locationClientProvider = ProviderFactories.forApp(this, 10);
        this.locationRequestProvider = ProviderFactories.forApp(this, 11);
        this.locationManagerProvider = ProviderFactories.forApp(this, 12);
        this.settingsClientProvider = ProviderFactories.forApp(this, 13);
        this.provideDefaultLifecycleObserverProvider = ProviderFactories.forApp(this, 14);
        this.provideKeyEventHandlerProvider = ProviderFactories.forApp(this, 15);
        this.provideIntentProvider = ProviderFactories.forApp(this, 16);
        this.provideServiceProvider = ProviderFactories.forApp(this, 17);
        this.provideDefaultLifecycleObserverProvider5 = ProviderFactories.forApp(this, 18);
        this.provideDefaultLifecycleObserverProvider6 = ProviderFactories.forApp(this, 19);
        this.provideDefaultLifecycleObserverProvider4 = ProviderFactories.forApp(this, 20);
        this.applicationScopeProvider2 = ProviderFactories.forApp(this, 22);
        this.provideDefaultLifecycleObserverProvider2 = ProviderFactories.forApp(this, 23);
        this.provideHeavyFilesRepoProvider = ProviderFactories.forApp(this, 24);
        this.scannerRepositoryProvider = ProviderFactories.forApp(this, 21);
        // Indexes 25 to 35 are cached with DoubleCheck, giving one instance for the app lifetime.
        this.scansRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(this, 25, 2));
        this.contentResolverProvider = DoubleCheck.provider(new SwitchingProvider(this, 26, 2));
        this.settingsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(this, 27, 2));
        this.wifiManagerProvider = DoubleCheck.provider(new SwitchingProvider(this, 28, 2));
        // These indexes must match SwitchingProvider cases; the fields are named differently from
        // their numbers.
        this.provideDefaultLifecycleObserverProvider11 = DoubleCheck.provider(new SwitchingProvider(this, 31, 2));
        this.provideDefaultLifecycleObserverProvider35 = DoubleCheck.provider(new SwitchingProvider(this, 33, 2));
        this.provideDefaultLifecycleObserverProvider14 = DoubleCheck.provider(new SwitchingProvider(this, 34, 2));
        this.provideDefaultLifecycleObserverProvider15 = DoubleCheck.provider(new SwitchingProvider(this, 35, 2));
        this.provideDefaultLifecycleObserverProvider13 = DoubleCheck.provider(new SwitchingProvider(this, 32, 2));
        this.provideDefaultLifecycleObserverProvider12 = DoubleCheck.provider(new SwitchingProvider(this, 30, 2));
        this.placesDatabaseProvider = DoubleCheck.provider(new SwitchingProvider(this, 29, 2));
    }

    /**
     * Builds a new AppSettings on every call; each copy wraps the same "MainPref"
     * SharedPreferences in private mode.
     */
    public final AppSettings createPreferences() {
        Context context = this.module.context;
        // The module context must be set before any preferences are created.
        Preconditions.checkNotNullFromComponent(context);
        AppSettings appSettings = new AppSettings(16, false);
        SharedPreferences sharedPreferences = context.getSharedPreferences("MainPref", 0);
        Intrinsics.checkNotNullExpressionValue("getSharedPreferences(...)", sharedPreferences);
        appSettings.preferences = sharedPreferences;
        return appSettings;
    }
}
