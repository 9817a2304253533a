/*
 * Shows the outcome of a scan. It adds up three lists (APK files, unsafe URLs and junk files) into
 * a header, lists items in a RecyclerView through MalwareAdapter, and offers back, primary and
 * secondary buttons. Dependencies arrive through inject(), which must run before onCreate because
 * onCreate reads the binding and the adapter. The isFastScan flag is read from the launching
 * Intent. It chooses which native and interstitial ad keys are used, and whether
 * ResolveIssuesActivity gets the "fastScan" extra. updateResultHeader is rerun from onResume and
 * refreshViews, so the header reflects the lists as they stand at that moment.
 */
package com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities;

import ads.AdState;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.CoroutineScope;

import androidx.core.content.ContextCompat;

import data.AppRepository;

import base.AdLoader;
import base.AdsBaseActivity;
import base.InjectionListener;

import settings.AppSettings;
import app.common.UiUtils;

import app.core.SingletonComponent;
import app.core.BaseActivity;
import app.core.AppComponent;

import databinding.ActivityResultScreenBinding;

import adapters.MalwareAdapter;

import app.scan.category.SecurityIssueType;

import tracking.EventTracker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.RequestManager;
import com.ralnoro.virus.cleaner.antivirus.lannonex.R;

import androidx.activity.result.contract.ActivityResultContracts;

import handlers.ActivityResultHandler;

import events.AdClosedCallback;
import events.ItemClickListener;

import interstitial.InterstitialCallback;

import result.ResultBackAction;
import result.ResultClickListener;
import result.ResultDataCollector;
import result.ResultScreenInjector;
import result.ResultViewModelProducer;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import scanning.ScanViewModel;

public final class ResultScreenActivity extends AdsBaseActivity {

    public ActivityResultScreenBinding binding;

    public CoroutineDispatcher dispatcher;

    public MalwareAdapter malwareAdapter;

    public CoroutineScope applicationScope;

    public final ViewModelLazy viewModelLazy;

    public ArrayList apkFiles;

    public ArrayList unsafeUrls;

    public ArrayList junkFiles;

    /**
     * Set only in onCreate from the "fastScan" Intent extra, and false when the extra is absent;
     * openResolveIssues and showBackAd branch on it.
     */
    public boolean isFastScan;

    public int issueCount;

    /**
     * Guards inject() so its body runs at most once per instance.
     */
    public boolean injected = false;

    public final ItemClickListener itemListener;

    // The screen as its Kotlin helpers (app/coroutines) see it: the threat lists, dispatchers,
    // adapter and view-model producers.
    public static final int DEFAULT_CODE = 0;
    public ArrayList threats = new ArrayList();
    public ArrayList resolvedThreats = new ArrayList();
    public ArrayList selectedThreats = new ArrayList();
    /**
     * IO is for background work and Main is for UI updates, both taken from the kotlinx.coroutines
     * shared dispatchers.
     */
    public CoroutineDispatcher coroutineDispatcher = kotlinx.coroutines.Dispatchers.getIO();
    public CoroutineDispatcher mainCoroutineDispatcher = kotlinx.coroutines.Dispatchers.getMain();
    public final MalwareAdapter getThreatAdapter() { return getMalwareAdapter(); }
    /** The threats become the header's APK count. */
    public final void refreshViews() { this.apkFiles = this.threats; updateResultHeader(); }
    public final void goBack() { handleBack(); }
    /**
     * g, q and h return ComponentActivity's default view-model factory, store and creation extras
     * unchanged.
     */
    public final androidx.lifecycle.ViewModelProvider.Factory g() { return getDefaultViewModelProviderFactory(); }
    public final androidx.lifecycle.ViewModelStore q() { return getViewModelStore(); }
    public final androidx.lifecycle.viewmodel.CreationExtras h() { return getDefaultViewModelCreationExtras(); }
    public final Activity getHostActivity() { return this; }

