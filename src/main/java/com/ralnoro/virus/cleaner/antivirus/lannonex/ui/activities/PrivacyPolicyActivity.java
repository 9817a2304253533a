/*
 * Shows a privacy-policy page inside a `WebView`. `initData` injects the shared dependencies and
 * the view binding once. `onCreate` colors the status bar, wires the back button, picks the page
 * from an intent extra and loads it, and finishes the activity if any step throws. `initViews`
 * steps back through the `WebView` history and finishes only when no earlier page remains.
 */
package com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities;

import androidx.core.content.ContextCompat;

import consent.ConsentHelper;

import app.ads.InterstitialAdManager;

import app.nativead.ScreenRefreshCallback;

import app.common.NetworkInfo2;
import app.common.UiUtils;
import app.cleaner.ClickHandler;
import screens.PrivacyEntryPoint;

import app.core.BaseActivity;
import app.core.SingletonComponent;

import databinding.ActivityPrivacyPolicyBinding;

import android.os.Bundle;
import android.view.Window;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.es;

import kotlin.jvm.internal.Intrinsics;

public final class PrivacyPolicyActivity extends BaseActivity {
    public static final int DEFAULT_VALUE;
    public ActivityPrivacyPolicyBinding binding;
    public boolean forLorleBex;
    public boolean injected = false;

    static {
        DEFAULT_VALUE = 0;
    }

    public PrivacyPolicyActivity() {
        addOnContextAvailableListener(new ScreenRefreshCallback(this, 12));
    }

    /**
     * Goes back one `WebView` page while history exists, so the screen closes only from the first
     * page loaded. An exception, such as a missing binding, also finishes the activity.
     */
    @Override // BaseActivity
    public final void initViews() {
        try {
            if (getBinding().webView.canGoBack()) {
                getBinding().webView.goBack();
            } else {
                finish();
            }
        } catch (Exception unused) {
            finish();
        }
    }

    /**
     * Same one-time injection as the other screens, guarded by `injected`. This screen takes no
     * billing manager.
     */
    @Override // BaseActivity
    public final void initData() {
        if (!this.injected) {
            this.injected = true;
            SingletonComponent component = (SingletonComponent) ((PrivacyEntryPoint) getComponent());
            this.internetController = (NetworkInfo2) component.appComponent.provideNetworkInfoProvider.get();
            this.interstitialController = (InterstitialAdManager) component.appComponent.provideInterstitialAdManagerProvider.get();
            this.consentManager = (ConsentHelper) component.appComponent.provideConsentHelperProvider.get();
            this.sharedPreferences = component.appComponent.createPreferences();
            this.binding = (ActivityPrivacyPolicyBinding) component.privacyPolicyBindingProvider.get();
        }
    }

    /**
     * Returns `binding` once `initData` has set it, and otherwise throws
     * `UninitializedPropertyAccessException`.
     */
    public final ActivityPrivacyPolicyBinding getBinding() {
        ActivityPrivacyPolicyBinding activityPrivacyPolicyBinding = this.binding;
        if (activityPrivacyPolicyBinding != null) {
            return activityPrivacyPolicyBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override // android.app.Activity
    public final void onCreate(Bundle bundle) {
        // All setup is wrapped, so any exception here, including an unset binding, ends the
        // activity instead of crashing it.
        try {
            super.onCreate(bundle);
            setContentView(getBinding().root);
            boolean uiEnabled = UiUtils.isEnabled;
            int color = ContextCompat.getColor(this, 2131100218);
            Window window = getWindow();
            // `Integer.MIN_VALUE` equals
            // `WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS`, which the window
            // needs for `setStatusBarColor` to take effect.
            window.addFlags(Integer.MIN_VALUE);
            window.setStatusBarColor(color);
            getIntent().getBooleanExtra("fromPremium", false);
            this.forLorleBex = getIntent().getBooleanExtra("forLorleBex", false);
            getBinding().backButton.setOnClickListener(new ClickHandler(this, 15));
            UiUtils.setVisibleIf(getBinding().arrow, true);
            ActivityPrivacyPolicyBinding binding = getBinding();
            es webViewClient = new es(this, 2);
            WebView webView = binding.webView;
            webView.setWebViewClient(webViewClient);
            // The forLorleBex extra chooses which policy page is loaded. It defaults to false,
            // which loads the app's own page.
            webView.loadUrl(this.forLorleBex ? "https://www.lorlebex.com/privacy-policy" : "https://policy.example/home");
        } catch (Exception unused) {
            finish();
        }
    }
}
