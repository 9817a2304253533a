/*
 * Runs the app scan and is the source of the scan state that the result screen reads. Each
 * onViewCreated cancels any running scan job in the view model and replaces its state with a fresh
 * TelvoLixScanningState. It then launches AppListLoader on the view model's scope and starts two
 * coroutines on the view's lifecycle scope. onResume records this fragment on the host activity
 * and, when navigateToResult is set, navigates to the result screen. Static fields hold state
 * shared across screens: scanState is read by TelvoLixResultFragment, and isScanActive is cleared
 * on destroy and when the exit dialog opens.
 */
package com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.main.large_apps;

import ads.AdState;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;

import app.cleaner.TelvoLixScanningBase;
import app.cleaner.TelvoLixScanningAction;
import app.cleaner.ClickHandler;
import app.cleaner.ScanStartCoroutine;
import app.cleaner.TelvoLixScanCoroutine;
import app.cleaner.ScanViewModelProvider;

import app.navigation.actions.TelvoLixResultAction;

import app.telvolix.scanning.TelvoLixScanningState;
import app.telvolix.scanning.AppListLoader;
import app.telvolix.scanning.TelvoLixScanningViewModel;

import app.results.list.MediaAdapter;

import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.core.content.ContextCompat;

import app.common.UiUtils;

import R5.TelvoLixScanningBinding;

import utils.CloseableUtils;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.TelvoLixActivity;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;

import ads.core.TaggedHolder;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.ViewModelLazy;

public final class TelvoLixScanningFragment extends TelvoLixScanningBase {
    /**
     * Read by TelvoLixResultFragment in onViewCreated and onResume; null there means no list is
     * shown.
     */
    public static TelvoLixScanningState scanState;
    public static boolean isScanActive;
    public static TelvoLixScanningState lastState, cachedScanState;
    public static boolean canNavigate = true, isActive, openedFromLannoNex, isWhatsAppCleanOpen, fragmentResumed, isOtherScreenOpen, readyToNavigate, scanInProgress, scanFinished, resultPending;
    public boolean resultShown;
    public TelvoLixScanningBinding binding;
    public MediaAdapter filesMainAdapters;
    public TaggedHolder dialogUtils;
    /**
     * Reset to false in each onViewCreated; when true, the next onResume navigates straight to the
     * result screen.
     */
    public boolean navigateToResult;
    public final ViewModelLazy viewModelDelegate;

    static {
        new ArrayList<>();
    }

    /**
     * ViewModelLazy creates the view model on the first getViewModel call, using the store,
     * factory and extras producers built here; its constructor takes the factory before the
     * extras.
     */
    public TelvoLixScanningFragment() {
        KClass scope = Reflection.getOrCreateKotlinClass(TelvoLixScanningViewModel.class);
        ScanViewModelProvider storeProducer = new ScanViewModelProvider(this, 0);
        ScanViewModelProvider extrasProducer = new ScanViewModelProvider(this, 1);
        ScanViewModelProvider factoryProducer = new ScanViewModelProvider(this, 2);
        this.viewModelDelegate = new ViewModelLazy(scope, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, android.os.Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ConstraintLayout layout = this.getBinding().root;
        Intrinsics.checkNotNullExpressionValue(layout, "getRoot(...)");
        return layout;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clears the shared flag only when the fragment itself is destroyed, not when just its
        // view is.
        isScanActive = false;
    }

    @Override
    public final void onResume() {
        ((TelvoLixActivity) this.getHostActivity()).scanningFragment = this;
        // Navigation runs before super.onResume, after the activity already holds this fragment.
        if (this.navigateToResult) {
            CloseableUtils.navigate(this, new TelvoLixResultAction());
        }
        super.onResume();
    }

    @Override
    public final void onViewCreated(View view, android.os.Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.setAdConfig("KEY_FOR_APP_SCAN_NATIVE", AdState.appScanNativeEnabled, this.getBinding().adContainer);
        CloseableUtils.handleBackPress(this, new TelvoLixScanningAction(this, 2));

        UiUtils.applyGradientText(this.getBinding().gradientView, ContextCompat.getColor(this.getHostActivity(), 2131100480), ContextCompat.getColor(this.getHostActivity(), 2131100481));

        new ArrayList<>();
        // Clears the result screen's shared selection so that a new scan starts without an earlier
        // pick.
        TelvoLixResultFragment.selectedApps.clear();

        this.navigateToResult = false;
        TelvoLixScanningViewModel viewModel = this.getViewModel();
        Activity activity = this.getHostActivity();
        // Cancelling the previous job first stops an earlier loader from writing into the state
        // that is reset below, for example when the view is recreated during a scan.
        Job job = viewModel.scanJob;
        if (job != null) {
            job.cancel((CancellationException) null);
        }

        viewModel.scanJob = null;
        // reset the scan state to a fresh one
        MutableStateFlow stateFlow;
        Object currentValue;
        // compareAndSet fails if another writer changed the value between the read and the swap,
        // so the loop retries until the fresh state is stored.
        do {
            stateFlow = viewModel.uiState;
            currentValue = stateFlow.getValue();
        } while (!stateFlow.compareAndSet(currentValue, new TelvoLixScanningState()));

        CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
        AppListLoader loader = new AppListLoader(activity, viewModel, null);
        // Runs on the view model's scope and dispatcher, so the scan is not tied to the view; the
        // job is kept so that the next onViewCreated can cancel it.
        viewModel.scanJob = BuildersKt.launch(scope, viewModel.dispatcher, CoroutineStart.DEFAULT, loader);
        TelvoLixScanningBinding binding = this.getBinding();
        ClickHandler backClickHandler = new ClickHandler(this, 0);
        binding.btnStop.setOnClickListener(backClickHandler);

        TelvoLixScanningBinding filesBinding = this.getBinding();
        this.getHostActivity();
        // Horizontal, not reversed; setHasFixedSize tells the RecyclerView that adapter changes do
        // not change its own size.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getHostActivity(), 0, false);
        RecyclerView recyclerView = filesBinding.rvFiles;
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(this.getFilesAdapter());
        recyclerView.setHasFixedSize(true);

        // The view lifecycle scope cancels both coroutines when the view is destroyed, while the
        // loader above keeps running in the view model.
        LifecycleCoroutineScope lifecycleOwner = LifecycleOwnerKt.getLifecycleScope(this.getViewLifecycleOwner());
        BuildersKt.launch(lifecycleOwner, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScanStartCoroutine(this, null));
        BuildersKt.launch(lifecycleOwner, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TelvoLixScanCoroutine(this, null));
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

    /**
     * Returns the same adapter as getFilesAdapter and throws in the same way when it is unset.
     */
    public final MediaAdapter getIconAdapter() { return getFilesAdapter(); }

    public final TelvoLixScanningViewModel getViewModel() {
        return (TelvoLixScanningViewModel) this.viewModelDelegate.getValue();
    }

    public final void showExitDialog() {
        // Marks the scan inactive and sets the view model's navigating value to true before the
        // dialog is shown.
        isScanActive = false;
        TelvoLixScanningViewModel viewModel = this.getViewModel();
        Boolean pauseState = Boolean.TRUE;
        viewModel.navigating.setValue(pauseState);
        TaggedHolder holder = this.dialogUtils;
        if (holder != null) {
            TaggedHolder.showCancelScanDialog(holder, this.getHostActivity(), new TelvoLixScanningAction(this, 0), new TelvoLixScanningAction(this, 1));
        }
        else {
            // With no dialogUtils assigned, this throws instead of showing the dialog.
            Intrinsics.throwUninitializedPropertyAccessException("dialogUtils");
            throw null;
        }
    }
}
