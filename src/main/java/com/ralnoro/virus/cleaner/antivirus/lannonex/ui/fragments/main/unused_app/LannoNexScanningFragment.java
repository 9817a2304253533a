/*
 * Runs the unused-apps scan and shows its progress. onViewCreated starts a ScanTask whose
 * ScanProgressListener holds the ScopedViewModel, the host activity and the start time. It then
 * clears the result list shared with TelvoLixResultFragment and launches three collector
 * coroutines tied to this fragment. onResume registers the fragment with the host LannoNexActivity
 * and goes to the result screen while resultPending is true. Leaving goes through
 * showConfirmDialog, which clears the shared fragmentResumed flag that onViewCreated sets.
 * binding, filesMainAdapters and dialogUtils must be set before the calls that use them.
 */
package com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.main.unused_app;

import ads.AdState;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import app.cleaner.ClickHandler;

import app.telvolix.scanning.ScanProgressListener;
import app.telvolix.scanning.ScopedViewModel;

import app.results.list.MediaAdapter;

import scan.ScanTask;

import lannonex.fragment.HiltScanningAppsFragment;
import lannonex.fragment.ScanEventCollector;
import lannonex.fragment.ScanProgressCollector;
import lannonex.fragment.ScanResultCollector;
import lannonex.fragment.ScanningCallback;
import lannonex.fragment.ShowResultDirections;
import lannonex.fragment.ViewModelProducer;

import databinding.UnusedAppsScanningBinding;

import utils.CloseableUtils;

import ads.core.TaggedHolder;

import app.common.UiUtils;

import androidx.core.content.ContextCompat;

import singletons.InstanceHolder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import androidx.lifecycle.ViewModelLazy;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.LannoNexActivity;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.main.large_apps.TelvoLixResultFragment;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.main.large_apps.TelvoLixScanningFragment;

import java.util.Calendar;

public final class LannoNexScanningFragment extends HiltScanningAppsFragment {
    public UnusedAppsScanningBinding binding;
    public final ViewModelLazy viewModel;
    public MediaAdapter filesMainAdapters;
    /**
     * Reset to false in onViewCreated. While it is true, each resume navigates to the result
     * screen.
     */
    public boolean resultPending;
    /**
     * Must be set before showConfirmDialog runs, or that method throws.
     */
    public TaggedHolder dialogUtils;

    public LannoNexScanningFragment() {
        KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(ScopedViewModel.class);
        ViewModelProducer viewModelProducer = new ViewModelProducer(this, 0);
        ViewModelProducer viewModelProducer2 = new ViewModelProducer(this, 1);
        ViewModelProducer viewModelProducer3 = new ViewModelProducer(this, 2);
        // ViewModelLazy takes the store, factory and extras producers in that order, so producer 0
        // supplies the store, producer 2 the factory and producer 1 the extras.
        this.viewModel = new ViewModelLazy(orCreateKotlinClass, viewModelProducer, viewModelProducer3, viewModelProducer2);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent, android.os.Bundle savedInstanceState) {
        ConstraintLayout root = getBinding().root;
        return root;
    }

    @Override
    public final void onResume() {
        super.onResume();
        ((LannoNexActivity) getHostActivity()).scanningFragment = this;
        if (this.resultPending) {
            // Navigation waits for resume, so a resultPending flag that is set while the fragment
            // is not resumed takes effect when it returns.
            CloseableUtils.navigate(this, new ShowResultDirections());
        }
    }

    @Override
    public final void onViewCreated(View view, android.os.Bundle savedInstanceState) {
        ScopedViewModel viewModel = (ScopedViewModel) this.viewModel.getValue();
        Activity hostActivity = getHostActivity();
        // The start time taken here goes to the listener with the view model and activity.
        long startTime = UiUtils.currentTimeMillis();
        // Creates the shared InstanceHolder only if none exists yet, so an earlier instance is
        // kept.
        if (InstanceHolder.instance == null) {
            InstanceHolder.instance = new InstanceHolder();
        }
        ScanProgressListener listener = new ScanProgressListener(viewModel, hostActivity, startTime);
        Calendar calendar = Calendar.getInstance();
        ScanTask scanTask = new ScanTask(hostActivity, calendar, listener);
        scanTask.start();
        // Removes the results of any earlier scan from the list that
        // TelvoLixResultFragment.requestUninstall and the result screen read.
        TelvoLixResultFragment.telvoLixList.clear();
        this.resultPending = false;
        // Set to true for this scan; showConfirmDialog sets it back to false.
        TelvoLixScanningFragment.fragmentResumed = true;
        setAdConfig("KEY_FOR_UNUSED_APP_NATIVE", AdState.PLACEMENT_NATIVE, getBinding().adsContainer);
        UiUtils.applyGradientText(getBinding().loadingText, ContextCompat.getColor(getHostActivity(), 2131100480), ContextCompat.getColor(getHostActivity(), 2131100481));
        CloseableUtils.observe(this, new ScanningCallback(this, 2));
        // This collector uses the fragment's lifecycle scope, which ends when the fragment is
        // destroyed. The two below use the view's lifecycle scope and stop when the view is
        // destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScanProgressCollector(this, null));
        getBinding().btnCancel.setOnClickListener(new ClickHandler(this, 2));
        UnusedAppsScanningBinding binding = getBinding();
        getHostActivity();
        // A value of 0 is LinearLayoutManager.HORIZONTAL, so scanned items scroll sideways.
        LinearLayoutManager manager = new LinearLayoutManager(getHostActivity(), 0, false);
        RecyclerView recyclerView = binding.scanFilesRecycler;
        recyclerView.setLayoutManager(manager);
        MediaAdapter mediaAdapter = this.filesMainAdapters;
        // The adapter must be assigned before onViewCreated, or the screen fails here.
        if (mediaAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("filesMainAdapters");
            throw null;
        }
        recyclerView.setAdapter(mediaAdapter);
        // Tells RecyclerView that its own size does not change with the adapter contents, so item
        // changes skip a full relayout.
        recyclerView.setHasFixedSize(true);
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner());
        BuildersKt.launch(lifecycleScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScanResultCollector(this, null));
        BuildersKt.launch(lifecycleScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScanEventCollector(this, null));
    }

    public final UnusedAppsScanningBinding getBinding() {
        UnusedAppsScanningBinding lannoNexScanningBinding = this.binding;
        if (lannoNexScanningBinding != null) {
            return lannoNexScanningBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public final void showConfirmDialog() {
        // Clears the flag before the dialog appears, so it stays false while the user decides.
        TelvoLixScanningFragment.fragmentResumed = false;
        TaggedHolder taggedHolder = this.dialogUtils;
        if (taggedHolder != null) {
            // The two ScanningCallback instances, indexes 0 and 1, handle the dialog's two
            // choices.
            TaggedHolder.showDialog(taggedHolder, getHostActivity(), new ScanningCallback(this, 0), new ScanningCallback(this, 1));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("dialogUtils");
            throw null;
        }
    }

    /** Back from the scan screen (header button or system back): asks before cancelling the scan. */
    public final void handleBack() {
        showConfirmDialog();
    }
}
