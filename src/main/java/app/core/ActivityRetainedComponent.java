/*
 * Supplies Hilt's ViewModel factory with providers for nine ViewModel classes, and implements
 * Hilt's ViewModelComponent interface. The constructor creates one SwitchingProvider2 per
 * ViewModel, each with an id from 0 to 8. SwitchingProvider2.get() switches on that id to build
 * the matching class from AppComponent bindings. SingletonComponent.ViewModelBuilder.build()
 * creates a fresh instance of this class for each ViewModel component.
 */
package app.core;

import dagger.hilt.internal.GeneratedComponent;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint;

import androidx.lifecycle.ViewModel;

import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

public final class ActivityRetainedComponent implements ViewModelFactoriesEntryPoint, GeneratedComponent,
        dagger.hilt.android.components.ViewModelComponent {
    public final AppComponent appComponent;
    public final SwitchingProvider2 scannerViewModelProvider;
    public final SwitchingProvider2 scansViewModelProvider;
    public final SwitchingProvider2 viewModelProvider;
    public final SwitchingProvider2 batteryViewModelProvider;
    public final SwitchingProvider2 settingsViewModelProvider;
    public final SwitchingProvider2 networkInfoViewModelProvider;
    public final SwitchingProvider2 speedTestViewModelProvider;
    public final SwitchingProvider2 viewModelProvider2;
    public final SwitchingProvider2 viewModelProvider3;

    public ActivityRetainedComponent(
            AppComponent appComponent,
            ActivityComponent activityComponent
    ) {
        this.appComponent = appComponent;
        // Each id must match its case in SwitchingProvider2.get(): 0 FileScannerViewModel, 1
        // ScanViewModel, 2 TelvoLixScanningViewModel, 3 BatteryViewModel, 4 p6.p_2, 5
        // NetworkInfoViewModel, 6 SpeedTestViewModel, 7 ScopedViewModel, 8 LocationViewModel. None
        // of these is wrapped in DoubleCheck, so each get() constructs a new ViewModel.
        this.scannerViewModelProvider = new SwitchingProvider2(appComponent, this, 0);
        this.scansViewModelProvider = new SwitchingProvider2(appComponent, this, 1);
        this.viewModelProvider = new SwitchingProvider2(appComponent, this, 2);
        this.batteryViewModelProvider = new SwitchingProvider2(appComponent, this, 3);
        this.settingsViewModelProvider = new SwitchingProvider2(appComponent, this, 4);
        this.networkInfoViewModelProvider = new SwitchingProvider2(appComponent, this, 5);
        this.speedTestViewModelProvider = new SwitchingProvider2(appComponent, this, 6);
        this.viewModelProvider2 = new SwitchingProvider2(appComponent, this, 7);
        this.viewModelProvider3 = new SwitchingProvider2(appComponent, this, 8);
    }

    /**
     * The ViewModel providers by class name, in the key order of SingletonComponent.buildBindings.
     */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
        // The keys are fully qualified class names, and LazyClassKeyMap matches a requested Class
        // against them by name. A name that differs from the real class name, or one missing from
        // buildBindings(), leaves that ViewModel without a provider. The capacity 9 equals the
        // number of puts.
        MapBuilder<String, Provider<ViewModel>> builder = MapBuilder.newMapBuilder(9);
        builder.put("app.filescan.FileScannerViewModel", (Provider) this.scannerViewModelProvider);
        builder.put("scanning.ScanViewModel", (Provider) this.scansViewModelProvider);
        builder.put("app.telvolix.scanning.TelvoLixScanningViewModel", (Provider) this.viewModelProvider);
        builder.put("viewmodels.BatteryViewModel", (Provider) this.batteryViewModelProvider);
        builder.put("p6.p_2", (Provider) this.settingsViewModelProvider);
        builder.put("app.speedtest.coroutines.NetworkInfoViewModel", (Provider) this.networkInfoViewModelProvider);
        builder.put("app.speedtest.coroutines.SpeedTestViewModel", (Provider) this.speedTestViewModelProvider);
        builder.put("app.telvolix.scanning.ScopedViewModel", (Provider) this.viewModelProvider2);
        builder.put("app.weather2.LocationViewModel", (Provider) this.viewModelProvider3);
        return LazyClassKeyMap.of(builder.build());
    }

    /** No ViewModel here takes assisted arguments. */
    @Override
    public final Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        // With an empty map, no ViewModel gets an assisted factory, so all nine are created
        // through getHiltViewModelMap().
        return Collections.emptyMap();
    }
}
