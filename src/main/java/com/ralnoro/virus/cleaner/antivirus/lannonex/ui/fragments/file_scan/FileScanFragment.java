/*
 * Runs the file scan screen. When the view is created, it asks the FileScannerViewModel to start
 * scanning for the host activity, registers a back handler, and launches two coroutines that
 * collect the view model's events and state. The view model is resolved lazily through
 * ViewModelLazy with three suppliers built from this fragment. On resume the fragment records
 * itself in FileScanActivity. restartScan clears the repository's list, cancels its running job,
 * launches a new scan in the repository's scope and shows a dialog. The host must be
 * FileScanActivity, and binding and dialogUtils must be set before use.
 */
package com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.file_scan;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Job;

import scanner.ScanContinuation;
import app.cleaner2.ScanHost2;

import databinding.FileScanBinding;

import utils.CloseableUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.file_scan.FileScanActivity;

import config.FetchConfigCallback;

import ads.core.TaggedHolder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import androidx.lifecycle.ViewModelLazy;

import app.filescan.fragments.FileScanAction;
import app.filescan.fragments.FileScanBase;
import app.filescan.fragments.FileScanDirectorySupplier;
import filescan.FileScanEventCollector;
import filescan.FileScanStateCollector;

import app.filescan.FileScannerViewModel;

public final class FileScanFragment extends FileScanBase {
    public FileScanBinding binding;
    public TaggedHolder dialogUtils;
    public final ViewModelLazy viewModel;

    public FileScanFragment() {
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(FileScannerViewModel.class);
        FileScanDirectorySupplier fileScanDirectorySupplier = new FileScanDirectorySupplier(this, 0);
        FileScanDirectorySupplier fileScanDirectorySupplier2 = new FileScanDirectorySupplier(this, 1);
        FileScanDirectorySupplier fileScanDirectorySupplier3 = new FileScanDirectorySupplier(this, 2);
        // ViewModelLazy takes the store, factory and extras producers in that order, so supplier 0
        // provides the store, supplier 2 the factory and supplier 1 the extras.
        this.viewModel = new ViewModelLazy(viewModelClass, fileScanDirectorySupplier, fileScanDirectorySupplier3, fileScanDirectorySupplier2);
    }

    /**
     * Static so other code can call it with the fragment; the getClass() call makes a null
     * fragment throw, and the icon is one of two drawables chosen by isActive.
     */
    public static final void updateToggleIcon(FileScanFragment fileScanFragment, ImageView imageView, boolean isActive) {
        fileScanFragment.getClass();
        if (isActive) {
            imageView.setImageResource(2131231181);
        } else {
            imageView.setImageResource(2131231205);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, final ViewGroup container, android.os.Bundle savedInstanceState) {
        FileScanBinding fileScanBinding = this.binding;
        if (fileScanBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ConstraintLayout root = fileScanBinding.root;
        return root;
    }

    /**
     * The cast requires the host to be FileScanActivity; the reference is stored before
     * super.onResume, so the activity already points at this fragment when resume completes.
     */
    @Override
    public final void onResume() {
        ((FileScanActivity) getHostActivity()).fileScanFragment = this;
        super.onResume();
    }

    @Override
    public final void onViewCreated(View view, android.os.Bundle savedInstanceState) {
        getViewModel().startScan(getHostActivity());
        getViewModel();
        CloseableUtils.registerBackHandler(this, new FileScanAction(this, 0));
        // Both collectors run in the fragment's lifecycle scope, so they are cancelled when the
        // fragment is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FileScanEventCollector(this, null));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FileScanStateCollector(this, null));
    }

    public final FileScannerViewModel getViewModel() {
        // getValue creates the view model on the first call and returns the same instance
        // afterwards.
        return (FileScannerViewModel) this.viewModel.getValue();
    }

    public final void restartScan() {
        FileScannerViewModel viewModel = getViewModel();
        FetchConfigCallback fetchConfigCallback = new FetchConfigCallback(viewModel, 24);
        ScanHost2 scanHost2 = viewModel.repository;
        scanHost2.getClass();
        // The old results are cleared and the previous job cancelled before the new scan is
        // launched, so the new run starts from an empty list.
        scanHost2.list.clear();
        Job job = scanHost2.scanJob;
        if (job != null) {
            job.cancel(null);
        }
        // FetchConfigCallback with selector 24 is wrapped in the ScanContinuation that the new
        // coroutine runs.
        ScanContinuation scanContinuation = new ScanContinuation(fetchConfigCallback, null);
        BuildersKt.launch(scanHost2.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, scanContinuation);
        TaggedHolder taggedHolder = this.dialogUtils;
        if (taggedHolder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogUtils");
            throw null;
        }
        // The dialog receives two FileScanAction callbacks with selectors 1 and 2; dialogUtils
        // throws if it was never assigned.
        TaggedHolder.showDialog(taggedHolder, getHostActivity(), new FileScanAction(this, 1), new FileScanAction(this, 2));
    }
}
