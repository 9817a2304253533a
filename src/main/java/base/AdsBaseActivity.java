package base;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import app.ads.InterstitialAdManager;
import app.common.NetworkInfo2;
import app.core.AppComponent;
import app.core.BaseActivity;
import app.core.SingletonComponent;
import consent.ConsentHelper;
import data.AppRepository;
import settings.AppSettings;
import tracking.EventTracker;

/**
 * Base of the screens that inject themselves in inject() and handle back in handleBack() (the
 * scanning and result screens): the app's BaseActivity plus the ad helpers those screens use
 * (native ad in a container, the interstitial manager) and the fields their inject() fills.
 */
public abstract class AdsBaseActivity extends BaseActivity {
    public AppSettings appPreferences;
    public AppRepository appRepository;
    public EventTracker eventTracker;
    public AppSettings settings;
    public AdLoader adLoader;
    /** The theme's primary colour, read in onCreate. */
    public int primaryColor;

    /** The screen's own field injection (run once the activity has a context). */
    @Override
    public abstract void inject();

    /** Back was pressed. */
    public abstract void handleBack();

    /**
     * Runs the screen's inject(), then fills what BaseActivity itself needs (network state, ads,
     * consent, preferences) from the app component when the screen did not.
     */
    @Override
    public void initData() {
        // inject() runs first, so fillBaseFields can see whether the screen has already set
        // internetController.
        inject();
        fillBaseFields();
    }

    /** The screens' context listeners run inject() alone; BaseActivity's fields are filled here. */
    private void fillBaseFields() {
        // internetController stands for all four fields: if the screen set it, none of them is
        // overwritten.
        if (this.internetController == null) {
            // generatedComponent() must be a SingletonComponent here, or the cast throws.
            AppComponent app = ((SingletonComponent) generatedComponent()).appComponent;
            this.internetController = (NetworkInfo2) app.networkInfoProvider.get();
            this.interstitialController = (InterstitialAdManager) app.interstitialAdManagerProvider.get();
            this.consentManager = (ConsentHelper) app.consentHelperProvider.get();
            this.sharedPreferences = app.createPreferences();
        }
    }

    /** Back goes to the screen's handleBack(). */
    @Override
    public void initViews() {
        handleBack();
    }

    public final Activity getCurrentActivity() {
        return this;
    }

    public final InterstitialAdManager getInterstitialManager() {
        return getInterstitialController();
    }

    /** Shows the screen's native ad (key, remote-config switch) in container, or hides it. */
    public final void showNativeAd(String key, boolean enabled, LinearLayout container) {
        // Without an ad loader the container is hidden rather than left empty.
        if (this.adLoader != null) {
            this.adLoader.showNativeAd(this, key, enabled, container);
        } else if (container != null) {
            container.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Runs before super.onCreate, so the fields are set if BaseActivity reads them during
        // creation; initData later finds them set and skips.
        fillBaseFields();
        super.onCreate(bundle);
        // Read after super.onCreate, once BaseActivity has had the chance to set colorPrimary.
        this.primaryColor = this.colorPrimary;
    }
}
