package app.core;

import generated.GeneratedComponent;

import viewmodel.ViewModelFactoriesEntryPoint;

/**
 * Holds one provider per ViewModel; indexes 0 to 8 select the case in SwitchingProvider2.
 */
public final class ActivityRetainedComponent implements ViewModelFactoriesEntryPoint, GeneratedComponent {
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
        // Providers are not cached, so each request yields a new ViewModel.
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
}
