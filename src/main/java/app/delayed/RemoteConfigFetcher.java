/*
 * Fetches remote configuration, copies its values into the static AdState flags and counters, and
 * then lets the waiting splash screen continue. startFetch records the listener, launches a
 * coroutine on the IO scope, starts fetchAndActivate and subscribes to live updates. The task
 * callbacks apply the values and call stopFetch, which cancels the coroutine, releases the
 * listener and starts the splash progress animation. isListening keeps the coroutine single, and
 * isFetching makes a repeat call finish at once.
 */
package app.delayed;

import ads.AdState;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import java.util.concurrent.Executor;

import app.speedtest.coroutines.DefaultValueFactory;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.SplashActivity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;



import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import config.FetchConfigCallback;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;


public final class RemoteConfigFetcher {
    public final CoroutineScope scope;
    /**
     * Handle of the launched coroutine, kept so stopFetch can cancel it; null when none was
     * launched.
     */
    public Job fetchJob;
    /**
     * Filled on the first getRemoteConfig call; the produced value must be a FirebaseRemoteConfig
     * or the cast there fails.
     */
    public final Lazy configLazy;
    public boolean isListening;
    /**
     * Set by the mode-0 callback after a successful fetch; once true, startFetch skips fetching
     * and only calls stopFetch.
     */
    public boolean isFetching;
    public FetchConfigCallback listener;

    public RemoteConfigFetcher() {
        // Reading the dispatcher first makes sure its holder is initialized.
        this.scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
        DefaultValueFactory defaultValue = new DefaultValueFactory(11);
        this.configLazy = LazyKt.lazy(defaultValue);
    }

    /**
     * Each call reads the active value for its key. An exception stops the remaining assignments:
     * a failure on SPLASH_TIME, for example, leaves the first four flags updated and every later
     * field at its previous value.
     */
    public static void applyRemoteConfig(FirebaseRemoteConfig c2) {
        try {
            AdState.premiumOrMainLaunchEnabled = c2.getBoolean("PREMIUM_OR_MAIN_LAUNCH_ENABLE");
            AdState.interLoadingEnabled = c2.getBoolean("INTER_LOADING_ENABLE");
            AdState.openAdEnabled = c2.getBoolean("OPEN_AD_ENABLE");
            AdState.splashInterEnabled = c2.getBoolean("SPLASH_INTER_ENABLE");
            AdState.splashTime = c2.getLong("SPLASH_TIME");
            AdState.langSettingInterEnabled = c2.getBoolean("LANG_SETTING_INTER_ENABLE");
            AdState.fullScanBackInterEnabled = c2.getBoolean("FULL_SCAN_BACK_INTER_ENABLE");
            AdState.fastScanBackInterEnabled = c2.getBoolean("FAST_SCAN_BACK_INTER_ENABLE");
            AdState.appsScanBackInterEnabled = c2.getBoolean("APPS_SCAN_BACK_INTER_ENABLE");
            AdState.fileScanBackInterEnabled = c2.getBoolean("FILE_SCAN_BACK_INTER_ENABLE");
            AdState.junkCleanProcessInterEnabled = c2.getBoolean("JUNK_CLEAN_PROCESS_INTER_ENABLE");
            AdState.waCleanBackInterEnabled = c2.getBoolean("WA_CLEAN_BACK_INTER_ENABLE");
            AdState.lannoNexBackInterEnabled = c2.getBoolean("UNUSED_APPS_BACK_INTER_ENABLE");
            AdState.batteryProcessingInterEnabled = c2.getBoolean("BATTERY_PROCESSING_INTER_ENABLE");
            AdState.weatherToolsInterEnabled = c2.getBoolean("WEATHER_TOOLS_INTER_ENABLE");
            AdState.speedTestStartInterEnabled = c2.getBoolean("SPEED_TEST_START_INTER_ENABLE");
            AdState.interstitialCounter = c2.getLong("INTERSTITIAL_COUNTER");
            AdState.interstitialFileBackCounter = c2.getLong("INTERSTITIAL_FILE_BACK_COUNTER");
            AdState.homeNativeEnabled = c2.getBoolean("HOME_NATIVE_ENABLE");
            AdState.exitNativeEnabled = c2.getBoolean("EXIT_NATIVE_ENABLE");
            AdState.fullScanNativeEnabled = c2.getBoolean("FULL_SCAN_NATIVE_ENABLE");
            AdState.fastScanNativeEnabled = c2.getBoolean("FAST_SCAN_NATIVE_ENABLE");
            AdState.appScanNativeEnabled = c2.getBoolean("APP_SCAN_NATIVE_ENABLE");
            c2.getBoolean("FILE_SCAN_NATIVE_ENABLE");
            AdState.junkCleanNativeEnabled = c2.getBoolean("JUNK_CLEAN_NATIVE_ENABLE");
            c2.getBoolean("WA_CLEAN_NATIVE_ENABLE");
            AdState.unusedAppNativeEnabled = c2.getBoolean("UNUSED_APP_NATIVE_ENABLE");
            AdState.toolsMainNativeEnabled = c2.getBoolean("TOOLS_MAIN_NATIVE_ENABLE");
            AdState.weatherNativeEnabled = c2.getBoolean("WEATHER_NATIVE_ENABLE");
            AdState.speedTestNativeEnabled = c2.getBoolean("SPEED_TEST_NATIVE_ENABLE");
            AdState.settingsNativeEnabled = c2.getBoolean("SETTINGS_NATIVE_ENABLE");
            AdState.languageNativeEnabled = c2.getBoolean("LANGUAGE_NATIVE_ENABLE");
        } catch (Exception ignored) {
        }
        // The other names of these values follow them.
        AdState.syncAliases();
    }

