/*
 * The application class for the app. It builds a Hilt component manager when constructed, then in
 * onCreate takes an app-open ad manager, a preferences object and a coroutine scope from the
 * component, only once. Its base context is wrapped by ApiKeyStore before attachment. The activity
 * callbacks keep the current activity and write flags in AdState that gate app-open ads: started
 * or resumed activities allow them unless they are AdActivity or SplashActivity, and destroying an
 * activity allows them again.
 */
package com.ralnoro.virus.cleaner.antivirus.lannonex.base;

import ads.AdState;

import kotlinx.coroutines.CoroutineScope;

import app.core.AppComponent;
import injection.AppEntryPoint;

import wrapper.ApiKeyStore;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;

import android.app.Activity;
import android.app.Application;
import android.app.Application.ActivityLifecycleCallbacks;
import android.content.Context;
import android.os.Bundle;

import dagger.hilt.internal.GeneratedComponentManager;

import com.google.android.gms.ads.AdActivity;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.SplashActivity;

import kotlin.jvm.internal.Intrinsics;

import settings.AppSettings;

import ads.appopen.AppOpenAdManager;

public final class AppClass extends Application implements ActivityLifecycleCallbacks, GeneratedComponentManager<Object> {

    /**
     * Holds the object returned by createPreferences(), set during injection.
     */
    public AppSettings appComponent;
    public Activity currentActivity;

    public boolean appInForeground,
            activityVisible;
    /**
     * Static and set in onCreate, so it stays null until the application has been created.
     */
    public static Context appContext;
    public final ApplicationComponentManager componentSupplier;
    /**
     * Guards injection so the component is queried only on the first call.
     */
    public boolean componentsInitialized = false;

    public AppOpenAdManager settingsStore;
    /** The same objects under the names MainActivity reads. */
    public AppSettings sharePreference;
    public AppOpenAdManager mAppOpenManager;
    public CoroutineScope coroutineScope;
    public CoroutineScope remoteConfig;

    public AppClass() {
        // Built in the constructor so generatedComponent() can be called as soon as the object
        // exists.
        componentSupplier = new ApplicationComponentManager(new AppSettings(this, 17));
    }

    public final void injectDependencies() {
        if (!componentsInitialized) {
            componentsInitialized = true;
            // The cast goes through AppEntryPoint to AppComponent and throws ClassCastException if
            // the component is of another type.
            AppComponent componentInterface = (AppComponent) (AppEntryPoint) componentSupplier.generatedComponent();
            settingsStore = (AppOpenAdManager) componentInterface.appOpenAdManagerProvider.get();
            appComponent = componentInterface.createPreferences();
            remoteConfig = (CoroutineScope) componentInterface.applicationScopeProvider.get();
            sharePreference = appComponent;
            mAppOpenManager = settingsStore;
            coroutineScope = remoteConfig;
        }
        // super.onCreate() is called here rather than in onCreate, and it runs on every call, even
        // when the fields are already set.
        super.onCreate();
    }

    @Override
    public final void attachBaseContext(Context context) {
        super.attachBaseContext(ApiKeyStore.wrapContext(context));
    }

    @Override
    public final Object generatedComponent() {
        return componentSupplier.generatedComponent();
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // The current activity is cleared and the app-open flag is set true on each destroy.
        AdState.paused = false;
        this.currentActivity = null;
        AdState.canShowAppOpenAd = true;
        AdState.activityDestroyed = true;
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        AdState.paused = true;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        currentActivity = activity;
        AdState.paused = false;
        // For example, resuming SplashActivity sets canShowAppOpenAd false, while resuming any
        // other activity that is not AdActivity sets it true.
        AdState.canShowAppOpenAd = !(activity instanceof AdActivity) && !(activity instanceof SplashActivity);
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(bundle, "outState");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        AdState.paused = false;
        currentActivity = activity;
        // The same rule as in onActivityResumed, so the flag is already correct when the activity
        // starts.
        AdState.canShowAppOpenAd = !(activity instanceof AdActivity) && !(activity instanceof SplashActivity);
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onCreate() {
        // Injection runs before appContext is set, so the fields are filled before the static
        // context is published.
        injectDependencies();
        appContext = getApplicationContext();
    }
}
