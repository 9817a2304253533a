package com.ralnoro.virus.cleaner.antivirus.lannonex.base;

import adflags.AdState;

import scope.ApplicationScope;

import app.core.AppComponent;
import injection.AppEntryPoint;

import wrapper.ApiKeyStore;

import components.HiltContexts;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import di.ComponentManager;

import com.google.android.gms.ads.AdActivity;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.SplashActivity;

import s7.h_2;

import settings.AppSettings;

import ads.appopen.AppOpenAdManager;

public final class AppClass extends Application implements ActivityLifecycleCallbacks, ComponentManager {

    public AppSettings appComponent;
    public Activity currentActivity;

    public boolean appInForeground,
            activityVisible;
    public static Context appContext;
    public final HiltContexts componentSupplier;
    public boolean componentsInitialized = false;

    public AppOpenAdManager settingsStore;
    public ApplicationScope remoteConfig;

    public AppClass() {
        componentSupplier = new HiltContexts(new AppSettings(this, 17));
    }

    /**
     * Resolves dependencies only on the first call, but still calls super.onCreate every time.
     */
    public final void injectDependencies() {
        if (!componentsInitialized) {
            componentsInitialized = true;
            AppComponent componentInterface = (AppComponent) (AppEntryPoint) componentSupplier.getComponent();
            settingsStore = (AppOpenAdManager) componentInterface.appOpenAdManagerProvider.get();
            appComponent = componentInterface.createPreferences();
            remoteConfig = (ApplicationScope) componentInterface.applicationScopeProvider.get();
        }
        super.onCreate();
    }

    @Override
    public final void attachBaseContext(Context context) {
        // The base context is wrapped before the framework receives it, so later getBaseContext
        // calls see the wrapper.
        super.attachBaseContext(ApiKeyStore.wrapContext(context));
    }

    @Override
    public final Object getComponent() {
        return componentSupplier.getComponent();
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        h_2.e("activity", activity);
    }

    /**
     * Destroying any activity clears currentActivity and re-allows the app open ad, even when the
     * destroyed activity is not the current one.
     */
    @Override
    public final void onActivityDestroyed(Activity activity) {
        h_2.e("activity", activity);
        AdState.paused = false;
        this.currentActivity = null;
        AdState.canShowAppOpenAd = true;
        AdState.activityDestroyed = true;
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        h_2.e("activity", activity);
        // Only the pause flag changes here; currentActivity stays set until another activity
        // starts or one is destroyed.
        AdState.paused = true;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        h_2.e("activity", activity);
        currentActivity = activity;
        AdState.paused = false;
        // The app open ad is blocked while an ad activity or the splash screen is in front.
        AdState.canShowAppOpenAd = !(activity instanceof AdActivity) && !(activity instanceof SplashActivity);
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        h_2.e("activity", activity);
        h_2.e("outState", bundle);
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        h_2.e("activity", activity);
        AdState.paused = false;
        currentActivity = activity;
        AdState.canShowAppOpenAd = !(activity instanceof AdActivity) && !(activity instanceof SplashActivity);
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        h_2.e("activity", activity);
    }

    @Override
    public final void onCreate() {
        // Dependencies must be injected before appContext is published, because injectDependencies
        // also performs the super.onCreate call.
        injectDependencies();
        appContext = getApplicationContext();
    }
}
