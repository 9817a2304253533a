package app.core;

import B2.J_2;

import prefs.AppSettings;
import app.common.EventLogger;

import android.os.Bundle;

import androidx.lifecycle.g0_2;
import androidx.lifecycle.i0_2;

import com.google.android.gms.internal.ads.Yq;
import com.google.android.gms.internal.measurement.I1_2;
import com.google.android.gms.internal.measurement.f0_2;
import com.google.android.gms.internal.measurement.m0_2;
import com.google.android.gms.internal.play_billing.C_2;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Library code the decompiler inlined into BaseActivity (AppCompatActivity's constructor, the
 * Hilt activity base's SavedStateHandleHolder and view-model factory plumbing, and
 * FirebaseAnalytics.logEvent), moved here verbatim. Never compiled.
 */
final class BaseActivity {
    /**
     * Library copy (never compiled): androidx AppCompatActivity's constructor (initDelegate: the
     * "androidx:appcompat" saved-state provider and the delegate's context listener) (the app calls
     * the AppCompatActivity super constructor), as R8 inlined it into BaseActivity.&lt;init&gt;; cut
     * verbatim from there.
     */
    void appCompatActivityInitInlined() {
        ((J_2) this.y.x).f("androidx:appcompat", new J0.a_2(this));
        // The appcompat provider is registered before this listener is added.
        t(new DeferredAction(this, 1));
    }

    /**
     * Library copy (never compiled): Hilt's ActivityComponentManager.getSavedStateHandleHolder()
     * (the ViewModelProvider.get of the retained-component view model, with its "Local and
     * anonymous classes can not be ViewModels" check) (the app calls
     * getHiltComponent().getSavedStateHandleHolder()), as R8 inlined it into
     * BaseActivity.initViewModel; cut verbatim from there.
     */
    void savedStateHandleHolderInlined(AppSettings analyticsViewModel) {
            // The retained component holds both the store owner and the holder that the factory
            // wraps.
            a7.b_2 component = (a7.b_2) getHiltComponent().x;
            c.j_2 owner = component.w;
            c.j_2 holder = (c.j_2) component.x;
            Z6.d_2 factory = new Z6.d_2(holder, 1);
            i0_2 store = owner.q();
            q0.c_2 defaults = owner.h();
            // Checks the store before the provider is built, so a missing store fails here.
            s7.h_2.e("store", store);
            Yq provider = new Yq(store, factory, defaults);
            s7.d_2 modelClass = s7.q_2.a(a7.d_2.class);
            // The key is derived from the class, so one class always maps to one key.
            String key = b3.a_2.o(modelClass);
            if (key == null) {
                // A ViewModel key needs a canonical class name, which local and anonymous classes
                // lack.
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            // The default-key prefix plus the class key makes every call with the same class
            // return the same instance held in the store.
            analyticsViewModel = ((a7.d_2) provider.l(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(key))).c;
    }

    /**
     * Library copy (never compiled): Hilt's SavedStateHandleHolder.isInvalid() and setExtras()
     * (the app calls holder.isInvalid() and holder.setExtras(getDefaultViewModelCreationExtras())),
     * as R8 inlined them into BaseActivity.initViewModel; cut verbatim from there.
     */
    void savedStateHandleHolderExtrasInlined(AppSettings analyticsViewModel) {
            // Extras are stored once; later calls keep the first value until the clear below sets
            // them back to null.
            if ((q0.c_2) analyticsViewModel.extras == null) {
                analyticsViewModel.extras = h();
            }
    }

    /**
     * Library copy (never compiled): Hilt's SavedStateHandleHolder.clear() (the app calls
     * appSettings.clear()), as R8 inlined it into BaseActivity.onDestroy; cut verbatim from there.
     */
    void savedStateHandleHolderClearInlined(AppSettings appSettings) {
            // Once extras are null again, the next call through the extras check stores fresh
            // extras from h().
            appSettings.extras = null;
    }

    /**
     * Library copy (never compiled): Hilt's DefaultViewModelFactories.getActivityFactory() (the
     * EntryPoints lookup and the HiltViewModelFactory it builds) (the app calls
     * DefaultViewModelFactories.getActivityFactory(this, defaultViewModelProviderFactory)), as R8
     * inlined it into BaseActivity.g (getDefaultViewModelProviderFactory); cut verbatim from there.
     */
    g0_2 activityFactoryInlined(g0_2 defaultViewModelProviderFactory) {
        // Bindings come from the singleton component found through the activity's entry point.
        P1.b_2 bindings = ((SingletonComponent) ((Z6.a_2) C_2.g(Z6.a_2.class, this))).buildBindings();
        // A null delegate factory throws NullPointerException here, before the bindings are read.
        defaultViewModelProviderFactory.getClass();
        I1_2 keySet = (I1_2) bindings.w_3;
        d7.b_2 componentBuilder = (d7.b_2) bindings.v;
        return new Z6.f_2(componentBuilder, defaultViewModelProviderFactory, keySet);
    }

    /**
     * Library copy (never compiled): Firebase's FirebaseAnalytics.logEvent() (the app calls
     * ((FirebaseAnalytics) EventLogger.firebaseLazy02$delegate.getValue()).logEvent("screen_view",
     * bundle)), as R8 inlined it into BaseActivity.onResume; cut verbatim from there.
     */
    void logEventInlined(Bundle bundle) {
                f0_2 analytics = ((FirebaseAnalytics) EventLogger.firebaseLazy.getValue()).a;
                // A null analytics field throws NullPointerException here, so no event is queued.
                analytics.getClass();
                // Logged on each call with the given bundle as its parameters.
                analytics.f(new m0_2(analytics, null, "screen_view", bundle, false));
    }
}
