package com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities;

import ads.AdsManager;

import data.AppRepository;

import base.BaseActivity;
import base.ActivityCallback;
import base.AppState;

import utils.AdConfig;
import utils.Analytics;
import utils.AppPreferences;

import di.ActivityComponentImpl;
import di.SingletonComponentImpl;

import adapters.OnBoardingPagerAdapter;

import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;

import onboarding.OnBoardingClickHandler;
import onboarding.OnBoardingPageCallback;
import onboarding.OnBoardingActivityInjector;

import java.util.ArrayList;

import lazy.LazyFactory;
import lazy.LazyValue;

/**
 * Onboarding screen hosting a pager with next, skip and start buttons; both back press and the
 * start/skip handlers are expected to leave for MainActivity.
 */
public final class OnBoardingActivity extends BaseActivity {
    public final LazyValue binding;
    public int currentPage;
    public boolean injected = false;
    public boolean isFirstRun;
    public static final int START_PAGE = 0;

    @Override
    public final void handleBackPress() {
        Analytics.logEvent("Onboarding_screen_backPress");
        Intent intent = new Intent(getActivityContext(), MainActivity.class);
        intent.putExtra("isFromSplash", true);
        startActivity(intent);
        finish();
    }

    public OnBoardingActivity() {
        p(new ActivityCallback(this, 10));
        // The binding is created lazily on first getBinding call, so it must not be read before
        // the activity can inflate views.
        this.binding = LazyFactory.lazyOf(new factories.BindingFactory(this, 15));
        this.isFirstRun = true;
    }

    // Field injection from the singleton component, done only once
    @Override
    public final void inject() {
        // The flag makes repeated inject calls a no-op, so injected fields keep their first
        // instances.
        if (!this.injected) {
            this.injected = true;
            ActivityComponentImpl activityComponent = (ActivityComponentImpl) ((OnBoardingActivityInjector) b());
            SingletonComponentImpl singletonComponent = activityComponent.singletonComponent;
                this.preferences = (AppPreferences) singletonComponent.preferencesProvider.get();
            this.repository = (AppRepository) singletonComponent.repositoryProvider.get();
                this.adsManager = (AdsManager) singletonComponent.adsManagerProvider.get();
            this.adLoader = singletonComponent.newAdLoader();
            this.appState = (AppState) singletonComponent.appStateProvider.get();
        }
    }

    public final databinding.ActivityOnBoardingBinding getBinding() {
        return (databinding.ActivityOnBoardingBinding) this.binding.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The content view must be set before any binding views are used by the ad and pager setup
        // below.
        setContentView(getBinding().root);
        BaseActivity.showNativeAd(this, "NEW_COMMON_NATIVE_KEY", AdConfig.nativeAdId, getBinding().nativeAdContainer, AdConfig.showNativeAd);
        Analytics.logEvent("Onboarding_screen_launch");
        Intent intent = getIntent();
        if (intent != null) {
            BaseBundle extras = intent.getExtras();
            if (extras != null) {
                String string = extras.getString("fromWhere", "");
                // The comparison result is discarded, so fromWhere has no effect on this screen.
                checks.Equality.areEqual(string, "Language");
            }
        }
        databinding.ActivityOnBoardingBinding binding = getBinding();
        OnBoardingPagerAdapter adapter = new OnBoardingPagerAdapter(s(), d, 2);
        binding.viewPager.setAdapter(adapter);
        listeners.ClickHandler nextClickListener = new listeners.ClickHandler(4, this, binding);
        binding.nextButton.setOnClickListener(nextClickListener);
        OnBoardingClickHandler skipClickListener = new OnBoardingClickHandler(this, 0);
        binding.skipButton.setOnClickListener(skipClickListener);
        OnBoardingClickHandler startClickListener = new OnBoardingClickHandler(this, 1);
        binding.startButton.setOnClickListener(startClickListener);
        OnBoardingPageCallback pageCallback = new OnBoardingPageCallback(binding, this);
        // Registers the page change callback directly in the pager's callback list
        ((ArrayList) binding.viewPager.c.b).add(pageCallback);
        // Keeps one page on each side alive, so adjacent pages are not rebuilt on every swipe.
        getBinding().viewPager.setOffscreenPageLimit(1);
    }
}
