package com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.main.large_apps;

import B4.AdState;

import B7.BuildersKt;
import B7.Job;

import C6.TelvoLixScanningBase;
import C6.TelvoLixScanningAction;
import C6.ClickHandler;
import C6.ScanStartCoroutine;
import C6.TelvoLixScanCoroutine;
import C6.ScanViewModelProvider;

import D5.TelvoLixResultAction;

import D6.TelvoLixScanningState;
import D6.AppListLoader;
import D6.TelvoLixScanningViewModel;

import E5.MediaAdapter;

import E7.StateFlowImpl;

import G.ContextCompat;

import M6.UiUtils;

import R5.TelvoLixScanningBinding;

import T7.CloseableUtils;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleScopes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.TelvoLixActivity;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;

import ads.core.TaggedHolder;

import r0.CloseableCoroutineScope;

import s7.ClassReference;
import s7.Intrinsics;
import s7.Reflection;

import y2.ViewModelLazy;

/**
 * Runs the large-apps scan and publishes its state statically for the result fragment to read.
 */
public final class TelvoLixScanningFragment extends TelvoLixScanningBase {
    /**
     * Static, so the result fragment reads the last scan state even after this fragment is gone;
     * it may still be null if no scan has reported.
     */
    public static TelvoLixScanningState scanState;
    /**
     * Cleared on destroy and when the exit dialog opens.
     */
    public static boolean isScanActive;
    public TelvoLixScanningBinding binding;
    public MediaAdapter filesMainAdapters;
    public TaggedHolder dialogUtils;
    public boolean navigateToResult;
    public final ViewModelLazy viewModelDelegate;

    static {
        new ArrayList<>();
    }

    public TelvoLixScanningFragment() {
        ClassReference scope = Reflection.getOrCreateKotlinClass(TelvoLixScanningViewModel.class);
        ScanViewModelProvider storeProducer = new ScanViewModelProvider(this, 0);
        ScanViewModelProvider extrasProducer = new ScanViewModelProvider(this, 1);
        ScanViewModelProvider factoryProducer = new ScanViewModelProvider(this, 2);
        this.viewModelDelegate = new ViewModelLazy(scope, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter("inflater", inflater);
        ConstraintLayout layout = this.getBinding().root;
        Intrinsics.checkNotNullExpressionValue("getRoot(...)", layout);
        return layout;
    }

    @Override
    public final void onDestroy() {
        mCalled = true;
        isScanActive = false;
    }

    @Override
    public final void onResume() {
        ((TelvoLixActivity) this.getHostActivity()).scanningFragment = this;
        // A result that finished while this fragment was paused is acted on only when it resumes,
        // since navigating while paused is deferred.
        if (this.navigateToResult) {
            CloseableUtils.navigate(this, new TelvoLixResultAction());
        }
        super.onResume();
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter("view", view);
        this.showNativeAd("KEY_FOR_APP_SCAN_NATIVE", AdState.nativePlacement, this.getBinding().adContainer);
        CloseableUtils.addBackHandler(this, new TelvoLixScanningAction(this, 2));

        UiUtils.applyGradient(this.getBinding().gradientView, ContextCompat.getColor(this.getHostActivity(), 2131100480), ContextCompat.getColor(this.getHostActivity(), 2131100481));

        new ArrayList<>();
        // Resets the shared selection so a new scan never carries over old picks.
        TelvoLixResultFragment.selectedApps.clear();

        this.navigateToResult = false;
        TelvoLixScanningViewModel viewModel = this.getViewModel();
        Activity activity = this.getHostActivity();
        // Any scan still running from a previous view is cancelled first, so two loaders never
        // write the same state.
        Job job = viewModel.scanJob;
        if (job != null) {
            job.cancel((CancellationException) null);
        }

        viewModel.scanJob = null;
        // reset the scan state to a fresh one
        StateFlowImpl stateFlow;
        Object currentValue;
        // A compare-and-set loop replaces the state atomically, even if a cancelled job is still
        // publishing.
        do {
            stateFlow = viewModel.state;
            currentValue = stateFlow.getValue();
        } while (!stateFlow.compareAndSet(currentValue, new TelvoLixScanningState()));

        CloseableCoroutineScope scope = LifecycleScopes.getViewModelScope(viewModel);
        AppListLoader loader = new AppListLoader(activity, viewModel, null);
        // The job runs in the ViewModel scope, so it survives view recreation and is stopped only
        // by cancel or by clearing the ViewModel.
        viewModel.scanJob = BuildersKt.launch(scope, viewModel.dispatcher, 0, loader, 2);
        TelvoLixScanningBinding binding = this.getBinding();
        ClickHandler backClickHandler = new ClickHandler(this, 0);
        binding.btnStop.setOnClickListener(backClickHandler);

        TelvoLixScanningBinding filesBinding = this.getBinding();
        this.getHostActivity();
        // Orientation 0 gives a horizontal file strip; the fixed size is allowed because item
        // changes do not resize the list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(0);
        RecyclerView recyclerView = filesBinding.rvFiles;
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(this.getFilesAdapter());
        recyclerView.setHasFixedSize(true);

        // The collectors are tied to the view lifecycle and stop when the view is destroyed, while
        // the scan itself continues.
        LifecycleCoroutineScope lifecycleOwner = LifecycleScopes.getLifecycleScope(this.getViewLifecycleOwner());
        BuildersKt.launch(lifecycleOwner, null, 0, new ScanStartCoroutine(this, null), 3);
        BuildersKt.launch(lifecycleOwner, null, 0, new TelvoLixScanCoroutine(this, null), 3);
    }

    public final TelvoLixScanningBinding getBinding() {
        TelvoLixScanningBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return binding;
    }

    public final MediaAdapter getFilesAdapter() {
        MediaAdapter a = this.filesMainAdapters;
        if (a != null) {
            return a;
        }
        Intrinsics.throwUninitializedPropertyAccessException("filesMainAdapters");
        throw null;
    }

    public final TelvoLixScanningViewModel getViewModel() {
        return (TelvoLixScanningViewModel) this.viewModelDelegate.getValue();
    }

    public final void showExitDialog() {
        // The scan is paused while the dialog is open; the two actions decide whether it resumes
        // or is abandoned.
        isScanActive = false;
        TelvoLixScanningViewModel viewModel = this.getViewModel();
        Boolean pauseState = Boolean.TRUE;
        viewModel.paused.updateState(null, pauseState);
        TaggedHolder holder = this.dialogUtils;
        if (holder != null) {
            TaggedHolder.showCancelScanDialog(holder, this.getHostActivity(), new TelvoLixScanningAction(this, 0), new TelvoLixScanningAction(this, 1));
        }
        else {
            // Reached only if the dialog holder was never assigned.
            Intrinsics.throwUninitializedPropertyAccessException("dialogUtils");
            throw null;
        }
    }
}
