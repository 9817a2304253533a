/*
 * Shows a layout whose binding comes from the Hilt component, with the work split between the
 * injection hooks and onCreate. inject() fills the app-wide services, the binding and the base
 * screen's fields once. onCreate then sets the binding's root as the content view after
 * super.onCreate. initViews calls handleBack, which finishes the activity.
 */
package com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.battery_info;

import tracking.EventTracker;

import data.AppRepository;

import base.InjectionListener;

import settings.AppSettings;

import app.core.SingletonComponent;
import app.core.BaseActivity;
import app.core.AppComponent;

import databinding.ActivityBatteryInfoBinding;

import android.os.Bundle;

import battery.BatteryInfoInjector;

import kotlin.jvm.internal.Intrinsics;

public final class BatteryInfoActivity extends BaseActivity {
    public ActivityBatteryInfoBinding binding;
    public boolean injected = false;
    public AppSettings appPreferences;
    public AppRepository appRepository;
    public EventTracker eventTracker;
    public AppSettings settings;

    public BatteryInfoActivity() {
        super();
        // Added in the constructor so it is in place before ComponentActivity dispatches
        // context-available listeners at the start of onCreate.
        addOnContextAvailableListener(new InjectionListener(this, 17));
    }

    public final void handleBack() {
        finish();
    }

    // Style A hooks of BaseActivity: injection before onCreate (also run by the context listener),
    // back press closes the screen.
    @Override
    public final void initData() {
        inject();
    }

    @Override
    public final void initViews() {
        handleBack();
    }

    // Hilt field injection, done once
    @Override
    public final void inject() {
        // Because of the injected flag, any later call, whether from initData or the listener,
        // returns without fetching the providers again.
        if (!this.injected) {
            this.injected = true;
            SingletonComponent component = (SingletonComponent) (BatteryInfoInjector) generatedComponent();
            AppComponent singletonComponent = component.singletonComponent;
            this.appPreferences = (AppSettings) singletonComponent.preferencesProvider.get();
            this.appRepository = (AppRepository) singletonComponent.repositoryProvider.get();
            this.eventTracker = (EventTracker) singletonComponent.eventTrackerProvider.get();
            this.settings = singletonComponent.settings();
            this.binding = (ActivityBatteryInfoBinding) component.batteryInfoBindingProvider.get();
            // The base screen's own injected fields, which its onCreate reads (consent, network).
            this.internetController = (app.common.NetworkInfo2) singletonComponent.networkInfoProvider.get();
            this.interstitialController = (app.ads.InterstitialAdManager) singletonComponent.interstitialAdManagerProvider.get();
            this.consentManager = (consent.ConsentHelper) singletonComponent.consentHelperProvider.get();
            // sharedPreferences and appPreferences refer to the same AppSettings object from the
            // provider.
            this.sharedPreferences = this.appPreferences;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivityBatteryInfoBinding binding = this.binding;
        // A null binding here means inject() never ran. throwUninitializedPropertyAccessException
        // then throws, so throw null is not reached.
        if (binding != null) {
            setContentView(binding.root);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
