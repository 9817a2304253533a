/*
 * Hosts a resolve-issues screen with a primary and a secondary button. Each button gets its own
 * `ResolveIssuesClickListener`, built with index 0 or 1. `initData` injects the shared
 * dependencies and the view binding once. `onCreate` needs that binding and throws if it is still
 * null. `initViews` only finishes the activity.
 */
package com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities;

import consent.ConsentHelper;

import app.ads.InterstitialAdManager;

import app.nativead.ScreenRefreshCallback;

import app.common.NetworkInfo2;
import screens.ResolveEntryPoint;
import app.coroutines.ResolveIssuesClickListener;

import app.core.BaseActivity;
import app.core.SingletonComponent;

import databinding.ActivityResolveIssuesBinding;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

public final class ResolveIssuesActivity extends BaseActivity {
    public static final int DEFAULT_VALUE;
    public ActivityResolveIssuesBinding binding;
    public boolean injected = false;

    static {
        DEFAULT_VALUE = 0;
    }

    public ResolveIssuesActivity() {
        addOnContextAvailableListener(new ScreenRefreshCallback(this, 13));
    }

    /**
     * Unlike the premium screen, this hook closes the screen with no further routing.
     */
    @Override // BaseActivity
    public void initViews() {
        finish();
    }

    /**
     * Fills the base-class fields and the binding from the DI component, and the `injected` flag
     * keeps repeat calls from running the lookups again. The cast requires the component to be a
     * `ResolveEntryPoint` as well as a `SingletonComponent`.
     */
    @Override // BaseActivity
    public final void initData() {
        if (!this.injected) {
            this.injected = true;
            SingletonComponent component = (SingletonComponent) ((ResolveEntryPoint) getComponent());
            this.internetController = (NetworkInfo2) component.appComponent.provideNetworkInfoProvider.get();
            this.interstitialController = (InterstitialAdManager) component.appComponent.provideInterstitialAdManagerProvider.get();
            this.consentManager = (ConsentHelper) component.appComponent.provideConsentHelperProvider.get();
            this.sharedPreferences = component.appComponent.createPreferences();
            this.binding = (ActivityResolveIssuesBinding) component.resolveIssuesBindingProvider.get();
        }
    }

    @Override // android.app.Activity
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // `binding` is re-read and null-checked before each use, and each check throws
        // `UninitializedPropertyAccessException` if `initData` has not run.
        ActivityResolveIssuesBinding activityResolveIssuesBinding = this.binding;
        if (activityResolveIssuesBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        setContentView(activityResolveIssuesBinding.root);
        getIntent().getBooleanExtra("fastScan", false);
        ActivityResolveIssuesBinding activityResolveIssuesBinding2 = this.binding;
        if (activityResolveIssuesBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The primary button gets a listener built with index 0, and the secondary button gets one
        // built with index 1.
        ResolveIssuesClickListener resolveIssuesClickListener = new ResolveIssuesClickListener(this, 0);
        activityResolveIssuesBinding2.primaryButton.setOnClickListener(resolveIssuesClickListener);
        ActivityResolveIssuesBinding activityResolveIssuesBinding3 = this.binding;
        if (activityResolveIssuesBinding3 != null) {
            ResolveIssuesClickListener resolveIssuesClickListener2 = new ResolveIssuesClickListener(this, 1);
            activityResolveIssuesBinding3.secondaryButton.setOnClickListener(resolveIssuesClickListener2);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
