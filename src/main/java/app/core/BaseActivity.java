package app.core;

import B2.J_2;

import app.ads.InterstitialAdManager;
import app.cleaner.ClickHandler;
import consent.ConsentHelper;
import app.scan.UpdateSuccessListener;
import prefs.AppSettings;
import app.common.EventLogger;
import app.common.NetworkInfo2;
import app.common.OnBackCallback;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.g0_2;
import androidx.lifecycle.i0_2;

import com.google.android.gms.internal.ads.Yq;
import com.google.android.gms.internal.measurement.I1_2;
import com.google.android.gms.internal.measurement.f0_2;
import com.google.android.gms.internal.measurement.m0_2;
import com.google.android.gms.internal.play_billing.C_2;
import com.google.firebase.analytics.FirebaseAnalytics;

public abstract class BaseActivity extends h.f_2 implements c7.b_2 {
    public volatile a7.b_2 hiltComponent;
    public BaseActivity hostActivity;
    public NetworkInfo2 internetController;
    public ConsentHelper consentManager;
    public AppSettings viewModel;
    public final Object lock = new Object();
    public AppSettings sharedPreferences;
    public InterstitialAdManager interstitialController;
    public final String screenName;
    public final String activityName;
    public final String logTag;
    public int colorPrimary;
    public int colorAccent;

    /**
     * screenName and activityName start empty, so onResume sends no screen_view and the consent
     * check does not treat this as the splash screen unless they hold other values.
     */
    public BaseActivity() {
        ((J_2) this.y.x).f("androidx:appcompat", new J0.a_2(this));
        t(new DeferredAction(this, 1));
        t(new DeferredAction(this, 0));
        this.screenName = "";
        this.activityName = "";
        this.logTag = "cvv";
        this.colorPrimary = -1;
        this.colorAccent = -1;
    }

    public abstract void initData();

    public abstract void initViews();

