/*
 * Runs a scan and hands off to ResultScreenActivity. onCreate shows the in-progress views and
 * hides the result views. It then launches ScanStateCollector and ScanAnimationBlock in the
 * lifecycle scope, and starts StartScanBlock in the ScanViewModel's scope, storing that job as
 * scanJob. Two flags decide when to leave: isScreenVisible follows onResume and onPause, and
 * isScanCompleted is also required. navigateToResults moves on only when both are true and no
 * interstitial is showing. Back either reopens MainActivity, when this is the task root, or shows
 * an exit dialog.
 */
package com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.scanning;

import ads.AdState;

import kotlinx.coroutines.BuildersKt;

import androidx.core.content.ContextCompat;

import tracking.EventTracker;

import data.AppRepository;

import base.AdLoader;
import base.AdsBaseActivity;
import base.InjectionListener;

import app.core.SingletonComponent;
import app.core.AppComponent;

import databinding.ActivityScanningBinding;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.LifecycleOwnerKt;

import app.cleaner.ClickHandler;

import com.bumptech.glide.RequestManager;
import com.ralnoro.virus.cleaner.antivirus.lannonex.R;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.MainActivity;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.ResultScreenActivity;

import dialogs.DialogUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import scanning.ExitDialogAction;
import scanning.ScanAnimationBlock;
import scanning.ScanStateCollector;
import scanning.ScanViewModel;
import scanning.ScanViewModelProducer;
import scanning.ScanningInjector;
import scanning.StartScanBlock;

import settings.AppSettings;
import app.common.UiUtils;

public final class ScanningActivity extends AdsBaseActivity {

    public ActivityScanningBinding binding;

    public final ViewModelLazy viewModelLazy;

    public boolean isScanCompleted;

    /**
     * Set true in onResume; cleared by onPause, handleBack and navigateToResults.
     */
    public boolean isScreenVisible;

    public DialogUtils dialogUtils;

    public boolean injected = false;

    public ScanningActivity() {
        addOnContextAvailableListener(new InjectionListener(this, 21));
        ScanViewModelProducer factoryProducer = new ScanViewModelProducer(this, 0);
        // Same producer order as ViewModelLazy expects: the store comes from 1, the factory from 0
        // and the extras from 2.
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ScanViewModel.class), new ScanViewModelProducer(this, 1), factoryProducer, new ScanViewModelProducer(this, 2));
    }

    @Override
    public final void handleBack() {
        // As the task root this screen first opens MainActivity so that leaving it does not empty
        // the task, and then leaves without the exit dialog.
        if (isTaskRoot()) {
            startActivity(new Intent(getCurrentActivity(), MainActivity.class));
            finish();
            return;
        }
        // Clearing the flag while the exit dialog is up makes navigateToResults do nothing until
        // onResume sets it again.
        this.isScreenVisible = false;
        DialogUtils dialogUtils = this.dialogUtils;
        if (dialogUtils == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogUtils");
            throw null;
        }
        DialogUtils.showExitDialog(dialogUtils, getCurrentActivity(), new ExitDialogAction(this, 0), new ExitDialogAction(this, 1));
    }

    // Hilt field injection, done once
    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            SingletonComponent component = (SingletonComponent) (ScanningInjector) generatedComponent();
            AppComponent singletonComponent = component.appComponent;
            this.appPreferences = (AppSettings) singletonComponent.preferencesProvider.get();
            this.appRepository = (AppRepository) singletonComponent.repositoryProvider.get();
            this.eventTracker = (EventTracker) singletonComponent.eventTrackerProvider.get();
            this.settings = singletonComponent.settings();
            this.adLoader = (AdLoader) singletonComponent.adLoaderProvider.get();
            this.binding = (ActivityScanningBinding) component.scanningBindingProvider.get();
            // The dialog helper is created here rather than taken from a provider, so handleBack
            // throws if it runs before inject().
            this.dialogUtils = new DialogUtils(16, false);
            RequestManager requestManager = (RequestManager) singletonComponent.requestManagerProvider.get();
        }
    }

    public final ActivityScanningBinding getBinding() {
        ActivityScanningBinding binding = this.binding;
        if (binding != null) {
            return binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    // Opens the results only when the scan is done, the screen is visible and no interstitial is showing
    public final void navigateToResults() {
        if (this.isScreenVisible && this.isScanCompleted && !AdState.isInterstitialShowing) {
            // Both flags are cleared before ResultScreenActivity is started, so a second call made
            // before finish takes effect opens nothing more.
            this.isScreenVisible = false;
            this.isScanCompleted = false;
            startActivity(new Intent(getCurrentActivity(), ResultScreenActivity.class));
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(getBinding().root);
        // 128 is WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, which keeps the display on while
        // this screen is shown.
        getWindow().addFlags(128);

        ActivityScanningBinding binding = getBinding();
        showNativeAd("KEY_FOR_FULL_SCAN_NATIVE", AdState.fullScanNative, binding.nativeAdContainer);

        // Start state: the animation, progress and status views are visible, and the result icon,
        // text and button are gone.
        UiUtils.setVisibleIf(binding.scanAnimation, true);
        UiUtils.setVisibleIf(binding.scanProgress, true);
        UiUtils.setVisibleIf(binding.scanStatus, true);
        UiUtils.setGoneIf(binding.resultIcon, true);
        UiUtils.setGoneIf(binding.resultText, true);
        UiUtils.setGoneIf(binding.resultButton, true);
        // This is launched before the scan job, and lifecycleScope uses
        // Dispatchers.Main.immediate, so the collector starts running before StartScanBlock does.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ScanStateCollector(this, null));
        getBinding().stopButton.setOnClickListener(new ClickHandler(this, 18));
        SpannableString spannableString = new SpannableString("Hello World!");
        // Characters 0–5 ("Hello") get the warning colour and characters 6–11 ("World") the danger
        // colour. Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge is not
        // coloured.
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getCurrentActivity(), R.color.color_warning_accent)), 0, 5, 33);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getCurrentActivity(), R.color.color_danger_accent)), 6, 11, 33);
        getBinding().titleText.setText(spannableString);
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ScanAnimationBlock(binding, this, null));
        ScanViewModel viewModel = (ScanViewModel) this.viewModelLazy.getValue();
        // The job runs in viewModelScope, which outlives a configuration change and is cancelled
        // only when the view model is cleared.
        viewModel.scanJob = BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new StartScanBlock(false, viewModel, null));
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Leaving the foreground blocks navigateToResults until the next onResume.
        this.isScreenVisible = false;
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.isScreenVisible = true;
        // Retried on every resume, so if isScanCompleted became true while the screen was paused,
        // the results still open once it returns.
        navigateToResults();
    }
}
