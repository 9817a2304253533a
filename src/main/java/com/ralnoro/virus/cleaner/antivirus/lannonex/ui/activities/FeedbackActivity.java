package com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities;

import android.os.Bundle;

import com.ralnoro.virus.cleaner.antivirus.lannonex.base.AppClass;

import app.ads.InterstitialAdManager;
import app.cleaner.ClickHandler;
import app.common.NetworkInfo2;
import app.core.AppComponent;
import app.core.BaseActivity;
import app.nativead.ScreenRefreshCallback;
import app.results.list.ClickListener;
import consent.ConsentHelper;
import databinding.FeedbackBinding;

/**
 * Feedback screen (from the settings): the checked options, and the typed text when "other" is
 * checked, are sent by mail; ClickListener type 5 builds and starts the mail intent, ClickHandler
 * kind 11 shows the text box with "other" and kind 12 closes the screen.
 */
public final class FeedbackActivity extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;

    public boolean injected = false;
    public FeedbackBinding binding;

    public FeedbackActivity() {
        addOnContextAvailableListener(new ScreenRefreshCallback(this, 4));
    }

    @Override
    public final void initData() {
        if (!this.injected) {
            this.injected = true;
            AppComponent component = (AppComponent) ((AppClass) getApplicationContext()).generatedComponent();
            this.internetController = (NetworkInfo2) component.networkInfoProvider.get();
            this.interstitialController = (InterstitialAdManager) component.interstitialAdManagerProvider.get();
            this.consentManager = (ConsentHelper) component.consentHelperProvider.get();
            this.sharedPreferences = component.createPreferences();
        }
    }

    /** Back closes the screen. */
    @Override
    public final void initViews() {
        finish();
    }

    public final FeedbackBinding getBinding() {
        return this.binding;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        FeedbackBinding feedbackBinding = FeedbackBinding.inflate(getLayoutInflater());
        this.binding = feedbackBinding;
        setContentView(feedbackBinding.root);
        feedbackBinding.backButton.setOnClickListener(new ClickHandler(this, 12));
        feedbackBinding.otherOption.setOnClickListener(new ClickHandler(feedbackBinding, 11));
        feedbackBinding.submitButton.setOnClickListener(new ClickListener(this, 5, feedbackBinding));
    }
}