    /**
     * Calls super.onCreate itself, so onCreate must go through this method and not call
     * super.onCreate a second time.
     */
    public final void initViewModel(Bundle bundle) {
        AppSettings analyticsViewModel;
        super.onCreate(bundle);
        // The view model is resolved only when the application is a component holder; otherwise
        // viewModel stays null and onDestroy skips its cleanup.
        if (getApplication() instanceof c7.b_2) {
            a7.b_2 component = (a7.b_2) getHiltComponent().x;
            c.j_2 owner = component.w;
            c.j_2 holder = (c.j_2) component.x;
            Z6.d_2 factory = new Z6.d_2(holder, 1);
            i0_2 store = owner.q();
            q0.c_2 defaults = owner.h();
            s7.h_2.e("store", store);
            Yq provider = new Yq(store, factory, defaults);
            s7.d_2 modelClass = s7.q_2.a(a7.d_2.class);
            String key = b3.a_2.o(modelClass);
            if (key == null) {
                // A ViewModel key needs a canonical class name, which local and anonymous classes
                // lack.
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            analyticsViewModel = ((a7.d_2) provider.l(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(key))).c;
            this.viewModel = analyticsViewModel;
            // Extras are attached once and cleared in onDestroy, so a recreated activity supplies
            // fresh ones.
            if ((q0.c_2) analyticsViewModel.extras == null) {
                analyticsViewModel.extras = h();
            }
        }
    }

    /**
     * Double-checked locking on a volatile field builds exactly one component even if several
     * threads ask at once.
     */
    public final a7.b_2 getHiltComponent() {
        if (this.hiltComponent == null) {
            synchronized (this.lock) {
                if (this.hiltComponent == null) {
                    this.hiltComponent = new a7.b_2(this);
                }
            }
        }
        return this.hiltComponent;
    }

    /**
     * These getters throw instead of returning null when read before injection has filled the
     * field.
     */
    public final ConsentHelper getConsentManager() {
        ConsentHelper consentHelper = this.consentManager;
        if (consentHelper != null) {
            return consentHelper;
        }
        s7.h_2.h("googleMobileAdsConsentManager");
        throw null;
    }

    public final NetworkInfo2 getInternetController() {
        NetworkInfo2 networkInfo2 = this.internetController;
        if (networkInfo2 != null) {
            return networkInfo2;
        }
        s7.h_2.h("internetController");
        throw null;
    }

    public final InterstitialAdManager getInterstitialController() {
        InterstitialAdManager interstitialAdManager = this.interstitialController;
        if (interstitialAdManager != null) {
            return interstitialAdManager;
        }
        s7.h_2.h("interstitialNewController");
        throw null;
    }

    public final Activity getMContext() {
        Activity activity = this.hostActivity;
        if (activity != null) {
            return activity;
        }
        s7.h_2.h("mContext");
        throw null;
    }

    public final AppSettings getSharedPreferences() {
        AppSettings appSettings = this.sharedPreferences;
        if (appSettings != null) {
            return appSettings;
        }
        s7.h_2.h("sharedPreferences");
        throw null;
    }

    /**
     * If wrapping the base context fails, the plain context is used so the activity still starts.
     */
    @Override
    public final void attachBaseContext(Context context) {
        try {
            super.attachBaseContext(a.a_2.v(context));
        } catch (Exception unused) {
            super.attachBaseContext(context);
        }
    }

    @Override
    public final Object f() {
        return getHiltComponent().f();
    }

    @Override
    public final g0_2 g() {
        g0_2 defaultViewModelProviderFactory = super.g();
        P1.b_2 bindings = ((SingletonComponent) ((Z6.a_2) C_2.g(Z6.a_2.class, this))).buildBindings();
        defaultViewModelProviderFactory.getClass();
        I1_2 keySet = (I1_2) bindings.w_3;
        d7.b_2 componentBuilder = (d7.b_2) bindings.v;
        return new Z6.f_2(componentBuilder, defaultViewModelProviderFactory, keySet);
    }

    public final void initBackPress(View view) {
        s7.h_2.e("view", view);
        view.setOnClickListener(new ClickHandler(this, 5));
    }

    @Override
    public void onCreate(Bundle bundle) {
        getWindow().getDecorView();
        initViewModel(bundle);
        this.hostActivity = this;
        this.colorPrimary = G.b_2.a(getMContext(), 2131099765);
        this.colorAccent = G.b_2.a(getMContext(), 2131099764);
        c.t_2 dispatcher = u();
        OnBackCallback onBackCallback = new OnBackCallback(this, 1);
        dispatcher.getClass();
        dispatcher.b(onBackCallback);
        // Consent is gathered only outside the splash screen, for users who are not ad-free, when
        // consent is not yet settled and the network is up.
        if (!s7.h_2.a(this.activityName, "SplashActivity") && !getSharedPreferences().isAdFree() && !getConsentManager().consentInformation.a() && getInternetController().isInternetAvailable()) {
            getConsentManager().gatherConsent(this, new UpdateSuccessListener(this, 5));
        }
    }

    @Override
    public void onDestroy() {
        // Drops the extras so the view model holds nothing tied to this destroyed activity.
        super.onDestroy();
        AppSettings appSettings = this.viewModel;
        if (appSettings != null) {
            appSettings.extras = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        String name = this.screenName;
        // For example, screenName "home" is logged as screen_name "home_screen" with activityName
        // as the class; analytics errors are ignored.
        if (!s7.h_2.a(name, "")) {
            f7.i lazy = EventLogger.firebaseLazy;
            String screen = name + "_screen";
            s7.h_2.e("screenName", screen);
            String className = this.activityName;
            s7.h_2.e("activityName", className);
            try {
                Bundle bundle = new Bundle();
                bundle.putString("screen_name", screen);
                bundle.putString("screen_class", className);
                f0_2 analytics = ((FirebaseAnalytics) EventLogger.firebaseLazy.getValue()).a;
                analytics.getClass();
                analytics.f(new m0_2(analytics, null, "screen_view", bundle, false));
            } catch (Exception unused) {
            }
        }
    }
}
