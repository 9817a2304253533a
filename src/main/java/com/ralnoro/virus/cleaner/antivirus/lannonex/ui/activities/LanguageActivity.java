package com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralnoro.virus.cleaner.antivirus.lannonex.base.AppClass;

import java.util.ArrayList;

import ads.appopen.DispatchRunnable;
import app.ads.InterstitialAdManager;
import app.common.LanguageList;
import app.common.NetworkInfo2;
import app.core.AppComponent;
import app.core.BaseActivity;
import app.coroutines.LanguageClickListener;
import app.coroutines.LanguageSearchWatcher;
import app.language.LanguageSelectionModel;
import app.nativead.ScreenRefreshCallback;
import app.results.list.ClickListener;
import app.results.list.ResultAdapter;
import consent.ConsentHelper;
import databinding.LanguageBinding;

/**
 * The language screen: the list of app languages (LanguageList) with a search box. The chosen
 * code is saved as "localeLanguageCode"/"localeLanguageName" by LanguageClickListener and the
 * context wrapper (wrapper.ApiKeyStore.wrapContext) applies it to every screen made afterwards.
 * From the splash (first run, extra "isFromSplash") it goes on to the first-run privacy screen;
 * from the settings it returns RESULT_OK so the settings can rebuild in the new language.
 */
public final class LanguageActivity extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;

    public boolean injected = false;
    public boolean isFromSplash;
    public LanguageBinding binding;
    public ResultAdapter languageAdapter;
    public final LanguageList languageList = new LanguageList(1);

    public LanguageActivity() {
        addOnContextAvailableListener(new ScreenRefreshCallback(this, 7));
    }

    /** Field injection from the application component, once. */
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

    /** Back: closes the screen without a change. */
    @Override
    public final void initViews() {
        setResult(RESULT_CANCELED);
        finish();
    }

    public final LanguageBinding getBinding() {
        return this.binding;
    }

    public final ResultAdapter getLanguageAdapter() {
        return this.languageAdapter;
    }

    public final BaseActivity getHostActivity() {
        return this;
    }

    /** The English name of the language with this code; "English" when none matches. */
    public final String getLanguageName(String code) {
        for (Object item : this.languageList.getLanguages()) {
            LanguageSelectionModel model = (LanguageSelectionModel) item;
            if (model.shortFom.equals(code)) {
                return model.langName;
            }
        }
        return "English";
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        final LanguageBinding languageBinding = LanguageBinding.inflate(getLayoutInflater());
        this.binding = languageBinding;
        setContentView(languageBinding.root);
        this.isFromSplash = getIntent().getBooleanExtra("isFromSplash", false);
        this.languageAdapter = new ResultAdapter(this, this.languageList, getAppPreferences());
        languageBinding.languageList.setLayoutManager(new LinearLayoutManager(this));
        languageBinding.languageList.setAdapter(this.languageAdapter);
        ArrayList languages = new ArrayList();
        for (Object item : this.languageList.getLanguages()) {
            languages.add(LanguageSelectionModel.copy((LanguageSelectionModel) item));
        }
        this.languageAdapter.submitList(languages);
        // Scrolls to the saved language (default "en") once the list is laid out.
        languageBinding.languageList.post(new DispatchRunnable(languages, languageBinding, this, 6));
        languageBinding.searchInput.addTextChangedListener(new LanguageSearchWatcher(languageBinding, this));
        languageBinding.clearIcon.setOnClickListener(new ClickListener(languageBinding, 6, this));
        languageBinding.backButton.setOnClickListener(new LanguageClickListener(this, 0));
        languageBinding.doneButton.setOnClickListener(new LanguageClickListener(this, 1));
        // Without a saved choice yet (first run) the back button is not offered.
        SharedPreferences prefs = (SharedPreferences) getAppPreferences().prefs;
        if (this.isFromSplash && prefs.getBoolean("isFirstTime", true)) {
            languageBinding.backButton.setVisibility(android.view.View.GONE);
        }
    }
}
