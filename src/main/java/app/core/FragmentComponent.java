/*
 * Builds the fragment-level graph. One instance is created per FragmentComponentBuilder.build() in
 * SingletonComponent, and it implements the injector interfaces of the app's fragment screens. The
 * constructor keeps providers for fragment bindings 0 to 24 of the owning SingletonComponent, most
 * from ProviderFactories.forFragment. It also adds lambdas that inflate view bindings with that
 * activity's LayoutInflater. Fragment injection code reads these fields and appComponent directly,
 * and the ViewModel factory is taken from the activity graph.
 */
package app.core;

import L6.NetworkInfoFragmentInjector;
import L6.SpeedTestFragmentInjector;

import ads.NativeAdFragmentInjector;

import alarms.AlarmFragmentInjector;

import battery.BatteryFragmentInjector;

import bindings.ProviderFactories;

import forecast.ForecastFragmentInjector;

import dagger.hilt.internal.GeneratedComponent;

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

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

import records.RecordsFragmentInjector;

import reports.ReportsFragmentInjector;

import results.ResultDetailFragmentInjector;
import results.ResultHistoryFragmentInjector;
import results.ResultListFragmentInjector;
import results.ResultSummaryFragmentInjector;

import scanner.ScanProgressFragmentInjector;
import scanner.ScanResultFragmentInjector;
import scanner.ScannerFragmentInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint;

/**
 * Any injector interface that a fragment's Hilt base casts its component to must be listed here,
 * because build() returns this one class for every fragment.
 */
