/*
 * Builds the per-activity graph for one BaseActivity. ActivityComponent's activityComponentBuilder
 * creates it, and it keeps the app graph, the retained ActivityComponent and the activity while
 * implementing the activity injector interfaces. The constructor takes 22 providers from
 * ProviderFactories.forActivity (indices 0 to 21) and adds lambdas that inflate activity view
 * bindings. It also hands out the FragmentComponent builder and builds Hilt's ViewModel factory
 * from nine ViewModel class names, whose components come from the nested ViewModelBuilder.
 */
package app.core;

import apps.AppManagerActivityInjector;

import bindings.ProviderFactories;

import boost.BoostActivityInjector;

import dagger.internal.MapBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import androidx.fragment.app.Fragment;

import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import cleaner.CleanerActivityInjector;

import dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import java.util.Map;

import dagger.hilt.internal.GeneratedComponent;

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

import javax.inject.Provider;
import dagger.internal.LazyClassKeyMap;

import storage.StorageActivityInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint;

import weather.WeatherActivityInjector;

/**
 * Implements Hilt's ActivityComponent interface. Every build() of ActivityComponent's builder
 * creates a new instance.
 */
public final class SingletonComponent implements HomeActivityInjector, SplashActivityInjector, IntroActivityInjector,
        LanguageActivityInjector, PremiumActivityInjector, SettingsActivityInjector, PermissionActivityInjector,
        ExitActivityInjector, ResultActivityInjector, PrivacyActivityInjector, FeedbackActivityInjector,
        WebViewActivityInjector, ToolsActivityInjector, AboutActivityInjector, CleanerActivityInjector,
        AppManagerActivityInjector, ScansActivityInjector, BoostActivityInjector, PreferencesActivityInjector,
        NetworkActivityInjector, StorageActivityInjector, WeatherActivityInjector, ActivityEntryPoint,
        FragmentComponentBuilderEntryPoint, GeneratedComponent, dagger.hilt.android.components.ActivityComponent,
        screens.PremiumEntryPoint, screens.PrivacyEntryPoint, screens.ResolveEntryPoint,
        extra.ExtraInjector, result.ResultScreenInjector, scanning.ScanningInjector,
        onboarding.OnBoardingActivityInjector,
        speedtest.SpeedTestActivityInjector, battery.BatteryInfoInjector {
    public final SingletonComponent singletonCImpl = this;
    /**
     * The application graph, also stored under the name singletonComponent. Every
     * FragmentComponent and ViewModelBuilder receives it from here.
     */
    public final AppComponent appComponent;
    /**
     * The retained ActivityComponent this graph was built from. It is passed to each
     * FragmentComponent and to every ViewModelBuilder.
     */
    public final ActivityComponent activityComponent;
    /**
     * Captured by the binding lambdas and the app-update provider. Its LayoutInflater is read at
     * each get(), whereas FragmentComponent reads it once.
     */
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
    // Names that the screens read. singletonComponent is the application component (Hilt's
    // SingletonCImpl), the binding providers inflate each activity's layout.
    public final AppComponent singletonComponent;
    public final Provider<databinding.SplashBinding> splashBindingProvider;
    public final Provider<app.databinding.MainBinding> mainBindingProvider;
    public final Provider<databinding.UnusedAppsBinding> lannoNexBindingProvider;
    public final Provider batteryInfoBindingProvider;
    public final Provider extraBindingProvider;
    public final Provider premiumBindingProvider;
    public final Provider privacyPolicyBindingProvider;
    public final Provider resolveIssuesBindingProvider;
    public final Provider resultScreenBindingProvider;
    public final Provider scanningBindingProvider;
    public final Provider bindingProvider;
    public final Provider<app.databinding.TelvoLixBinding> telvoLixBindingProvider;
    public final Provider whatsAppCleanBindingProvider;
    /**
     * Not cached: each get() calls AppUpdateManagerFactory.create with the activity and returns a
     * new manager.
     */
    public final Provider<com.google.android.play.core.appupdate.AppUpdateManager> appUpdateManagerProvider;

    public SingletonComponent(
            AppComponent appComponent,
            ActivityComponent activityComponent,
            BaseActivity activity
    ) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
        this.activity = activity;
        // forActivity(this, n) returns activity binding n against this graph. Any caching happens
        // inside ProviderFactories.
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
        this.singletonComponent = appComponent;
        // Activity layouts in resource order: 6 main, 5 LannoNex, 8 premium, 9 privacy policy,
        // 10 resolve issues, 11 result screen, 19 scanning, 20 speed test, 14 TelvoLix,
        // 21 WhatsApp clean, 18 battery info, 0 extra, 12 splash.
        this.splashBindingProvider = this.provideFirebaseSDKProvider;
        this.mainBindingProvider = this.provideFirebaseAppProvider;
        // The screens' own binding classes, inflated with the activity's LayoutInflater.
        this.lannoNexBindingProvider = () -> databinding.UnusedAppsBinding.inflate(activity.getLayoutInflater());
        this.premiumBindingProvider = () -> databinding.ActivityPremiumBinding.inflate(activity.getLayoutInflater());
        this.privacyPolicyBindingProvider = () -> databinding.ActivityPrivacyPolicyBinding.inflate(activity.getLayoutInflater());
        this.resolveIssuesBindingProvider = () -> databinding.ActivityResolveIssuesBinding.inflate(activity.getLayoutInflater());
        this.resultScreenBindingProvider = () -> databinding.ActivityResultScreenBinding.inflate(activity.getLayoutInflater());
        this.scanningBindingProvider = () -> databinding.ActivityScanningBinding.inflate(activity.getLayoutInflater());
        // An alias of index 20, not a new inflating lambda.
        this.bindingProvider = this.provideCustomProvider;
        this.telvoLixBindingProvider = () -> app.databinding.TelvoLixBinding.inflate(activity.getLayoutInflater());
        this.whatsAppCleanBindingProvider = () -> databinding.ActivityWhatsAppCleanBinding.inflate(activity.getLayoutInflater());
        this.batteryInfoBindingProvider = () -> databinding.ActivityBatteryInfoBinding.inflate(activity.getLayoutInflater());
        this.extraBindingProvider = () -> databinding.ActivityExtraBinding.inflate(activity.getLayoutInflater());
        this.appUpdateManagerProvider = () -> AppUpdateManagerFactory.create(activity);
    }

    /**
     * Builds a new factory on each call. Each of the nine names maps to TRUE, meaning Hilt treats
     * that class as a Hilt ViewModel. ActivityRetainedComponent.getHiltViewModelMap must list the
     * same names, or a listed class gets no provider.
     */
    public final DefaultViewModelFactories.InternalFactoryFactory buildBindings() {
        MapBuilder<String, Boolean> mapBuilder = MapBuilder.newMapBuilder(9);
        Boolean value = Boolean.TRUE;
        mapBuilder.put("app.filescan.FileScannerViewModel", value);
        mapBuilder.put("scanning.ScanViewModel", value);
        mapBuilder.put("app.telvolix.scanning.TelvoLixScanningViewModel", value);
        mapBuilder.put("viewmodels.BatteryViewModel", value);
        mapBuilder.put("p6.p_2", value);
        mapBuilder.put("app.speedtest.coroutines.NetworkInfoViewModel", value);
        mapBuilder.put("app.speedtest.coroutines.SpeedTestViewModel", value);
        mapBuilder.put("app.telvolix.scanning.ScopedViewModel", value);
        mapBuilder.put("app.weather2.LocationViewModel", value);
        Map<String, Boolean> map = mapBuilder.build();
        // LazyClassKeyMap matches requested ViewModel classes against these string names.
        Map<Class<?>, Boolean> keys = LazyClassKeyMap.of(map);
        ActivityComponent activityComponent = this.activityComponent;
        AppComponent appComponent = this.appComponent;
        // A new builder per factory. Its build() makes a new ActivityRetainedComponent, and with
        // it new SwitchingProvider2 instances.
        ViewModelComponentBuilder creator = new ViewModelBuilder(appComponent, activityComponent);
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(keys, creator);
    }

    /** PremiumActivity and PrivacyPolicyActivity read their providers in initData(). */
    @Override
    public final void injectPremiumActivity(com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.PremiumActivity activity) {
        activity.initData();
    }

    @Override
    public final void injectExtraActivity(com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.more.ExtraActivity activity) {
        // No fields are set by this component; the activity's own initData() runs in place of
        // injection.
        activity.initData();
    }

    @Override
    public final void injectOnBoardingActivity(com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.OnBoardingActivity activity) {
        // Only the activity's own inject() runs; this component sets nothing.
        activity.inject();
    }

    @Override
    public final void injectPrivacyPolicyActivity(
            com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.PrivacyPolicyActivity activity) {
        activity.initData();
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Returns a new factory each time, including for fragments that delegate here.
        return buildBindings();
    }

    @Override
    public final FragmentComponentBuilder fragmentComponentBuilder() {
        // The fragment is not passed on, so every FragmentComponent from this builder depends only
        // on this activity graph.
        return new FragmentComponentBuilder() {
            private Fragment fragment;

            @Override
            public FragmentComponentBuilder fragment(Fragment fragment) {
                this.fragment = Preconditions.checkNotNull(fragment);
                return this;
            }

            @Override
            public dagger.hilt.android.components.FragmentComponent build() {
                // Throws IllegalStateException if fragment() was never called.
                Preconditions.checkBuilderRequirement(this.fragment, Fragment.class);
                return new FragmentComponent(SingletonComponent.this.appComponent,
                        SingletonComponent.this.activityComponent, SingletonComponent.this);
            }
        };
    }

    /** Hilt's ViewModelCBuilder: each build() gives a ViewModel component with its providers. */
    static final class ViewModelBuilder implements ViewModelComponentBuilder {
        /**
         * The same AppComponent that every ActivityRetainedComponent built here keeps.
         */
        private final AppComponent appComponent;
        private final ActivityComponent activityComponent;

        ViewModelBuilder(AppComponent appComponent, ActivityComponent activityComponent) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public ViewModelComponentBuilder savedStateHandle(androidx.lifecycle.SavedStateHandle handle) {
            // The SavedStateHandle is only null-checked. No ViewModel built through this builder
            // receives it.
            Preconditions.checkNotNull(handle);
            return this;
        }

        @Override
        public ViewModelComponentBuilder viewModelLifecycle(dagger.hilt.android.ViewModelLifecycle lifecycle) {
            // Likewise only null-checked and not kept.
            Preconditions.checkNotNull(lifecycle);
            return this;
        }

        @Override
        public dagger.hilt.android.components.ViewModelComponent build() {
            // Each call returns a new ActivityRetainedComponent, so ViewModels created through
            // separate builds share no SwitchingProvider2 objects.
            return new ActivityRetainedComponent(this.appComponent, this.activityComponent);
        }
    }
}
