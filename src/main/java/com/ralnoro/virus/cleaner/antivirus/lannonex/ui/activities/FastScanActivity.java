package com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.ralnoro.virus.cleaner.antivirus.lannonex.base.AppClass;

import app.ads.InterstitialAdManager;
import app.cleaner.ClickHandler;
import app.common.NetworkInfo2;
import app.core.AppComponent;
import app.core.BaseActivity;
import app.coroutines.FastScanProgressCoroutine;
import app.coroutines.FastScanProvider;
import app.nativead.ScreenRefreshCallback;
import consent.ConsentHelper;
import databinding.FastScanBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import scanning.ScanViewModel;
import scanning.StartScanBlock;
import scanning.SuspendBlock;

/**
 * The fast scan: runs the cloud scan of the installed apps while a short stepped progress is
 * shown, then opens the result screen (with "fastScan" = true) once the scan has ended and the
 * screen is in front. The stop button and back stop the scan (through the back interstitial).
 */
public final class FastScanActivity extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;

    public boolean injected = false;
    public FastScanBinding binding;
    /** The screen is in front, so the results may open. */
    public boolean resumed;
    /** The scan ended (a result state arrived). */
    public boolean scanFinished;
    public final ViewModelLazy scanViewModel;

    public FastScanActivity() {
        addOnContextAvailableListener(new ScreenRefreshCallback(this, 3));
        this.scanViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ScanViewModel.class),
                new FastScanProvider(this, 1), new FastScanProvider(this, 0), new FastScanProvider(this, 2));
    }

    /** The view-model factory of this screen. */
    public final ViewModelProvider.Factory g() {
        return getDefaultViewModelProviderFactory();
    }

    /** The view-model store of this screen. */
    public final ViewModelStore q() {
        return getViewModelStore();
    }

    /** The view-model creation extras of this screen. */
    public final CreationExtras h() {
        return getDefaultViewModelCreationExtras();
    }

    public final Activity getActivity() {
        return this;
    }

    public final Activity getHostActivity() {
        return this;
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

    /** Back: the same as the stop button. */
    @Override
    public final void initViews() {
        new ClickHandler(this, 10).onClick(this.binding.stopButton);
    }

    /** Opens the results once the scan has ended and the screen is in front; only once. */
    public final void navigateToResult() {
        if (this.scanFinished && this.resumed && !isFinishing()) {
            this.scanFinished = false;
            startActivity(new Intent(this, ResultScreenActivity.class).putExtra("fastScan", true));
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        FastScanBinding fastScanBinding = FastScanBinding.inflate(getLayoutInflater());
        this.binding = fastScanBinding;
        setContentView(fastScanBinding.root);
        fastScanBinding.stopButton.setOnClickListener(new ClickHandler(this, 10));
        fastScanBinding.progressCounter.setText("0/100");
        final ScanViewModel viewModel = (ScanViewModel) this.scanViewModel.getValue();
        // The scan starts first, so the state seen below is this scan's, not an earlier result.
        viewModel.scanJob = BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT, (Function2) new StartScanBlock(true, viewModel, null));
        final FastScanActivity activity = this;
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT, (Function2) new SuspendBlock() {
                    @Override
                    public Object run(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.Continuation continuation) {
                        return FlowKt.collectLatest(viewModel.getState(),
                                (Function2) new FastScanProgressCoroutine(fastScanBinding, activity, null), continuation);
                    }
                });
    }

    @Override
    public final void onPause() {
        super.onPause();
        this.resumed = false;
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.resumed = true;
        navigateToResult();
    }
}