    /** The name SplashActivity calls: same as startFetch. */
    public final void fetch(FetchConfigCallback listener) {
        startFetch(listener);
    }

    public final void startFetch(FetchConfigCallback listener) {
        // The listener is stored before the early return so that stopFetch can still notify it.
        this.listener = listener;

        if (this.isFetching) {
            // A repeat call after a successful fetch releases the new listener at once, so the
            // splash screen proceeds without waiting.
            stopFetch();
            return;
        }

        try {
            FirebaseRemoteConfigSettings.Builder builder = new FirebaseRemoteConfigSettings.Builder();
            // Caps each fetch request at fifteen seconds.
            builder.setFetchTimeoutInSeconds(15L);
            FirebaseRemoteConfig remoteConfig = this.getRemoteConfig();
            remoteConfig.setConfigSettingsAsync(builder.build());

            if (!this.isListening) {
                this.isListening = true;
                DelayedCallback delayedCallback = new DelayedCallback(this);
                this.fetchJob = BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, delayedCallback);
            }

            Task<Boolean> fetchTask = this.getRemoteConfig().fetchAndActivate();
            // With no executor given, the completion listener runs on the main thread; mode 0
            // applies the values on success and then ends the fetch.
            fetchTask.addOnCompleteListener(new ConfigCallback(this, 0));
            ConfigCallback failureCallback = new ConfigCallback(this, 1);
            Executor executor = TaskExecutors.MAIN_THREAD;
            // On failure both this listener and the completion listener fire. Whichever runs
            // second finds the listener already cleared, so the splash screen is notified once.
            fetchTask.addOnFailureListener(executor, failureCallback);
            fetchTask.addOnCanceledListener(executor, new ConfigCallback(this, 2));

            FirebaseRemoteConfig remoteConfig2 = this.getRemoteConfig();
            ConfigResultHandler resultHandler = new ConfigResultHandler(this, 0);
            // Live updates pushed after this point are activated and applied through
            // ConfigResultHandler, whether or not the first fetch has finished.
            remoteConfig2.addOnConfigUpdateListener(resultHandler);
        } catch (Exception e) {
            // An exception during setup still releases the listener, so the splash screen does not
            // wait on a fetch that never started.
            this.stopFetch();
        }
    }

    public final FirebaseRemoteConfig getRemoteConfig() {
        Lazy lazyValue = this.configLazy;
        return (FirebaseRemoteConfig) lazyValue.getValue();
    }

    public final void stopFetch() {
        // isListening is reset here, so a later startFetch can launch a new coroutine.
        if (this.isListening) {
            this.isListening = false;
            Job job = this.fetchJob;
            if (job != null) {
                job.cancel(null);
            }
            this.fetchJob = null;
        }

        FetchConfigCallback listener = this.listener;
        if (listener != null) {
            SplashActivity activity = (SplashActivity) listener.target;
            RemoteConfigFetcher fetchConfig = activity.fetchConfig;
            if (fetchConfig == null) {
                // Throws if the activity has not yet assigned its fetchConfig property.
                Intrinsics.throwUninitializedPropertyAccessException("fetchConfig");
                throw null;
            }
            fetchConfig.listener = null;
            activity.startProgressAnimation();
        }

        // Clearing the listener means a later stopFetch call only cancels, so the activity is
        // notified once per startFetch.
        this.listener = null;
    }
}
