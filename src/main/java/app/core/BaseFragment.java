package app.core;

import app.ads.InterstitialAdManager;
import prefs.AppSettings;
import app.common.NetworkInfo2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.g0_2;

import com.google.android.gms.internal.measurement.I1_2;
import com.google.android.gms.internal.play_billing.C_2;

import m0.z_2;

/**
 * Fragment base that wraps its context for injection and injects its controllers once, on first
 * attach.
 */
public abstract class BaseFragment extends z_2 implements c7.b_2 {
    public a7.h_2 contextWrapper;
    public boolean hasParentContext;
    public NetworkInfo2 internetController;
    public InterstitialAdManager interstitialController;
    public AppSettings preferences;
    public volatile a7.f_2 componentManager;
    public h.f_2 hostActivity;
    public final Object lock = new Object();
    public boolean injected = false;

    /**
     * Older attach path; both attach paths must end in one wrapper and a single injection, and
     * re-attaching to a different activity is rejected.
     */
    @Override
    public void K(Activity activity) {
        this.Z = true;
        a7.h_2 context = this.contextWrapper;
        c4.b_2.d(context == null || a7.f_2.b(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public void L(Context context) {
        super.L(context);
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public void M(Bundle bundle) {
        super.M(bundle);
        this.hostActivity = c0();
    }

    @Override
    public LayoutInflater R(Bundle bundle) {
        LayoutInflater inflater = super.R(bundle);
        // The inflater is cloned with the wrapping context so views inflated here see the injected
        // context.
        return inflater.cloneInContext(new a7.h_2(inflater, this));
    }

    @Override
    public final Object f() {
        // Same double-checked creation as in the activity: one manager per fragment.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new a7.f_2(this);
                }
            }
        }
        return this.componentManager.f();
    }

    @Override
    public final g0_2 g() {
        g0_2 defaultFactory = super.g();
        P1.b_2 bindings = ((FragmentComponent) ((Z6.b_2) C_2.g(Z6.b_2.class, this))).singletonComponent.buildBindings();
        defaultFactory.getClass();
        I1_2 keySet = (I1_2) bindings.w_3;
        d7.b_2 componentBuilder = (d7.b_2) bindings.v;
        return new Z6.f_2(componentBuilder, defaultFactory, keySet);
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
        h.f_2 activity = this.hostActivity;
        if (activity != null) {
            return activity;
        }
        s7.h_2.h("mContext");
        throw null;
    }

    public final AppSettings getPreferences() {
        AppSettings appSettings = this.preferences;
        if (appSettings != null) {
            return appSettings;
        }
        s7.h_2.h("sharedPreferences");
        throw null;
    }

    /**
     * The wrapper is built only once; hasParentContext records whether a host context existed at
     * that moment.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.y();
            this.contextWrapper = new a7.h_2(context, this);
            this.hasParentContext = B4.u0_2.s(super.y());
        }
    }

    /**
     * The injected flag makes the second attach callback a no-op, so providers are not asked
     * twice.
     */
    public void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            AppComponent appComponent = ((FragmentComponent) ((FragmentInjector) f())).appComponent;
            this.internetController = (NetworkInfo2) appComponent.internetControllerProvider.get();
            this.preferences = appComponent.createPreferences();
            this.interstitialController = (InterstitialAdManager) appComponent.interstitialControllerProvider.get();
        }
    }

    /**
     * Returns null only before any attach; once a host or parent context exists, callers get the
     * wrapper, never the raw context.
     */
    @Override
    public Context y() {
        if (super.y() == null && !this.hasParentContext) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }
}
