package app.core;

import L6.NetworkInfoFragmentInjector;
import L6.SpeedTestFragmentInjector;

import ads.NativeAdFragmentInjector;

import alarms.AlarmFragmentInjector;

import battery.BatteryFragmentInjector;

import bindings.ProviderFactories;

import forecast.ForecastFragmentInjector;

import generated.GeneratedComponent;

import heavyfiles.HeavyFilesDetailFragmentInjector;
import heavyfiles.HeavyFilesFragmentInjector;
import heavyfiles.HeavyFilesListFragmentInjector;
import heavyfiles.HeavyFilesResultFragmentInjector;

import junk.JunkFilesFragmentInjector;
import junk.JunkResultFragmentInjector;
import junk.JunkScanFragmentInjector;

import locations.LocationListFragmentInjector;
import locations.LocationMapFragmentInjector;
import locations.LocationSearchFragmentInjector;

import providers.DoubleCheck;
import providers.Provider;

import records.RecordsFragmentInjector;

import reports.ReportsFragmentInjector;

import results.ResultDetailFragmentInjector;
import results.ResultHistoryFragmentInjector;
import results.ResultListFragmentInjector;
import results.ResultSummaryFragmentInjector;

import scanner.ScanProgressFragmentInjector;
import scanner.ScanResultFragmentInjector;
import scanner.ScannerFragmentInjector;

import viewmodel.FragmentEntryPoint;

/**
 * Fragment-level component; one instance injects every fragment type listed.
 */
public final class FragmentComponent implements NativeAdFragmentInjector, BaseFragmentInjector,
        LocationFragmentInjector, JunkFilesFragmentInjector, JunkResultFragmentInjector, JunkScanFragmentInjector,
        RecordsFragmentInjector, ResultListFragmentInjector, ResultDetailFragmentInjector,
        ResultSummaryFragmentInjector, ResultHistoryFragmentInjector, ReportsFragmentInjector,
        LocationListFragmentInjector, LocationMapFragmentInjector, LocationSearchFragmentInjector,
        AlarmFragmentInjector, ScannerFragmentInjector, ScanProgressFragmentInjector, ScanResultFragmentInjector,
        HeavyFilesFragmentInjector, HeavyFilesListFragmentInjector, HeavyFilesDetailFragmentInjector,
        HeavyFilesResultFragmentInjector, BatteryFragmentInjector, NetworkInfoFragmentInjector,
        SpeedTestFragmentInjector, ForecastFragmentInjector, FragmentEntryPoint, GeneratedComponent {
    public final AppComponent appComponent;
    public final SingletonComponent singletonComponent;
    public final Provider provideRemoteConfigMgrProvider;
    public final Provider provideCollectionPlacesDBProvider;
    public final Provider provideNetworkUtilsProvider;
    public final Provider provideEventsProvider;
    public final Provider provideCleanerRepoProvider;
    public final Provider provideCustomProvider2;
    public final Provider provideRepositoryProvider;
    public final Provider provideCustomProvider4;
    public final Provider provideHelperProvider;
    public final Provider provideRecordsRepoProvider;
    public final Provider provideDaoProvider;
    public final Provider provideResultDaoProvider;
    public final Provider provideResultRepoProvider;
    public final Provider provideScanHelperProvider;
    public final Provider provideDefaultLifecycleObserverProvider2;
    public final Provider provideDaoProvider2;
    public final Provider provideResultDao2Provider;
    public final Provider provideRepositoryProvider2;
    public final Provider provideFusedLocationProviderClientProvider;
    public final Provider provideResetutilsProvider;
    public final Provider provideGeofencingClientProvider;
    public final Provider provideDefaultLifecycleObserverProvider;
    public final Provider provideRemoteDataProvider;

    public FragmentComponent(
            AppComponent appComponent,
            ActivityComponent activityComponent,
            SingletonComponent singletonComponent
    ) {
        this.appComponent = appComponent;
        this.singletonComponent = singletonComponent;
        // ProviderFactories.forFragment indexes are positional; each must match its case in the
        // factory switch.
        this.provideRemoteConfigMgrProvider = ProviderFactories.forFragment(singletonComponent, 0);
        this.provideCollectionPlacesDBProvider = ProviderFactories.forFragment(singletonComponent, 1);
        this.provideNetworkUtilsProvider = ProviderFactories.forFragment(singletonComponent, 2);
        this.provideEventsProvider = ProviderFactories.forFragment(singletonComponent, 3);
        // Result discarded, so index 4 has no field and its cached provider is never reachable
        // from here.
        DoubleCheck.provider(new SwitchingProvider(singletonComponent, 4, 1));
        // DoubleCheck makes these provide one instance per component, while the forFragment ones
        // may not.
        this.provideCleanerRepoProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponent, 5, 1));
        this.provideCustomProvider2 = ProviderFactories.forFragment(singletonComponent, 6);
        // Same as index 4: index 7 is built but not kept.
        DoubleCheck.provider(new SwitchingProvider(singletonComponent, 7, 1));
        this.provideRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponent, 8, 1));
        this.provideCustomProvider4 = ProviderFactories.forFragment(singletonComponent, 9);
        this.provideHelperProvider = ProviderFactories.forFragment(singletonComponent, 10);
        this.provideRecordsRepoProvider = ProviderFactories.forFragment(singletonComponent, 11);
        this.provideDaoProvider = ProviderFactories.forFragment(singletonComponent, 12);
        this.provideResultDaoProvider = ProviderFactories.forFragment(singletonComponent, 13);
        this.provideResultRepoProvider = ProviderFactories.forFragment(singletonComponent, 14);
        this.provideScanHelperProvider = ProviderFactories.forFragment(singletonComponent, 15);
        this.provideDefaultLifecycleObserverProvider2 = ProviderFactories.forFragment(singletonComponent, 16);
        this.provideDaoProvider2 = ProviderFactories.forFragment(singletonComponent, 17);
        this.provideResultDao2Provider = ProviderFactories.forFragment(singletonComponent, 18);
        this.provideRepositoryProvider2 = ProviderFactories.forFragment(singletonComponent, 19);
        this.provideFusedLocationProviderClientProvider = ProviderFactories.forFragment(singletonComponent, 20);
        this.provideResetutilsProvider = ProviderFactories.forFragment(singletonComponent, 21);
        this.provideGeofencingClientProvider = ProviderFactories.forFragment(singletonComponent, 22);
        this.provideDefaultLifecycleObserverProvider = ProviderFactories.forFragment(singletonComponent, 23);
        this.provideRemoteDataProvider = ProviderFactories.forFragment(singletonComponent, 24);
    }
}
