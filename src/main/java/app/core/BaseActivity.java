/*
 * Base for the app's Hilt-injected screens: it builds one activity component manager on first use,
 * holds the injected network, consent, settings and interstitial managers, and in onCreate wires
 * the saved-state holder, two theme colors, a back callback and a consent request. Each manager
 * getter throws while its field is still null, so the managers can only be read after injection
 * has filled them. onResume logs a screen_view analytics event only when screenName is non-empty,
 * and onDestroy clears the saved-state holder that onCreate fetched.
 */
package app.core;

import app.ads.InterstitialAdManager;
import app.cleaner.ClickHandler;
import consent.ConsentHelper;
import app.scan.UpdateSuccessListener;
import settings.AppSettings;
import app.common.EventLogger;
import app.common.NetworkInfo2;
import app.common.OnBackCallback;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the double-checked locking in getHiltComponent sees a fully built manager from
     * any thread.
     */
    public volatile ActivityComponentManager hiltComponent;
    public BaseActivity hostActivity;
    public NetworkInfo2 internetController;
    public ConsentHelper consentManager;
    public SavedStateHandleHolder viewModel;
    /**
     * Guards only the first creation of hiltComponent; later reads skip the lock.
     */
    public final Object lock = new Object();
    public AppSettings sharedPreferences;
    public InterstitialAdManager interstitialController;
    public final String screenName;
    public final String activityName;
    public final String logTag;
    /**
     * Both colors stay -1 until onCreate reads them from resources, so reading them earlier gives
     * -1.
     */
    public int colorPrimary;
    public int colorAccent;

    /**
     * screenName and activityName start empty, so onResume sends no screen_view and the consent
     * check tells the splash screen by its class name instead.
     */
    public BaseActivity() {
        // ComponentActivity fires context-available listeners inside super.onCreate, which
        // initViewModel calls, so this runs before the rest of onCreate.
        addOnContextAvailableListener(new DeferredAction(this, 0));
        this.screenName = "";
        this.activityName = "";
        this.logTag = "cvv";
        this.colorPrimary = -1;
        this.colorAccent = -1;
    }

    public abstract void initData();

    public abstract void initViews();

    /**
     * Must run as onCreate's first real step, because super.onCreate creates the component. When
     * the Application is not a GeneratedComponentManager, viewModel stays null and onDestroy skips
     * the clear. Extras are only set while the holder reports itself invalid, so a holder that
     * already has them keeps them.
     */
    public final void initViewModel(Bundle bundle) {
        super.onCreate(bundle);
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = getHiltComponent().getSavedStateHandleHolder();
            this.viewModel = holder;
            if (holder.isInvalid()) {
                holder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    /**
     * Double-checked locking: the outer check avoids the lock once set, the inner one stops two
     * threads racing past the first check from building two managers.
     */
    public final ActivityComponentManager getHiltComponent() {
        if (this.hiltComponent == null) {
            synchronized (this.lock) {
                if (this.hiltComponent == null) {
                    this.hiltComponent = new ActivityComponentManager(this);
                }
            }
        }
        return this.hiltComponent;
    }

    /**
     * If the field is null, this throws Kotlin's UninitializedPropertyAccessException with the
     * given name, which differs from the Java field name. The trailing throw null is never reached
     * and only ends the method for the compiler. The other getters below follow the same pattern.
     */
    public final ConsentHelper getConsentManager() {
        ConsentHelper consentHelper = this.consentManager;
        if (consentHelper != null) {
            return consentHelper;
        }
        Intrinsics.throwUninitializedPropertyAccessException("googleMobileAdsConsentManager");
        throw null;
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
        // hostActivity is only assigned in onCreate, so a call before that throws instead of
        // returning the activity.
        Activity activity = this.hostActivity;
        if (activity != null) {
            return activity;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mContext");
        throw null;
    }

    /** The activity itself, as screens and ad callbacks call it (subclasses may narrow the type). */
    public Activity getHostActivity() {
        return this;
    }

    /** The activity itself, as the ad-finished callbacks (FragmentHolder) call it. */
    public Activity getActivity() {
        return this;
    }

    /* The injected managers under the names the Kotlin screens set (networkInfo, interstitialAdManager,
       consentHelper, appSettings); they are the fields above. */
    public final NetworkInfo2 getNetworkInfo() {
        return getInternetController();
    }

    public final void setNetworkInfo(NetworkInfo2 networkInfo) {
        this.internetController = networkInfo;
    }

    public final InterstitialAdManager getInterstitialAdManager() {
        return getInterstitialController();
    }

    public final void setInterstitialAdManager(InterstitialAdManager interstitialAdManager) {
        this.interstitialController = interstitialAdManager;
    }

    public final ConsentHelper getConsentHelper() {
        return getConsentManager();
    }

    public final void setConsentHelper(ConsentHelper consentHelper) {
        this.consentManager = consentHelper;
    }

    public final AppSettings getAppSettings() {
        return getSharedPreferences();
    }

    public final void setAppSettings(AppSettings appSettings) {
        this.sharedPreferences = appSettings;
    }

    public final AppSettings getSharedPreferences() {
        AppSettings appSettings = this.sharedPreferences;
        if (appSettings != null) {
            return appSettings;
        }
        Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
        throw null;
    }

    @Override
    public final void attachBaseContext(Context context) {
        try {
            // If wrapping the context throws, the plain context is attached instead, so the
            // activity still gets a base context.
            super.attachBaseContext(wrapper.ApiKeyStore.wrapContext(context));
        } catch (Exception unused) {
            super.attachBaseContext(context);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Both Hilt entry points go through getHiltComponent, so whichever is called first creates
        // the manager.
        return getHiltComponent().generatedComponent();
    }

    @Override
    public final GeneratedComponentManager<Object> componentManager() {
        return getHiltComponent();
    }

    /** The activity component (SingletonComponent), as the screens call it. */
    public final Object getComponent() {
        return generatedComponent();
    }

    /** The app preferences under the name Kotlin screens use (appPreferences). */
    public final AppSettings getAppPreferences() {
        return getSharedPreferences();
    }

    public final void setAppPreferences(AppSettings appSettings) {
        this.sharedPreferences = appSettings;
    }

    /** Back handling; screens override it or initViews (the default back action). */
    public void handleOnBackPressed() {
        initViews();
    }

    /** The toolbar back button: goes through the back dispatcher, so the screen's back handling runs. */
    public void handleBackPress() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Shows a screen's native ad (remote-config key, ad unit, container, remote-config switch)
     * through the DI graph's ad loader; the slot stays hidden when the switch is off or the user is
     * ad-free. The ad unit is the app's native unit (the loader reads it from the resources).
     */
    public static void showNativeAd(BaseActivity activity, String key, String adId, android.widget.LinearLayout container, boolean enabled) {
        // The ad is shown only when the switch is on and the user is not ad-free. For example,
        // enabled true with isAdFree true gives show false, and the loader is still called with
        // false so it can hide the container.
        boolean show = enabled && !activity.getSharedPreferences().isAdFree();
        // The activity's generated component is cast to SingletonComponent to reach the app
        // component that owns the ad loader provider.
        AppComponent appComponent = ((SingletonComponent) activity.generatedComponent()).singletonComponent;
        ((base.AdLoader) appComponent.adLoaderProvider.get()).showNativeAd(activity, key, show, container);
    }

    /** Runs the screen's injection (initData) once the activity has a context. */
    public void inject() {
        initData();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        // Wraps the default factory so Hilt can create view models for this activity, with the
        // plain factory underneath.
        return DefaultViewModelFactories.getActivityFactory(this, defaultViewModelProviderFactory);
    }

    public final void initBackPress(View view) {
        // A null view fails here with a NullPointerException before any listener is set.
        Intrinsics.checkNotNullParameter(view, "view");
        view.setOnClickListener(new ClickHandler(this, 5));
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Called only for its side effect on the window; the returned view is discarded.
        getWindow().getDecorView();
        // Runs super.onCreate, so the context-available listeners and the injection they trigger
        // have run before the managers are read below.
        initViewModel(bundle);
        // Must come before the getMContext calls on the next lines, which would otherwise throw.
        this.hostActivity = this;
        this.colorPrimary = ContextCompat.getColor(getMContext(), 2131099765);
        this.colorAccent = ContextCompat.getColor(getMContext(), 2131099764);
        OnBackPressedDispatcher dispatcher = getOnBackPressedDispatcher();
        OnBackCallback onBackCallback = new OnBackCallback(this, 1);
        // getClass() here only serves as a null check on the dispatcher.
        dispatcher.getClass();
        dispatcher.addCallback(onBackCallback);
        // The && chain stops at the first false term. The splash screen and ad-free users never
        // touch the consent manager or the network check. Consent is gathered only when ads cannot
        // be requested yet and the device is online. Example: a non-splash screen, not ad-free, no
        // consent yet and online calls gatherConsent; the same screen offline does nothing.
        if (!Intrinsics.areEqual(getClass().getSimpleName(), "SplashActivity") && !getSharedPreferences().isAdFree() && !getConsentManager().consentInformation.canRequestAds() && getInternetController().isInternetAvailable()) {
            getConsentManager().gatherConsent(this, new UpdateSuccessListener(this, 5));
        }
    }

    @Override
    public void onDestroy() {
        // The framework teardown runs first; the holder is null when initViewModel found no
        // generated-component application.
        super.onDestroy();
        SavedStateHandleHolder appSettings = this.viewModel;
        if (appSettings != null) {
            appSettings.clear();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        String name = this.screenName;
        // An empty name sends nothing. Otherwise "home" is sent as screen_name "home_screen" with
        // activityName as screen_class. Any exception from analytics is swallowed so resume never
        // fails on logging.
        if (!Intrinsics.areEqual(name, "")) {
            String screen = name + "_screen";
            Intrinsics.checkNotNullParameter(screen, "screenName");
            String className = this.activityName;
            Intrinsics.checkNotNullParameter(className, "activityName");
            try {
                Bundle bundle = new Bundle();
                bundle.putString("screen_name", screen);
                bundle.putString("screen_class", className);
                ((FirebaseAnalytics) EventLogger.firebaseLazy02$delegate.getValue()).logEvent("screen_view", bundle);
            } catch (Exception unused) {
            }
        }
    }
}
