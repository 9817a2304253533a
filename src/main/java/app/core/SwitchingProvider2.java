/*
 * Constructs one ViewModel per get() according to id, taking its dependencies from the application
 * graph. ActivityRetainedComponent creates nine instances with ids 0 to 8 and lists them in Hilt's
 * ViewModel map. Nothing here caches, so each get() builds a new ViewModel, and for ids 3, 5 and 6
 * new helper objects as well. Dependencies that AppComponent caches, such as the repositories, are
 * shared by all ViewModels.
 */
package app.core;

import app.speedtest.coroutines.SpeedTestViewModel;

import android.app.Application;
import android.content.ContentResolver;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;

import kotlin.jvm.internal.Intrinsics;

import dagger.hilt.android.internal.Contexts;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import modules.ContentResolverHelper;

import monitor.NetworkMonitor;

import dagger.internal.Preconditions;

import places.PlacesDatabase;

import javax.inject.Provider;

import app.cleaner2.ScanHost2;
import app.filescan.FileScannerViewModel;
import app.speedtest.coroutines.NetworkInfoViewModel;
import app.telvolix.scanning.ScopedViewModel;
import app.telvolix.scanning.TelvoLixScanningViewModel;
import repository.ScanRepository;
import repositories.SettingsRepository;

import settings.AppSettings;

public final class SwitchingProvider2 implements Provider {
    public final AppComponent appComponent;
    /**
     * Gives a second route to the application graph. When built by ActivityRetainedComponent, its
     * appComponent is the same object as the appComponent field.
     */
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
                // filesRepositoryProvider is SwitchingProvider index 27, cast to ScanHost2.
                ScanHost2 scannerRepository = (ScanHost2) appComponent.filesRepositoryProvider.get();
                return new FileScannerViewModel(scannerRepository);
            case 1:
                // scannerRepositoryProvider is SwitchingProvider index 21, cast to ScanRepository.
                ScanRepository scansRepository = (ScanRepository) appComponent.scannerRepositoryProvider.get();
                return new scanning.ScanViewModel(scansRepository);
            case 2:
                // recordJunkContinuationProvider is forApp index 4. Ids 2, 5 and 6 all read it as
                // a CoroutineDispatcher.
                CoroutineDispatcher continuation = (CoroutineDispatcher) appComponent.recordJunkContinuationProvider.get();
                return new TelvoLixScanningViewModel(continuation);
            case 3:
                // Each BatteryViewModel gets a new AppSettings and a new ContentResolverHelper
                // around the shared ContentResolver. The helper's second argument 1 is passed as
                // given.
                AppSettings appSettings = appComponent.createPreferences();
                ContentResolver contentResolver = (ContentResolver) activityRetainedComponent.appComponent.contentResolverProvider.get();
                ContentResolverHelper resolverHelper = new ContentResolverHelper(contentResolver, 1);
                return new viewmodels.BatteryViewModel(appSettings, resolverHelper);
            case 4:
                SettingsRepository settingsRepository = (SettingsRepository) appComponent.settingsRepositoryProvider.get();
                // The null check throws before construction if the cached repository is null. The
                // ViewModel is built with no arguments, and its repository field is set
                // afterwards.
                Intrinsics.checkNotNullParameter(settingsRepository, "repository");
                p6.p_2 settingsViewModel = new p6.p_2();
                settingsViewModel.repository = settingsRepository;
                return settingsViewModel;
            case 5:
                ConnectivityManager connectivityManager = (ConnectivityManager) appComponent.connectivityManagerProvider.get();
                // The Application is looked up twice from the same context. One copy goes to the
                // ViewModel, and the other builds a new NetworkMonitor for this ViewModel.
                Application application = Contexts.getApplication(appComponent.context);
                Preconditions.checkNotNullFromComponent(application);
                activityRetainedComponent.getClass();
                Object obj = NetworkMonitor.Companion;
                Application application1 = Contexts.getApplication(activityRetainedComponent.appComponent.context);
                Preconditions.checkNotNullFromComponent(application1);
                NetworkMonitor networkMonitor = new NetworkMonitor(application1);
                WifiManager wifiManager = (WifiManager) appComponent.wifiManagerProvider.get();
                CoroutineDispatcher continuation2 = (CoroutineDispatcher) appComponent.recordJunkContinuationProvider.get();
                return new NetworkInfoViewModel(connectivityManager, application, networkMonitor, wifiManager, continuation2);
            case 6:
                // Built the same way as id 5, but without the connectivity and Wi-Fi managers.
                Application application2 = Contexts.getApplication(appComponent.context);
                Preconditions.checkNotNullFromComponent(application2);
                activityRetainedComponent.getClass();
                Object obj2 = NetworkMonitor.Companion;
                Application application3 = Contexts.getApplication(activityRetainedComponent.appComponent.context);
                Preconditions.checkNotNullFromComponent(application3);
                NetworkMonitor networkMonitor2 = new NetworkMonitor(application3);
                CoroutineDispatcher continuation3 = (CoroutineDispatcher) appComponent.recordJunkContinuationProvider.get();
                return new SpeedTestViewModel(application2, networkMonitor2, continuation3);
            case 7:
                CoroutineScope applicationScope = (CoroutineScope) appComponent.applicationScopeProvider.get();
                // Passes two scopes: forApp index 7 first and index 22 second.
                CoroutineScope applicationScope2 = (CoroutineScope) appComponent.applicationScopeProvider2.get();
                return new ScopedViewModel(applicationScope, applicationScope2);
            case 8:
                // placesDatabaseProvider is cached, so every LocationViewModel shares one
                // PlacesDatabase.
                PlacesDatabase placesDatabase = (PlacesDatabase) appComponent.placesDatabaseProvider.get();
                return new app.weather2.LocationViewModel(placesDatabase);
            default:
                // Any id outside 0 to 8 fails here with the id as the message.
                // ActivityRetainedComponent only passes ids 0 to 8.
                throw new AssertionError(i);
        }
    }
}
