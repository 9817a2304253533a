/*
 * Base fragment that gives its views and callers a Hilt component context. On first attach it
 * wraps the host context, builds its component manager and injects the network, settings and
 * interstitial managers a single time. onCreate records the host activity, which getMContext and
 * the host-activity getters depend on. The getters throw while their fields are null, and
 * getContext hands out the wrapper rather than the raw host context.
 */
package app.core;

import app.ads.InterstitialAdManager;
import settings.AppSettings;
import app.common.NetworkInfo2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import android.content.ContextWrapper;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseFragment extends Fragment implements GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;
    /**
     * Result of FragmentGetContextFix for this context; getContext uses it to decide whether to
     * return null when no base context is attached.
     */
    public boolean hasParentContext;
    public NetworkInfo2 internetController;
    public InterstitialAdManager interstitialController;
    public AppSettings preferences;
    public volatile FragmentComponentManager componentManager;
    public AppCompatActivity hostActivity;
    public final Object lock = new Object();
    /**
     * Set before injecting and never reset, so a later attach of the same instance does not inject
     * again.
     */
    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper context = this.contextWrapper;
        // A reattach is allowed only to the same activity the wrapper was built for; a different
        // activity fails with IllegalStateException.
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The wrapper has to exist before injectIfNeeded reaches generatedComponent.
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        // When the host is an Activity, Fragment.onAttach(Context) also calls onAttach(Activity),
        // so both overloads can run for one attach. The null check in ensureContextWrapper and the
        // injected flag make the second pass do nothing.
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // requireActivity throws if the fragment is detached, and the cast fails for a host that
        // is not an AppCompatActivity.
        this.hostActivity = (AppCompatActivity) requireActivity();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with the component wrapper makes views inflated for this fragment
        // see the Hilt context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Same double-checked locking as the activity; volatile plus the inner check keeps it to
        // one manager.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final GeneratedComponentManager<Object> componentManager() {
        // Ensures the manager exists before the field is returned, since it is built lazily.
        generatedComponent();
        return this.componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
    }

    public final NetworkInfo2 getInternetController() {
        NetworkInfo2 networkInfo2 = this.internetController;
        if (networkInfo2 != null) {
            return networkInfo2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("internetController");
        throw null;
    }

    public final InterstitialAdManager getInterstitialController() {
        InterstitialAdManager interstitialAdManager = this.interstitialController;
        if (interstitialAdManager != null) {
            return interstitialAdManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("interstitialNewController");
        throw null;
    }

    public final Activity getMContext() {
        // hostActivity is only set in onCreate, so calls during attach or earlier throw.
        AppCompatActivity activity = this.hostActivity;
        if (activity != null) {
            return activity;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mContext");
        throw null;
    }

    /** Field injection under the name some screens use; runs once like injectIfNeeded. */
    public void inject() {
        injectIfNeeded();
    }

    /** The host activity the screens work with (set in onCreate). */
    public final AppCompatActivity getHostActivity() {
        return (AppCompatActivity) getMContext();
    }

    public final AppCompatActivity requireHostActivity() {
        return (AppCompatActivity) getMContext();
    }

    public final AppCompatActivity getParentActivity() {
        return (AppCompatActivity) getMContext();
    }

    /** Opens another screen from this fragment. */
    public final void launchActivity(android.content.Intent intent) {
        startActivity(intent);
    }

    public final AppSettings getPreferences() {
        AppSettings appSettings = this.preferences;
        if (appSettings != null) {
            return appSettings;
        }
        Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
        throw null;
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // super.getContext() bypasses this class's override, which would call back into this
            // method.
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            this.hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            // injected is set before this line, so if resolving the component throws, the
            // injection is not retried on the next attach.
            AppComponent appComponent = ((FragmentComponent) ((FragmentInjector) generatedComponent())).appComponent;
            this.internetController = (NetworkInfo2) appComponent.internetControllerProvider.get();
            this.preferences = appComponent.createPreferences();
            this.interstitialController = (InterstitialAdManager) appComponent.interstitialControllerProvider.get();
            // SettingFragment has no Hilt base of its own (it was merged into this one): its view
            // binding comes from the fragment component (fragment binding id 6, the settings layout).
            if (this instanceof com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.extra_fragments.SettingFragment) {
                ((com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.extra_fragments.SettingFragment) this).binding =
                        (databinding.SettingBinding) ((FragmentComponent) ((FragmentInjector) generatedComponent())).provideCustomProvider2.get();
                // Its language list is a plain new instance, as LanguageActivity makes its own.
                ((com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.extra_fragments.SettingFragment) this).listProvider =
                        new app.common.LanguageList(1);
            }
        }
    }

    /** The inflater a screen caches for the dialogs it inflates itself (SettingFragment's rating dialog). */
    public LayoutInflater layoutInflater;

    /** The app preferences under the name the screens use (= getPreferences()). */
    public final AppSettings getAppPreferences() {
        return getPreferences();
    }

    /** Shows the screen's native ad for key in container, or hides the container when the ad is off. */
    public final void loadNativeAd(String key, boolean enabled, android.widget.LinearLayout container) {
        // enabled is passed through unchanged; unlike the activity helper, no ad-free check is
        // made here.
        AppComponent appComponent = ((FragmentComponent) ((FragmentInjector) generatedComponent())).appComponent;
        ((base.AdLoader) appComponent.adLoaderProvider.get()).showNativeAd(getHostActivity(), key, enabled, container);
    }

    @Override
    public Context getContext() {
        // Returns null only when the fragment has no base context and the fix flag is false.
        // Otherwise the wrapper is built if needed and returned.
        if (super.getContext() == null && !this.hasParentContext) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }
}
