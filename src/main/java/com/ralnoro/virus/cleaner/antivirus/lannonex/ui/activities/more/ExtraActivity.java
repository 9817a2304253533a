/*
 * Shows a layout taken from the Hilt component's binding. It follows the same pattern as the other
 * BaseActivity screens, but the one-time injection sits in initData instead of inject(). onCreate
 * puts the injected binding on screen after super.onCreate. initViews finishes the activity
 * returned by getCurrentActivity. The injected fields are shared with BaseActivity, whose onCreate
 * reads them.
 */
package com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.more;

import tracking.EventTracker;

import data.AppRepository;

import base.InjectionListener;

import settings.AppSettings;

import app.core.SingletonComponent;
import app.core.BaseActivity;
import app.core.AppComponent;

import databinding.ActivityExtraBinding;

import android.os.Bundle;

import extra.ExtraInjector;

import kotlin.jvm.internal.Intrinsics;

public final class ExtraActivity extends BaseActivity {
    public ActivityExtraBinding binding;
    public boolean injected = false;
    public AppSettings appPreferences;
    public AppRepository appRepository;
    public EventTracker eventTracker;
    public AppSettings settings;

    /** The activity shown now (this screen). */
    public final android.app.Activity getCurrentActivity() {
        return getMContext();
    }

    public ExtraActivity() {
        super();
        // Registered in the constructor so it comes before the context-available dispatch at the
        // start of onCreate.
        addOnContextAvailableListener(new InjectionListener(this, 20));
    }

    @Override
    public final void initViews() {
        getCurrentActivity().finish();
    }

    // Hilt field injection, done once
    @Override
    public final void initData() {
        // The body runs once; a later initData call finds injected true and keeps the earlier
        // instances.
        if (!this.injected) {
            this.injected = true;
            SingletonComponent component = (SingletonComponent) (ExtraInjector) generatedComponent();
            AppComponent singletonComponent = component.singletonComponent;
            this.appPreferences = (AppSettings) singletonComponent.preferencesProvider.get();
            this.appRepository = (AppRepository) singletonComponent.repositoryProvider.get();
            this.eventTracker = (EventTracker) singletonComponent.eventTrackerProvider.get();
            this.settings = singletonComponent.settings();
            this.binding = (ActivityExtraBinding) component.extraBindingProvider.get();
            // The base screen's own injected fields, which its onCreate reads (consent, network).
            this.internetController = (app.common.NetworkInfo2) singletonComponent.networkInfoProvider.get();
            this.interstitialController = (app.ads.InterstitialAdManager) singletonComponent.interstitialAdManagerProvider.get();
            this.consentManager = (consent.ConsentHelper) singletonComponent.consentHelperProvider.get();
            // Both fields point at the same AppSettings instance.
            this.sharedPreferences = this.appPreferences;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivityExtraBinding binding = this.binding;
        // Without injection the binding is null and the Kotlin intrinsic throws, so throw null is
        // never reached.
        if (binding != null) {
            setContentView(binding.root);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
