package com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.ads.InterstitialAdManager;
import app.common.NetworkInfo2;
import app.core.BaseActivity;
import app.core.SingletonComponent;
import app.coroutines.JunkResultClickListener;
import app.manager.SizeFormatter;
import app.nativead.ScreenRefreshCallback;
import consent.ConsentHelper;
import databinding.ActivityJunkResultBinding;

import com.ralnoro.virus.cleaner.antivirus.lannonex.R;

/**
 * Result of a junk clean: shows the size freed (intent extra EXTRA_CLEANED_SIZE, in bytes), or
 * that there was nothing to clean. Back and the done button close the screen.
 */
public final class JunkResultActivity extends BaseActivity {
    public static final int DEFAULT_INDEX;
    public static final String EXTRA_CLEANED_SIZE = "cleanedSize";
    public ActivityJunkResultBinding binding;
    public boolean injected = false;

    static {
        DEFAULT_INDEX = 0;
    }

    public JunkResultActivity() {
        // Screen 6 of the shared callback runs initData as soon as a context is available.
        addOnContextAvailableListener(new ScreenRefreshCallback(this, 6));
    }

    /** Opens the result screen for a clean that freed cleanedSize bytes. */
    public static void open(Context context, long cleanedSize) {
        Intent intent = new Intent(context, JunkResultActivity.class);
        intent.putExtra(EXTRA_CLEANED_SIZE, cleanedSize);
        context.startActivity(intent);
    }

    @Override
    public final void initViews() {
        finish();
    }

    @Override
    public final void initData() {
        // Injection runs once, before onCreate reads the controllers and the binding.
        if (!this.injected) {
            this.injected = true;
            SingletonComponent component = (SingletonComponent) getComponent();
            this.internetController = (NetworkInfo2) component.appComponent.provideNetworkInfoProvider.get();
            this.interstitialController = (InterstitialAdManager) component.appComponent.provideInterstitialAdManagerProvider.get();
            this.consentManager = (ConsentHelper) component.appComponent.provideConsentHelperProvider.get();
            this.sharedPreferences = component.appComponent.createPreferences();
            this.binding = ActivityJunkResultBinding.inflate(getLayoutInflater());
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(this.binding.getRoot());
        long cleaned = getIntent().getLongExtra(EXTRA_CLEANED_SIZE, 0L);
        if (cleaned > 0L) {
            this.binding.titleText.setText(R.string.junkwa_junk_cleaned);
            this.binding.sizeText.setText(getString(R.string.junkwa_freed, SizeFormatter.format(this, cleaned)));
        } else {
            this.binding.titleText.setText(R.string.junkwa_nothing_cleaned);
            this.binding.sizeText.setText(getString(R.string.junkwa_freed, SizeFormatter.format(this, 0L)));
        }
        this.binding.backButton.setOnClickListener(new JunkResultClickListener(this, 0));
        this.binding.doneButton.setOnClickListener(new JunkResultClickListener(this, 1));
    }
}
