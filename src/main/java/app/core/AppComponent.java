/*
 * Builds the application-wide dependency graph. The constructor fills its providers from
 * ProviderFactories.forApp with an index, from cached SwitchingProvider indices (21 and 25 to 35),
 * or from DoubleCheck lambdas that build managers from the application context. Many fields are
 * second names for the same provider objects, so screens reading different names share one cached
 * instance. Preferences are not cached: createPreferences() and every method that delegates to it
 * build a new AppSettings over the "MainPref" SharedPreferences. retainedComponentBuilder() is how
 * ActivityComponent instances are created from this graph.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import bindings.ProviderFactories;

import kotlin.jvm.internal.Intrinsics;

import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;

import dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint;

import dagger.hilt.internal.GeneratedComponent;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import dagger.internal.Preconditions;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

import settings.AppSettings;

import ads.AdManager;
import ads.appopen.AppOpenAdManager;
import app.ads.InterstitialAdManager;
import app.billing.BillingManager;
import app.common.NetworkInfo2;
import app.delayed.RemoteConfigFetcher;
import app.nativead.NativeAdManager;
import base.AdLoader;
import base.AppState;
import com.google.android.gms.location.FusedLocationProviderClient;
import common.AppHelper;
import consent.ConsentHelper;
import data.AppRepository;
import kotlinx.coroutines.CoroutineScope;
import places.PlacesDatabase;
import repositories.SettingsRepository;
import services.AppService;
import testbase.SpeedTestStorage;
import tracking.EventTracker;
import utils.AppManager;
import weather.WeatherRepository;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import java.util.Collections;
import java.util.Set;

public final class AppComponent implements ApplicationInjector, FragmentGetContextFixEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent {
    public final AppComponent appCImpl = this;
    /**
     * Supplies the application Context. The constructor reads it once into context, and
     * createPreferences() reads it again from here on every call.
     */
    public final ApplicationContextModule module;
    public final Provider connectivityManagerProvider;
    public final Provider provideManagerProvider2;
    /**
     * forApp index 4. It is read as a CoroutineDispatcher through dispatcherProvider, and by
     * SwitchingProvider2 ids 2, 5 and 6.
     */
    public final Provider recordJunkContinuationProvider;
    public final Provider provideManagerProvider4;
    /**
     * forApp index 1. internetControllerProvider, provideInternetControllerProvider,
     * internetController, networkInfo, internetProvider and provideNetworkInfoProvider all point
     * at this same provider object.
     */
    public final Provider<NetworkInfo2> networkInfoProvider;
    public final Provider provideManagerProvider5;
    public final Provider provideManagerProvider6;
    /**
     * forApp index 7. It is also exposed as scopeProvider, coroutineScopeProvider and
     * applicationScope, and it supplies the scope given to BillingManager and to ScopedViewModel.
     */
    public final Provider<CoroutineScope> applicationScopeProvider;
    /**
     * Assigned in the constructor to a DoubleCheck lambda, so one InterstitialAdManager is shared
     * by this field, its five alias fields and AdManager.
     */
    public final Provider<InterstitialAdManager> interstitialAdManagerProvider;
    public final Provider<NativeAdManager> nativeAdManagerProvider;
    public final Provider<FusedLocationProviderClient> locationClientProvider;
    public final Provider<com.google.android.gms.location.LocationRequest> locationRequestProvider;
    public final Provider<android.location.LocationManager> locationManagerProvider;
    public final Provider<com.google.android.gms.location.SettingsClient> settingsClientProvider;
    /**
     * forApp index 14. It is typed as Glide's RequestManager through glideProvider,
     * requestManagerProvider, provideGlideRequestManagerProvider and requestManager.
     */
    public final Provider provideDefaultLifecycleObserverProvider;
    public final Provider provideKeyEventHandlerProvider;
    public final Provider provideIntentProvider;
    public final Provider provideServiceProvider;
    public final Provider provideDefaultLifecycleObserverProvider5;
    public final Provider provideDefaultLifecycleObserverProvider6;
    public final Provider provideDefaultLifecycleObserverProvider4;
    /**
     * forApp index 22, also exposed as mainScopeProvider. SwitchingProvider2 id 7 passes it as the
     * second scope of ScopedViewModel.
     */
    public final Provider applicationScopeProvider2;
    public final Provider provideDefaultLifecycleObserverProvider2;
    public final Provider provideHeavyFilesRepoProvider;
    /**
     * SwitchingProvider index 21, cached. SwitchingProvider2 id 1 casts its value to
     * ScanRepository.
     */
    public final Provider scannerRepositoryProvider;
    public final Provider scansRepositoryProvider;
    /**
     * SwitchingProvider index 26, cached. SwitchingProvider2 id 3 reads it as the ContentResolver
     * for BatteryViewModel.
     */
    public final Provider contentResolverProvider;
    /**
     * Holds one SettingsRepository wrapping its own AppSettings. SwitchingProvider2 id 4 reads it.
     */
    public final Provider settingsRepositoryProvider;
    /**
     * SwitchingProvider index 28, cached. It is read as the WifiManager for NetworkInfoViewModel.
     */
    public final Provider wifiManagerProvider;
    public final Provider provideDefaultLifecycleObserverProvider11;
    public final Provider provideDefaultLifecycleObserverProvider35;
    public final Provider provideDefaultLifecycleObserverProvider14;
    public final Provider provideDefaultLifecycleObserverProvider15;
    public final Provider provideDefaultLifecycleObserverProvider13;
    public final Provider provideDefaultLifecycleObserverProvider12;
    /**
     * Its first get() also forces creation of the location client (index 10) and the weather
     * repository (SwitchingProvider 29).
     */
    public final Provider placesDatabaseProvider;
    // Names that screens and SwitchingProvider read, each the provider of the index that builds it.
    public final Context context;
    public final Provider<NetworkInfo2> internetControllerProvider;
    public final Provider telephonyManagerProvider;
    public final Provider<kotlinx.coroutines.CoroutineDispatcher> dispatcherProvider;
    public final Provider ipApiProvider;
    public final Provider localStoreProvider;
    public final Provider<CoroutineScope> scopeProvider;
    public final Provider detailsRepositoryProvider;
    public final Provider historyRepositoryProvider;
    public final Provider<com.bumptech.glide.RequestManager> glideProvider;
    public final Provider monitorRepositoryProvider;
    public final Provider mainDispatcherProvider;
    public final Provider appOpsManagerProvider;
    public final Provider<CoroutineScope> mainScopeProvider;
    public final Provider cloudScannerProvider;
    public final Provider useCaseSetProvider;
    public final Provider appsRepositoryProvider;
    /**
     * SwitchingProvider index 27, cached. SwitchingProvider2 id 0 casts its value to ScanHost2.
     */
    public final Provider filesRepositoryProvider;
    public final Provider weatherRepositoryProvider;
    public final Provider weatherApiProvider;
    public final Provider gsonProvider;
    public final Provider httpClientProvider;
    public final Provider timeoutProvider;
    public final Provider pingIntervalProvider;
    public final Provider interceptorProvider;
    // The app's ad, consent, billing and remote-config managers: one instance each.
    public final Provider<ConsentHelper> consentHelperProvider;
    public final Provider<AppOpenAdManager> appOpenAdManagerProvider;
    public final Provider<BillingManager> billingManagerProvider;
    public final Provider<RemoteConfigFetcher> remoteConfigProvider;
    // Other names the screens use for the same providers.
    public final Provider<InterstitialAdManager> interstitialProvider;
    public final Provider<InterstitialAdManager> interstitialControllerProvider;
    public final Provider<InterstitialAdManager> provideInterstitialAdManagerProvider;
    public final Provider<ConsentHelper> consentProvider;
    public final Provider<ConsentHelper> consentManagerProvider;
    public final Provider<ConsentHelper> provideConsentHelperProvider;
    public final Provider<BillingManager> billingProvider;
    public final Provider<NetworkInfo2> internetProvider;
    public final Provider<NetworkInfo2> provideNetworkInfoProvider;
    /**
     * Not cached: every get() on this field or on appPreferencesProvider returns a new
     * AppSettings.
     */
    public final Provider<AppSettings> preferencesProvider;
    public final Provider<AppSettings> appPreferencesProvider;
    public final Provider repositoryProvider;
    public final Provider eventTrackerProvider;
    public final Provider appManagerProvider;
    public final Provider adManagerProvider;
    public final Provider adsManagerProvider;
    public final Provider adLoaderProvider;
    public final Provider appServiceProvider;
    public final Provider appHelperProvider;
    public final Provider speedTestStorageProvider;
    public final Provider appStateProvider;
    public final Provider<com.bumptech.glide.RequestManager> requestManagerProvider;
    public final Provider provideGlideRequestManagerProvider;
    public final Provider<CoroutineScope> coroutineScopeProvider;
    public final Provider provideInterstitialControllerProvider;
    public final Provider provideInternetControllerProvider;
    // The same providers under the names the tools tab (ui/fragments/HiltBaseFragment) reads.
    public final Provider internetController;
    public final Provider interstitialAdManager;
    public final Provider nativeAdManager;
    public final Provider fusedLocationClient;
    public final Provider locationRequest;
    public final Provider locationManager;
    public final Provider settingsClient;
    public final Provider networkInfo;
    public final Provider requestManager;
    public final Provider applicationScope;
    /**
     * Unlike its neighbours this is not an alias: it is its own cached provider, and it builds one
     * FetchHelper from the context on first get().
     */
    public final Provider fetchHelper;

    public AppComponent(
            ApplicationContextModule applicationContextModule
    ) {
        this.module = applicationContextModule;
        // forApp(this, n) returns the provider for app binding n. Any caching happens inside
        // ProviderFactories, so these fields are not wrapped in DoubleCheck here. The indices are
        // not assigned in field order; for example networkInfoProvider is 1 and
        // provideManagerProvider6 is 0.
        this.connectivityManagerProvider = ProviderFactories.forApp(this, 2);
        this.provideManagerProvider2 = ProviderFactories.forApp(this, 3);
        this.recordJunkContinuationProvider = ProviderFactories.forApp(this, 4);
        this.provideManagerProvider4 = ProviderFactories.forApp(this, 5);
        this.networkInfoProvider = ProviderFactories.forApp(this, 1);
        this.provideManagerProvider5 = ProviderFactories.forApp(this, 6);
        this.provideManagerProvider6 = ProviderFactories.forApp(this, 0);
        this.applicationScopeProvider = ProviderFactories.forApp(this, 7);
        this.detailsRepositoryProvider = ProviderFactories.forApp(this, 8);
        this.historyRepositoryProvider = ProviderFactories.forApp(this, 9);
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
        // Each SwitchingProvider id is wrapped in DoubleCheck, so its object is built at most once
        // per AppComponent. The third argument is 2 for all twelve of these.
        this.scannerRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(this, 21, 2));
        this.scansRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(this, 25, 2));
        this.contentResolverProvider = DoubleCheck.provider(new SwitchingProvider(this, 26, 2));
        this.filesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(this, 27, 2));
        this.wifiManagerProvider = DoubleCheck.provider(new SwitchingProvider(this, 28, 2));
        this.provideDefaultLifecycleObserverProvider11 = DoubleCheck.provider(new SwitchingProvider(this, 31, 2));
        this.provideDefaultLifecycleObserverProvider35 = DoubleCheck.provider(new SwitchingProvider(this, 33, 2));
        this.provideDefaultLifecycleObserverProvider14 = DoubleCheck.provider(new SwitchingProvider(this, 34, 2));
        this.provideDefaultLifecycleObserverProvider15 = DoubleCheck.provider(new SwitchingProvider(this, 35, 2));
        this.provideDefaultLifecycleObserverProvider13 = DoubleCheck.provider(new SwitchingProvider(this, 32, 2));
        this.provideDefaultLifecycleObserverProvider12 = DoubleCheck.provider(new SwitchingProvider(this, 30, 2));
        this.weatherRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(this, 29, 2));
        // Resolved once for the lambdas below. Because lambdas read fields only when get() is
        // called, every field they use is already assigned by then.
        this.context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
        // From here to the managers block, each line copies an existing provider reference under a
        // second name. Both names therefore share one provider and, where that provider caches,
        // one instance.
        this.internetControllerProvider = this.networkInfoProvider;
        this.telephonyManagerProvider = this.provideManagerProvider2;
        this.dispatcherProvider = this.recordJunkContinuationProvider;
        this.ipApiProvider = this.provideManagerProvider4;
        this.localStoreProvider = this.provideManagerProvider5;
        this.scopeProvider = this.applicationScopeProvider;
        this.glideProvider = this.provideDefaultLifecycleObserverProvider;
        this.monitorRepositoryProvider = this.provideKeyEventHandlerProvider;
        this.mainDispatcherProvider = this.provideIntentProvider;
        this.appOpsManagerProvider = this.provideDefaultLifecycleObserverProvider6;
        this.mainScopeProvider = this.applicationScopeProvider2;
        this.cloudScannerProvider = this.provideDefaultLifecycleObserverProvider2;
        this.useCaseSetProvider = this.provideHeavyFilesRepoProvider;
        this.appsRepositoryProvider = this.scansRepositoryProvider;
        this.weatherApiProvider = this.provideDefaultLifecycleObserverProvider12;
        this.gsonProvider = this.provideDefaultLifecycleObserverProvider11;
        this.httpClientProvider = this.provideDefaultLifecycleObserverProvider13;
        this.timeoutProvider = this.provideDefaultLifecycleObserverProvider35;
        this.pingIntervalProvider = this.provideDefaultLifecycleObserverProvider14;
        this.interceptorProvider = this.provideDefaultLifecycleObserverProvider15;
        // The app's managers, stores and services that screens read; each is single for the app.
        this.consentHelperProvider = DoubleCheck.provider(() -> new ConsentHelper(this.context));
        // The three ad managers share one ConsentHelper and one NetworkInfo2. Each gets its own
        // AppSettings object, but all of them read the same "MainPref" preferences.
        this.interstitialAdManagerProvider = DoubleCheck.provider(() -> new InterstitialAdManager(
                (ConsentHelper) this.consentHelperProvider.get(), (NetworkInfo2) this.networkInfoProvider.get(),
                createPreferences()));
        this.appOpenAdManagerProvider = DoubleCheck.provider(() -> new AppOpenAdManager(
                (ConsentHelper) this.consentHelperProvider.get(), (NetworkInfo2) this.networkInfoProvider.get(),
                createPreferences()));
        this.nativeAdManagerProvider = DoubleCheck.provider(() -> new NativeAdManager(
                (ConsentHelper) this.consentHelperProvider.get(), (NetworkInfo2) this.networkInfoProvider.get(),
                createPreferences()));
        // BillingManager takes the context, the shared NetworkInfo2, a new AppSettings and the
        // index 7 application scope.
        this.billingManagerProvider = DoubleCheck.provider(() -> new BillingManager(this.context,
                (NetworkInfo2) this.networkInfoProvider.get(), createPreferences(),
                (CoroutineScope) this.applicationScopeProvider.get()));
        // RemoteConfigFetcher, EventTracker and AppState are built with no arguments, once each.
        this.remoteConfigProvider = DoubleCheck.provider(RemoteConfigFetcher::new);
        this.settingsRepositoryProvider = DoubleCheck.provider(() -> new SettingsRepository(createPreferences()));
        this.placesDatabaseProvider = DoubleCheck.provider(() -> new PlacesDatabase(this.context,
                (FusedLocationProviderClient) this.locationClientProvider.get(),
                (WeatherRepository) this.weatherRepositoryProvider.get()));
        // Method references without DoubleCheck, so there is no caching: each get() calls
        // createPreferences() again.
        this.preferencesProvider = this::createPreferences;
        this.appPreferencesProvider = this::createPreferences;
        this.repositoryProvider = DoubleCheck.provider(() -> new AppRepository(this.context, createPreferences()));
        this.eventTrackerProvider = DoubleCheck.provider(EventTracker::new);
        this.appManagerProvider = DoubleCheck.provider(() -> new AppManager(this.context));
        // AdManager wraps the shared InterstitialAdManager. adsManagerProvider is the same cached
        // provider, so both names give one AdManager.
        this.adManagerProvider = DoubleCheck.provider(() -> new AdManager(
                (InterstitialAdManager) this.interstitialAdManagerProvider.get()));
        this.adsManagerProvider = this.adManagerProvider;
        // newAdLoader() runs once through DoubleCheck, so this provider yields one shared
        // AdLoader. A direct call to newAdLoader() builds a separate one.
        this.adLoaderProvider = DoubleCheck.provider(this::newAdLoader);
        this.appServiceProvider = DoubleCheck.provider(() -> new AppService(this.context));
        this.appHelperProvider = DoubleCheck.provider(() -> new AppHelper(this.context));
        this.speedTestStorageProvider = DoubleCheck.provider(() -> new SpeedTestStorage(this.context));
        this.appStateProvider = DoubleCheck.provider(AppState::new);
        // More aliases reusing providers built above. For example, interstitialProvider.get()
        // returns the same InterstitialAdManager that AdManager holds. fetchHelper is the one new
        // provider in this block.
        this.requestManagerProvider = this.glideProvider;
        this.provideGlideRequestManagerProvider = this.glideProvider;
        this.coroutineScopeProvider = this.applicationScopeProvider;
        this.provideInterstitialControllerProvider = this.interstitialAdManagerProvider;
        this.provideInternetControllerProvider = this.networkInfoProvider;
        this.internetController = this.networkInfoProvider;
        this.interstitialAdManager = this.interstitialAdManagerProvider;
        this.nativeAdManager = this.nativeAdManagerProvider;
        this.fusedLocationClient = this.locationClientProvider;
        this.locationRequest = this.locationRequestProvider;
        this.locationManager = this.locationManagerProvider;
        this.settingsClient = this.settingsClientProvider;
        this.networkInfo = this.networkInfoProvider;
        this.requestManager = this.glideProvider;
        this.applicationScope = this.applicationScopeProvider;
        this.fetchHelper = DoubleCheck.provider(() -> new scanner.FetchHelper(this.context));
        this.interstitialProvider = this.interstitialAdManagerProvider;
        this.interstitialControllerProvider = this.interstitialAdManagerProvider;
        this.provideInterstitialAdManagerProvider = this.interstitialAdManagerProvider;
        this.consentProvider = this.consentHelperProvider;
        this.consentManagerProvider = this.consentHelperProvider;
        this.provideConsentHelperProvider = this.consentHelperProvider;
        this.billingProvider = this.billingManagerProvider;
        this.internetProvider = this.networkInfoProvider;
        this.provideNetworkInfoProvider = this.networkInfoProvider;
    }

    /** The app preferences under the name SpeedTestActivity reads (= createPreferences()). */
    public final AppSettings provideSharedPreferences() {
        return createPreferences();
    }

    /**
     * Builds a new AppSettings on every call. The constructor arguments 16 and false are passed as
     * given, and then all three preference fields are set to the same SharedPreferences object.
     */
    public final AppSettings createPreferences() {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.module);
        // Throws if the module yields a null context, before any preferences are opened.
        Preconditions.checkNotNullFromComponent(context);
        AppSettings appSettings = new AppSettings(16, false);
        // Mode 0 is Context.MODE_PRIVATE. Android returns the same SharedPreferences object for a
        // name within a process, so every AppSettings built here reads and writes one store.
        SharedPreferences sharedPreferences = context.getSharedPreferences("MainPref", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        appSettings.preferences = sharedPreferences;
        appSettings.prefs = sharedPreferences;
        appSettings.sharedPreferences = sharedPreferences;
        return appSettings;
    }

    /** The preferences under the names the screens use. */
    public final AppSettings settings() {
        return createPreferences();
    }

    public final AppSettings appSettings() {
        return createPreferences();
    }

    public final AppSettings preferences() {
        return createPreferences();
    }

    public final AppSettings appDependency() {
        return createPreferences();
    }

    /** The internet controller the speed-test screens check before a test. */
    public final NetworkInfo2 networkChecker() {
        // Returns the same NetworkInfo2 instance as every other NetworkInfo2 alias on this
        // component.
        return (NetworkInfo2) this.networkInfoProvider.get();
    }

    /** A new ad loader for the result and scanning screens. */
    public final AdLoader newAdLoader() {
        // Each call builds a new AdLoader around the shared NativeAdManager. adLoaderProvider
        // caches the result of one such call.
        return new AdLoader(this.context, (NativeAdManager) this.nativeAdManagerProvider.get());
    }

    /** The preferences, as SwitchingProvider names them. */
    public final AppSettings settingsStore() {
        return createPreferences();
    }

    /** Hilt's default: the fragment getContext() fix stays on. */
    @Override
    public final Set<Boolean> getDisableFragmentGetContextFix() {
        // Hilt turns the fix off only if this set contains true. An empty set therefore makes
        // BaseFragment2.contextReady false.
        return Collections.emptySet();
    }

    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // The holder is only null-checked. build() constructs the ActivityComponent from this
        // AppComponent alone.
        return new ActivityRetainedComponentBuilder() {
            @Override
            public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
                Preconditions.checkNotNull(holder);
                return this;
            }

            @Override
            public dagger.hilt.android.components.ActivityRetainedComponent build() {
                // Each build() gives a new ActivityComponent, and therefore its own
                // RetainedLifecycleImpl.
                return new ActivityComponent(AppComponent.this);
            }
        };
    }
}
