package app.core;

import apps.AppManagerActivityInjector;

import bindings.ProviderFactories;

import boost.BoostActivityInjector;

import builders.MapBuilder;

import cleaner.CleanerActivityInjector;

import collect.CollectionChecks;

import com.google.android.gms.internal.measurement.I1_2;

import components.FragmentComponentBuilderEntryPoint;

import factories.HiltViewModelFactory;

import fixed.FixedMap;

import generated.GeneratedComponent;

import home.AboutActivityInjector;
import home.ExitActivityInjector;
import home.FeedbackActivityInjector;
import home.HomeActivityInjector;
import home.IntroActivityInjector;
import home.LanguageActivityInjector;
import home.PermissionActivityInjector;
import home.PremiumActivityInjector;
import home.PrivacyActivityInjector;
import home.ResultActivityInjector;
import home.SettingsActivityInjector;
import home.SplashActivityInjector;
import home.ToolsActivityInjector;
import home.WebViewActivityInjector;

import m6.ScansActivityInjector;

import network.NetworkActivityInjector;

import p6.PreferencesActivityInjector;

import providers.Provider;
import providers.ViewModelKeys;

import storage.StorageActivityInjector;

import viewmodel.ActivityEntryPoint;

import weather.WeatherActivityInjector;

/**
 * Activity-level component; one instance injects every activity type listed and builds the
 * ViewModel factory.
 */
public final class SingletonComponent implements HomeActivityInjector, SplashActivityInjector, IntroActivityInjector,
        LanguageActivityInjector, PremiumActivityInjector, SettingsActivityInjector, PermissionActivityInjector,
        ExitActivityInjector, ResultActivityInjector, PrivacyActivityInjector, FeedbackActivityInjector,
        WebViewActivityInjector, ToolsActivityInjector, AboutActivityInjector, CleanerActivityInjector,
        AppManagerActivityInjector, ScansActivityInjector, BoostActivityInjector, PreferencesActivityInjector,
        NetworkActivityInjector, StorageActivityInjector, WeatherActivityInjector, ActivityEntryPoint,
        FragmentComponentBuilderEntryPoint, GeneratedComponent {
    /**
     * Self reference kept so generated providers can reach this component.
     */
    public final SingletonComponent singletonCImpl = this;
    public final AppComponent appComponent;
    public final ActivityComponent activityComponent;
    public final BaseActivity activity;
    public final Provider provideFusedLocationProviderClientProvider;
    public final Provider provideApiProvider;
    public final Provider provideReviewManagerProvider;
    public final Provider provideRepositoryProvider;
    public final Provider provideAppAnalyticsProvider;
    public final Provider provideEventsProvider;
    public final Provider provideFirebaseAppProvider;
    public final Provider provideFirebaseRemoteConfigProvider;
    public final Provider provideSettingsClientProvider;
    public final Provider provideAppUpdateManagerProvider;
    public final Provider provideMobileAdsSdkProvider;
    public final Provider provideLocationProvider;
    public final Provider provideFirebaseSDKProvider;
    public final Provider provideRemoteConfigSDKProvider;
    public final Provider provideFirebaseDiagnosticsProvider;
    public final Provider provideGoogleMobileAppsMessagingProvider;
    public final Provider provideAppBaseProvider;
    public final Provider provideNativeFragmentProvider;
    public final Provider provideCoreProvider;
    public final Provider provideAppLaunchCountProvider;
    public final Provider provideCustomProvider;
    public final Provider provideRepositoryProvider2;

    public SingletonComponent(
            AppComponent appComponent,
            ActivityComponent activityComponent,
            BaseActivity activity
    ) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
        this.activity = activity;
        // Each provider is tied to an index that ProviderFactories.forActivity switches on, so
        // changing a number changes what the field supplies.
        this.provideFusedLocationProviderClientProvider = ProviderFactories.forActivity(this, 0);
        this.provideApiProvider = ProviderFactories.forActivity(this, 1);
        this.provideReviewManagerProvider = ProviderFactories.forActivity(this, 2);
        this.provideRepositoryProvider = ProviderFactories.forActivity(this, 3);
        this.provideAppAnalyticsProvider = ProviderFactories.forActivity(this, 4);
        this.provideEventsProvider = ProviderFactories.forActivity(this, 5);
        this.provideFirebaseAppProvider = ProviderFactories.forActivity(this, 6);
        this.provideFirebaseRemoteConfigProvider = ProviderFactories.forActivity(this, 7);
        this.provideSettingsClientProvider = ProviderFactories.forActivity(this, 8);
        this.provideAppUpdateManagerProvider = ProviderFactories.forActivity(this, 9);
        this.provideMobileAdsSdkProvider = ProviderFactories.forActivity(this, 10);
        this.provideLocationProvider = ProviderFactories.forActivity(this, 11);
        this.provideFirebaseSDKProvider = ProviderFactories.forActivity(this, 12);
        this.provideRemoteConfigSDKProvider = ProviderFactories.forActivity(this, 13);
        this.provideFirebaseDiagnosticsProvider = ProviderFactories.forActivity(this, 14);
        this.provideGoogleMobileAppsMessagingProvider = ProviderFactories.forActivity(this, 15);
        this.provideAppBaseProvider = ProviderFactories.forActivity(this, 16);
        this.provideNativeFragmentProvider = ProviderFactories.forActivity(this, 17);
        this.provideCoreProvider = ProviderFactories.forActivity(this, 18);
        this.provideAppLaunchCountProvider = ProviderFactories.forActivity(this, 19);
        this.provideCustomProvider = ProviderFactories.forActivity(this, 20);
        this.provideRepositoryProvider2 = ProviderFactories.forActivity(this, 21);
    }

    public final HiltViewModelFactory buildBindings() {
        // The expected size must match the nine puts below; MapBuilder is sized to it.
        CollectionChecks.checkNonnegative("expectedSize", 9);
        MapBuilder mapBuilder = new MapBuilder(9);
        Boolean value = Boolean.TRUE;
        // Keys are class names of ViewModels that may be created through Hilt; each value is TRUE,
        // and a missing key makes that ViewModel unknown to the factory.
        mapBuilder.put("z6.d", value);
        mapBuilder.put("m6.o", value);
        mapBuilder.put("D6.c", value);
        mapBuilder.put("v6.a", value);
        mapBuilder.put("p6.p", value);
        mapBuilder.put("L6.s", value);
        mapBuilder.put("L6.S", value);
        mapBuilder.put("D6.h", value);
        mapBuilder.put("V6.b", value);
        FixedMap map = mapBuilder.build();
        ViewModelKeys keys = new ViewModelKeys(map);
        ActivityComponent activityComponent = this.activityComponent;
        AppComponent appComponent = this.appComponent;
        // 28 and 19 are index arguments passed into the creator and factory; they must match their
        // switch tables.
        I1_2 creator = new I1_2(appComponent, 28, activityComponent);
        return new HiltViewModelFactory(keys, 19, creator);
    }
}
