/*
 * Runs an onboarding screen with a view pager, next, skip and start buttons, and a native ad. The
 * constructor registers an injection listener and a lazy view binding. inject fills the settings,
 * repository, ad and state fields once, along with the base screen's network, interstitial and
 * consent fields. onCreate then inflates the binding, shows the ad, logs the launch and wires the
 * pager adapter, click handlers and page callback. A back press logs an event and replaces this
 * screen with MainActivity.
 */
package com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities;

import ads.AdManager;

import data.AppRepository;

import app.core.BaseActivity;
import base.InjectionListener;
import base.AppState;

import utils.AdConfig;
import utils.Analytics;
import settings.AppSettings;

import app.core.SingletonComponent;
import app.core.AppComponent;

import app.pager.weather.PagerFragmentAdapter;

import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;

import onboarding.OnBoardingClickHandler;
import onboarding.OnBoardingPageCallback;
import onboarding.OnBoardingActivityInjector;

import java.util.ArrayList;

import kotlin.LazyKt;
import kotlin.Lazy;

public final class OnBoardingActivity extends BaseActivity {
    /**
     * Built by the factory on the first getValue call, so the layout is inflated only when
     * getBinding is first called in onCreate; every later call returns that same instance.
     */
    public final Lazy binding;
    public int currentPage;
    /**
     * Guards inject so that a second call, such as the one from initData, keeps the fields from
     * the first call instead of fetching providers again.
     */
    public boolean injected = false;
    public boolean isFirstRun;
    public static final int START_PAGE = 0;
    public AppSettings preferences;
    public AppRepository repository;
    public AdManager adsManager;
    public base.AdLoader adLoader;
    public AppState appState;

    /** The activity shown now (this screen). */
    public final android.app.Activity getActivityContext() {
        return getMContext();
    }

    /** The back press (BaseActivity's default back action) leaves for the main screen. */
    @Override
    public final void initViews() {
        handleBackPress();
    }

    /** Hilt's injection hook of BaseActivity: the field injection below. */
    @Override
    public final void initData() {
        inject();
    }

    @Override
    public final void handleBackPress() {
        Analytics.logEvent("Onboarding_screen_backPress");
        // The extra isFromSplash is set to true for MainActivity. Calling finish afterwards
        // removes onboarding from the back stack, so backing out of the main screen does not
        // return here.
        Intent intent = new Intent(getActivityContext(), MainActivity.class);
        intent.putExtra("isFromSplash", true);
        startActivity(intent);
        finish();
    }

    public OnBoardingActivity() {
        // ComponentActivity dispatches context-available listeners during super.onCreate, so
        // injection can run before the base screen reads its injected fields.
        addOnContextAvailableListener(new InjectionListener(this, 10));
        this.binding = LazyKt.lazy(new factories.BindingFactory(this, 15));
        this.isFirstRun = true;
    }

    // Field injection from the singleton component, done only once
    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            SingletonComponent activityComponent = (SingletonComponent) ((OnBoardingActivityInjector) generatedComponent());
            AppComponent singletonComponent = activityComponent.singletonComponent;
                this.preferences = (AppSettings) singletonComponent.preferencesProvider.get();
            this.repository = (AppRepository) singletonComponent.repositoryProvider.get();
                this.adsManager = (AdManager) singletonComponent.adsManagerProvider.get();
            this.adLoader = singletonComponent.newAdLoader();
            this.appState = (AppState) singletonComponent.appStateProvider.get();
            // The base screen's own injected fields, which its onCreate reads (consent, network).
            this.internetController = (app.common.NetworkInfo2) singletonComponent.networkInfoProvider.get();
            this.interstitialController = (app.ads.InterstitialAdManager) singletonComponent.interstitialAdManagerProvider.get();
            this.consentManager = (consent.ConsentHelper) singletonComponent.consentHelperProvider.get();
            // The base screen's sharedPreferences field points at the same settings object just
            // fetched, not a second provider result.
            this.sharedPreferences = this.preferences;
        }
    }

    public final databinding.ActivityOnBoardingBinding getBinding() {
        return (databinding.ActivityOnBoardingBinding) this.binding.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // This first getBinding call triggers the lazy inflation, and the root view becomes the
        // content.
        setContentView(getBinding().root);
        BaseActivity.showNativeAd(this, "NEW_COMMON_NATIVE_KEY", AdConfig.nativeAdId, getBinding().nativeAdContainer, AdConfig.showNativeAd);
        Analytics.logEvent("Onboarding_screen_launch");
        Intent intent = getIntent();
        if (intent != null) {
            BaseBundle extras = intent.getExtras();
            if (extras != null) {
                String string = extras.getString("fromWhere", "");
                kotlin.jvm.internal.Intrinsics.areEqual(string, "Language");
            }
        }
        databinding.ActivityOnBoardingBinding binding = getBinding();
        PagerFragmentAdapter adapter = new PagerFragmentAdapter(getSupportFragmentManager(), getLifecycle(), 2);
        binding.viewPager.setAdapter(adapter);
        listeners.ClickHandler nextClickListener = new listeners.ClickHandler(4, this, binding);
        binding.nextButton.setOnClickListener(nextClickListener);
        // The skip and start buttons share one handler class and differ only in the integer passed
        // with this activity.
        OnBoardingClickHandler skipClickListener = new OnBoardingClickHandler(this, 0);
        binding.skipButton.setOnClickListener(skipClickListener);
        OnBoardingClickHandler startClickListener = new OnBoardingClickHandler(this, 1);
        binding.startButton.setOnClickListener(startClickListener);
        OnBoardingPageCallback pageCallback = new OnBoardingPageCallback(binding, this);
        // Registers the page change callback directly in the pager's callback list
        binding.viewPager.registerOnPageChangeCallback(pageCallback);
        // With ViewPager2, a limit of 1 keeps one neighbouring page on each side created off
        // screen.
        getBinding().viewPager.setOffscreenPageLimit(1);
    }
}