    public ResultScreenActivity() {
        // Added in the constructor, before any lifecycle callback, so it is in place when
        // ComponentActivity dispatches context-available listeners at the start of onCreate.
        addOnContextAvailableListener(new InjectionListener(this, 14));
        ResultViewModelProducer factoryProducer = new ResultViewModelProducer(this, 0);
        // ViewModelLazy takes its producers in the order store, factory, extras, so producer 1
        // supplies the store, 0 the factory and 2 the creation extras; the ScanViewModel is
        // created only on the first getValue().
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ScanViewModel.class), new ResultViewModelProducer(this, 1), factoryProducer, new ResultViewModelProducer(this, 2));
        // The three lists start empty, so a header drawn before any data arrives shows the clean
        // state with a total of 0.
        this.apkFiles = new ArrayList();
        this.unsafeUrls = new ArrayList();
        this.junkFiles = new ArrayList();
        // Activity result launchers must be registered before the activity reaches STARTED, which
        // is why this happens in the constructor.
        registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultHandler(this, 15));
        this.itemListener = new ItemClickListener(this, 5);
    }

    public static final void openResolveIssues(ResultScreenActivity resultScreenActivity) {
        if (resultScreenActivity.isFastScan) {
            // After a fast scan, the next screen learns of it through the same "fastScan" extra
            // that this screen reads.
            resultScreenActivity.startActivity(new Intent(resultScreenActivity.getCurrentActivity(), ResolveIssuesActivity.class).putExtra("fastScan", true));
        } else {
            UiUtils.openActivity(resultScreenActivity, ResolveIssuesActivity.class);
        }
        // Finishing takes this screen off the back stack, so going back from ResolveIssuesActivity
        // does not return here.
        resultScreenActivity.finish();
    }

    @Override
    public final void handleBack() {
        // Back does not leave directly: ResultBackAction is handed to showBackAd, which wraps it
        // in the callback given to the interstitial manager.
        showBackAd(new ResultBackAction(this, 0));
    }

    // Hilt field injection, done once
    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            // The generated component is cast through ResultScreenInjector to SingletonComponent.
            // Its appComponent holds the app-wide providers, and the component itself provides
            // this screen's binding and activity.
            SingletonComponent component = (SingletonComponent) (ResultScreenInjector) generatedComponent();
            AppComponent singletonComponent = component.appComponent;
            this.appPreferences = (AppSettings) singletonComponent.preferencesProvider.get();
            this.appRepository = (AppRepository) singletonComponent.repositoryProvider.get();
            this.eventTracker = (EventTracker) singletonComponent.eventTrackerProvider.get();
            this.settings = singletonComponent.settings();
            this.adLoader = (AdLoader) singletonComponent.adLoaderProvider.get();
            this.binding = (ActivityResultScreenBinding) component.resultScreenBindingProvider.get();
            RequestManager requestManager = (RequestManager) singletonComponent.requestManagerProvider.get();
            BaseActivity activity = component.activity;
            // The adapter is built here from the component's activity and the shared Glide
            // RequestManager, so getMalwareAdapter throws until inject() has run.
            this.malwareAdapter = new MalwareAdapter((Activity) activity, requestManager);
            this.dispatcher = (CoroutineDispatcher) singletonComponent.dispatcherProvider.get();
            this.applicationScope = (CoroutineScope) singletonComponent.applicationScopeProvider.get();
        }
    }

    public final ActivityResultScreenBinding getBinding() {
        ActivityResultScreenBinding binding = this.binding;
        if (binding != null) {
            return binding;
        }
        // Reached when the binding is read before inject(). The Kotlin intrinsic throws, so the
        // throw null after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public final MalwareAdapter getMalwareAdapter() {
        MalwareAdapter adapter = this.malwareAdapter;
        if (adapter != null) {
            return adapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("malwareAdapter");
        throw null;
    }

    public final void showBackAd(Function0 action) {
        if (this.isFastScan) {
            // Fast and full scans use separate ad units and separate counting keys, so each kind
            // of back interstitial is counted on its own; both share interstitialConfig.
            getInterstitialManager().showCountedInterstitial(getCurrentActivity(), AdState.fastScanBackInterstitial, "KEY_FOR_FAST_SCAN_BACK_INTER", new InterstitialCallback(action, 3), AdState.interstitialConfig);
        } else {
            getInterstitialManager().showCountedInterstitial(getCurrentActivity(), AdState.fullScanBackInterstitial, "KEY_FOR_FULL_SCAN_BACK_INTER", new AdClosedCallback(action, 5), AdState.interstitialConfig);
        }
    }

    public final void updateResultHeader() {
        int size = this.apkFiles.size();
        int size2 = this.unsafeUrls.size();
        // Example: 2 APK files, 1 unsafe URL and 0 junk files give size3 = 3. The title then reads
        // the threats string followed by ": 3", and the secondary button is shown.
        int size3 = (this.junkFiles.size() + size2 + size);
        if (size3 > 0) {
            getBinding().titleText.setText(getString(R.string.threats) + ": " + size3);
            getBinding().primaryButton.setText(getString(R.string.threats_found));
            boolean flag = UiUtils.isEnabled;
            getBinding().titleText.setTextColor(ContextCompat.getColor(this, R.color.toolbarColor));
        } else {
            getBinding().titleText.setText(getString(R.string.your_device_is_clean));
            getBinding().primaryButton.setText(getString(R.string.no_threats_found));
            boolean flag = UiUtils.isEnabled;
            getBinding().titleText.setTextColor(ContextCompat.getColor(this, R.color.color_green_toolbar));
            getBinding().primaryButton.setTextColor(this.primaryColor);
            getBinding().primaryButton.setBackgroundResource(R.drawable.result_site_extra_bottom_tv);
        }
        LottieAnimationView lottieAnimationView = getBinding().resultAnimation;
        if (size3 > 0) {
            UiUtils.setGoneIf(getBinding().secondaryButton, false);
            // Cancelling first stops an animation still running from an earlier call, since this
            // method runs on every onResume; playAnimation below then starts whichever animation
            // was chosen.
            lottieAnimationView.cancelAnimation();
            lottieAnimationView.setAnimation(R.raw.ic_close_transparent);
        } else {
            // The secondary button is hidden only when nothing was found; the threats branch shows
            // it again.
            UiUtils.setGoneIf(getBinding().secondaryButton, true);
            lottieAnimationView.cancelAnimation();
            lottieAnimationView.setAnimation(R.raw.ic_tick);
        }
        lottieAnimationView.playAnimation();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The binding must already be injected here, or getBinding throws.
        setContentView(getBinding().root);

        this.isFastScan = getIntent().getBooleanExtra("fastScan", false);

        // The native ad is only shown after a fast scan
        if (this.isFastScan) {
            showNativeAd("KEY_FOR_FAST_SCAN_NATIVE", AdState.fastScanNative, getBinding().nativeAdContainer);
        } else {
            UiUtils.setGoneIf(getBinding().nativeAdContainer, true);
        }

        getBinding().backButton.setOnClickListener(new ResultClickListener(this, 0));
        ActivityResultScreenBinding binding = getBinding();
        MalwareAdapter malwareAdapter = getMalwareAdapter();
        RecyclerView recyclerView = binding.threatsList;
        recyclerView.setAdapter(malwareAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getCurrentActivity()));
        // The item type and click listener are set before ResultDataCollector is launched, so both
        // are in place before that coroutine first runs.
        getMalwareAdapter().itemType = SecurityIssueType.MALWARE;
        getMalwareAdapter().listener = this.itemListener;
        // The collector runs in the lifecycle scope, which cancels it when the activity is
        // destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ResultDataCollector(this, null));
        getBinding().primaryButton.setOnClickListener(new ResultClickListener(this, 1));
        getBinding().secondaryButton.setOnClickListener(new ResultClickListener(this, 2));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Recomputes the header from the current lists each time the screen comes back to the
        // foreground, including after returning from another screen.
        updateResultHeader();
    }
}