public final class FragmentComponent implements NativeAdFragmentInjector, BaseFragmentInjector,
        LocationFragmentInjector, JunkFilesFragmentInjector, JunkResultFragmentInjector, JunkScanFragmentInjector,
        RecordsFragmentInjector, ResultListFragmentInjector, ResultDetailFragmentInjector,
        ResultSummaryFragmentInjector, ResultHistoryFragmentInjector, ReportsFragmentInjector,
        LocationListFragmentInjector, LocationMapFragmentInjector, LocationSearchFragmentInjector,
        AlarmFragmentInjector, ScannerFragmentInjector, ScanProgressFragmentInjector, ScanResultFragmentInjector,
        HeavyFilesFragmentInjector, HeavyFilesListFragmentInjector, HeavyFilesDetailFragmentInjector,
        HeavyFilesResultFragmentInjector, BatteryFragmentInjector, NetworkInfoFragmentInjector,
        SpeedTestFragmentInjector, ForecastFragmentInjector, FragmentEntryPoint, GeneratedComponent,
        dagger.hilt.android.components.FragmentComponent, FragmentInjector, injection.ScanHomeInjector,
        lannonex.fragment.ResolvedAppsComponent, lannonex.fragment.ResultAppsComponent,
        lannonex.fragment.ScanningAppsComponent, ui.fragments.ToolsMainFragmentInjector,
        app.whatsapp.scan.ResultHost, app.filescan.fragments.FileScanFragmentInjector,
        app.filescan.fragments.FileScanCleaningFragmentInjector, app.filescan.fragments.FileScanResolveFragmentInjector,
        app.filescan.fragments.FileScanResultsFragmentInjector, app.batteryinfo.BatteryInfoFragmentInjector,
        app.batteryinfo.AnalyzingBatteryInfoInjector, app.batteryinfo.PowerSwitchModeFragmentInjector,
        app.whatsapp.scan.ScanHost2, app.speedtest.result.SpeedTestResultFragmentInjector {
    // The application graph. BaseFragment2.injectIfNeeded reads its providers through this field.
    public final AppComponent appComponent;
    // The activity graph this fragment belongs to. It supplies the LayoutInflater and the
    // ViewModel factory.
    public final SingletonComponent singletonComponent;
    // Binding index 0, also typed as ScanHomeBinding through scanHomeBindingProvider.
    public final Provider provideRemoteConfigMgrProvider;
    public final Provider provideCollectionPlacesDBProvider;
    public final Provider provideNetworkUtilsProvider;
    // Binding index 3, also typed as ToolsMainBinding through toolsMainBindingProvider.
    public final Provider provideEventsProvider;
    // Index 5 through a cached SwitchingProvider, so it is built once per FragmentComponent.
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
    // The main screen's tab bindings: id 0 inflates the scan home tab, id 3 the tools tab.
    public final Provider<databinding.ScanHomeBinding> scanHomeBindingProvider;
    public final Provider<ui.binding.ToolsMainBinding> toolsMainBindingProvider;
    // The fragments' own bindings, inflated with the activity's LayoutInflater.
    public final Provider provider9;
    // Inflates SpeedTestResultBinding.
    public final Provider bindingProvider;
    public final Provider provider10;
    public final Provider provider11;
    public final Provider scanningBindingProvider;
    public final Provider resultBindingProvider;
    public final Provider resolvedBindingProvider;
    public final Provider powerSwitchModeBindingProvider;
    public final Provider batteryInfoBindingProvider;
    public final Provider analyzingBatteryInfoBindingProvider;
    public final Provider whatsappScanBindingProvider;
    /** File-scan fragment bindings (filebat's FileScan*Base read them under these names). */
    public final Provider recordMatchContinuationProvider;
    public final Provider recordSkipContinuationProvider;
    public final Provider scanDirContinuationProvider;
    public final Provider junkDeleterProvider;
    public final Provider whatsappResultBindingProvider;
    public final Provider whatsappNoJunkBindingProvider;
    public final Provider waCleanInProgressBindingProvider;

    public FragmentComponent(
            AppComponent appComponent,
            ActivityComponent activityComponent,
            SingletonComponent singletonComponent
    ) {
        this.appComponent = appComponent;
        this.singletonComponent = singletonComponent;
        // forFragment(singletonComponent, n) returns binding n against the owning activity graph.
        // Any caching happens inside ProviderFactories.
        this.provideRemoteConfigMgrProvider = ProviderFactories.forFragment(singletonComponent, 0);
        this.provideCollectionPlacesDBProvider = ProviderFactories.forFragment(singletonComponent, 1);
        this.provideNetworkUtilsProvider = ProviderFactories.forFragment(singletonComponent, 2);
        this.provideEventsProvider = ProviderFactories.forFragment(singletonComponent, 3);
        DoubleCheck.provider(new SwitchingProvider(singletonComponent, 4, 1));
        // Indices 5 and 8 go through SwitchingProvider with third argument 1 inside DoubleCheck,
        // so each is built at most once per FragmentComponent.
        this.provideCleanerRepoProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponent, 5, 1));
        this.provideCustomProvider2 = ProviderFactories.forFragment(singletonComponent, 6);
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
        // These aliases share the provider objects of indices 0 and 3, typed as the binding
        // classes the main screen's tabs read.
        this.scanHomeBindingProvider = this.provideRemoteConfigMgrProvider;
        this.toolsMainBindingProvider = this.provideEventsProvider;
        // Read once here and captured by every lambda below. Bindings therefore inflate with the
        // activity's inflater, not the fragment's wrapped one from
        // BaseFragment2.onGetLayoutInflater.
        android.view.LayoutInflater inflater = singletonComponent.activity.getLayoutInflater();
        // None of these lambdas caches. Each get() inflates a new binding and view tree, so a
        // fragment that reads a provider twice gets two separate layouts.
        this.provider9 = () -> R5.TelvoLixResolvedBinding.inflate(inflater);
        // The explicit null parent and attachToParent false match what the one-argument inflate of
        // a generated view binding does.
        this.bindingProvider = () -> databinding.SpeedTestResultBinding.inflate(inflater, null, false);
        this.provider10 = () -> R5.TelvoLixResultBinding.inflate(inflater);
        this.provider11 = () -> R5.TelvoLixScanningBinding.inflate(inflater);
        this.scanningBindingProvider = () -> databinding.UnusedAppsScanningBinding.inflate(inflater);
        this.resultBindingProvider = () -> databinding.UnusedAppsResultBinding.inflate(inflater);
        this.resolvedBindingProvider = () -> databinding.UnusedAppsResolvedBinding.inflate(inflater);
        this.powerSwitchModeBindingProvider = () -> databinding.FragmentPowerSwitchModeBinding.inflate(inflater);
        this.batteryInfoBindingProvider = () -> databinding.FragmentBatteryInfoBinding.inflate(inflater);
        this.analyzingBatteryInfoBindingProvider = () -> databinding.FragmentAnalyzingBatteryInfoBinding.inflate(inflater);
        this.whatsappScanBindingProvider = () -> databinding.WhatsappScanBinding.inflate(inflater);
        this.recordMatchContinuationProvider = () -> databinding.FileScanBinding.inflate(inflater);
        this.recordSkipContinuationProvider = () -> databinding.FileScanCleaningBinding.inflate(inflater);
        this.scanDirContinuationProvider = () -> databinding.FileScanResolveBinding.inflate(inflater);
        this.junkDeleterProvider = () -> databinding.FileScanResultsBinding.inflate(inflater);
        this.whatsappResultBindingProvider = () -> databinding.WhatsappResultBinding.inflate(inflater);
        this.whatsappNoJunkBindingProvider = () -> databinding.WhatsappNoJunkBinding.inflate(inflater);
        this.waCleanInProgressBindingProvider = () -> databinding.WhatsappCleanInProgressBinding.inflate(inflater);
    }

    /** Fragments share their activity's ViewModel keys and builder. */
    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Delegates to SingletonComponent.buildBindings(), which builds a new factory on each
        // call.
        return this.singletonComponent.getHiltInternalFactoryFactory();
    }
}
