package app.core;

import L6.S_2;

import android.app.Application;
import android.content.ContentResolver;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;

import checks.Intrinsics;

import contexts.ContextUtils;

import coroutines.ApplicationScope;
import coroutines.RecordJunkContinuation;

import modules.ContentResolverHelper;

import monitor.NetworkMonitor;

import nullcheck.Preconditions;

import places.PlacesDatabase;

import providers.Provider;

import repositories.ScannerRepository;
import repositories.ScansRepository;
import repositories.SettingsRepository;

import settings.AppSettings;

/**
 * Builds the ViewModel for index id; each call returns a new instance.
 */
public final class SwitchingProvider2 implements Provider {
    public final AppComponent appComponent;
    public final ActivityRetainedComponent retainedComponent;
    public final int id;

    public SwitchingProvider2(
            AppComponent appComponent,
            ActivityRetainedComponent activityRetainedComponent,
            int i
    ) {
        this.appComponent = appComponent;
        this.retainedComponent = activityRetainedComponent;
        this.id = i;
    }

    @Override
    public final Object get() {
        ActivityRetainedComponent activityRetainedComponent = this.retainedComponent;
        AppComponent appComponent = this.appComponent;
        int i = this.id;
        switch (i) {
            case 0:
                ScannerRepository scannerRepository = (ScannerRepository) appComponent.scannerRepositoryProvider.get();
                // Cases 0 to 8 follow the order of the class-name keys in
                // SingletonComponent.buildBindings; reordering either breaks the mapping.
                return new z6.d_2(scannerRepository);
            case 1:
                ScansRepository scansRepository = (ScansRepository) appComponent.scansRepositoryProvider.get();
                return new m6.o_2(scansRepository);
            case 2:
                RecordJunkContinuation continuation = (RecordJunkContinuation) appComponent.recordJunkContinuationProvider.get();
                return new D6.c_2(continuation);
            case 3:
                AppSettings appSettings = appComponent.createPreferences();
                // Preferences are created fresh each time, while the content resolver is a cached
                // app-wide instance.
                ContentResolver contentResolver = (ContentResolver) activityRetainedComponent.appComponent.contentResolverProvider.get();
                ContentResolverHelper resolverHelper = new ContentResolverHelper(contentResolver, 1);
                return new v6.a_2(appSettings, resolverHelper);
            case 4:
                SettingsRepository settingsRepository = (SettingsRepository) appComponent.settingsRepositoryProvider.get();
                // Throws if the repository is null before the field is set.
                Intrinsics.checkNotNullParameter("repository", settingsRepository);
                p6.p_2 settingsViewModel = new p6.p_2();
                settingsViewModel.repository = settingsRepository;
                return settingsViewModel;
            case 5:
                ConnectivityManager connectivityManager = (ConnectivityManager) appComponent.connectivityManagerProvider.get();
                Application application = ContextUtils.getApplication(appComponent.module.context);
                Preconditions.checkNotNullFromComponent(application);
                activityRetainedComponent.getClass();
                Object obj = NetworkMonitor.Companion;
                Application application1 = ContextUtils.getApplication(activityRetainedComponent.appComponent.module.context);
                Preconditions.checkNotNullFromComponent(application1);
                // A new NetworkMonitor is made on each get, so two network ViewModels never share
                // one.
                NetworkMonitor networkMonitor = new NetworkMonitor(application1);
                WifiManager wifiManager = (WifiManager) appComponent.wifiManagerProvider.get();
                RecordJunkContinuation continuation2 = (RecordJunkContinuation) appComponent.recordJunkContinuationProvider.get();
                return new L6.s_2(connectivityManager, application, networkMonitor, wifiManager, continuation2);
            case 6:
                Application application2 = ContextUtils.getApplication(appComponent.module.context);
                Preconditions.checkNotNullFromComponent(application2);
                activityRetainedComponent.getClass();
                Object obj2 = NetworkMonitor.Companion;
                Application application3 = ContextUtils.getApplication(activityRetainedComponent.appComponent.module.context);
                Preconditions.checkNotNullFromComponent(application3);
                NetworkMonitor networkMonitor2 = new NetworkMonitor(application3);
                RecordJunkContinuation continuation3 = (RecordJunkContinuation) appComponent.recordJunkContinuationProvider.get();
                return new S_2(application2, networkMonitor2, continuation3);
            case 7:
                ApplicationScope applicationScope = (ApplicationScope) appComponent.applicationScopeProvider.get();
                ApplicationScope applicationScope2 = (ApplicationScope) appComponent.applicationScopeProvider2.get();
                return new D6.h_2(applicationScope, applicationScope2);
            case 8:
                PlacesDatabase placesDatabase = (PlacesDatabase) appComponent.placesDatabaseProvider.get();
                return new V6.b_2(placesDatabase);
            default:
                // Any unknown id is a wiring error and fails at once.
                throw new AssertionError(i);
        }
    }
}
