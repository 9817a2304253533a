package com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.os.Bundle;

import com.ralnoro.virus.cleaner.antivirus.lannonex.base.AppClass;

import app.ads.InterstitialAdManager;
import app.cleaner.ClickHandler;
import app.common.NetworkInfo2;
import app.core.AppComponent;
import app.core.BaseActivity;
import app.coroutines.PrivacyPolicyLinkSpan;
import app.nativead.ScreenRefreshCallback;
import consent.ConsentHelper;
import databinding.FirstPrivacyBinding;
import settings.AppSettings;

/**
 * First-run privacy screen (after the language on the first start): the user ticks the policy
 * box and continues; ClickHandler kind 13 then saves "policyShown" and opens MainActivity. The
 * policy link opens PrivacyPolicyActivity.
 */
public final class FirstPrivacyActivity extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;

    public boolean injected = false;
    public FirstPrivacyBinding binding;

    public FirstPrivacyActivity() {
        addOnContextAvailableListener(new ScreenRefreshCallback(this, 5));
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

    /** Back on the first-run privacy screen leaves the app: the policy must be accepted first. */
    @Override
    public final void initViews() {
        finishAffinity();
    }

    public final FirstPrivacyBinding getBinding() {
        return this.binding;
    }

    public final BaseActivity getHostActivity() {
        return this;
    }

    public final AppSettings getPreferences() {
        return getSharedPreferences();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        FirstPrivacyBinding firstPrivacyBinding = FirstPrivacyBinding.inflate(getLayoutInflater());
        this.binding = firstPrivacyBinding;
        setContentView(firstPrivacyBinding.root);
        firstPrivacyBinding.acceptButton.setOnClickListener(new ClickHandler(this, 13));
        // The policy link opens the app's privacy policy page (PrivacyPolicyLinkSpan kind 0).
        SpannableString link = new SpannableString(firstPrivacyBinding.policyLink.getText());
        link.setSpan(new PrivacyPolicyLinkSpan(this, 0), 0, link.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        firstPrivacyBinding.policyLink.setText(link);
        firstPrivacyBinding.policyLink.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
