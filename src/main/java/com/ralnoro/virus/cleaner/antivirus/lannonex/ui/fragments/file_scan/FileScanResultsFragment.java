/*
 * Displays scan results. It reads the FileScannerViewModel state once, takes the result list from
 * the second element of the complete pair, and hands that list to a collector coroutine in the
 * lifecycle scope. The counts, summary line and time are written from that snapshot. The activity
 * header, the back press and the action button are routed to handlers built with this fragment.
 * The host must be FileScanActivity, and binding must be set first.
 */
package com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.file_scan;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import databinding.ActivityFileScanBinding;
import databinding.FileScanResultsBinding;

import utils.CloseableUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.file_scan.FileScanActivity;

import app.cleaner.SwitchTask;

import app.filescan.FileScannerViewModel;
import app.filescan.FileScanningState;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import androidx.lifecycle.ViewModelLazy;

import app.filescan.fragments.FileScanResultsBase;
import app.filescan.fragments.ResultsClickListener;
import filescan.ResultsCollector;
import app.filescan.fragments.ResultsSupplier;

public final class FileScanResultsFragment extends FileScanResultsBase {
    public FileScanResultsBinding binding;
    public final ViewModelLazy viewModel;

    public FileScanResultsFragment() {
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(FileScannerViewModel.class);
        ResultsSupplier resultsSupplier = new ResultsSupplier(this, 0);
        ResultsSupplier resultsSupplier2 = new ResultsSupplier(this, 1);
        ResultsSupplier resultsSupplier3 = new ResultsSupplier(this, 2);
        // ViewModelLazy takes store, factory and extras producers in that order, so supplier 0 is
        // the store, supplier 2 the factory and supplier 1 the extras.
        this.viewModel = new ViewModelLazy(viewModelClass, resultsSupplier, resultsSupplier3, resultsSupplier2);
    }

    public final FileScanResultsBinding getBinding() {
        FileScanResultsBinding fileScanResultsBinding = this.binding;
        if (fileScanResultsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return fileScanResultsBinding;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, final ViewGroup container, android.os.Bundle savedInstanceState) {
        ConstraintLayout root = getBinding().root;
        return root;
    }

    @Override
    public final void onViewCreated(View view, android.os.Bundle savedInstanceState) {
        // Back presses go to a SwitchTask built with selector 17.
        CloseableUtils.registerBackHandler(this, new SwitchTask(this, 17));
        ActivityFileScanBinding activityBinding = ((FileScanActivity) getHostActivity()).getBinding();
        activityBinding.headerButton.setOnClickListener(new ResultsClickListener(this, 0));
        FileScanningState fileScanningState = (FileScanningState) ((FileScannerViewModel) this.viewModel.getValue()).state.getValue();
        // The cast requires the second element of complete to be a List; the same list object goes
        // to the collector and to the counts below.
        List results = (List) fileScanningState.complete.getSecond();
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResultsCollector(this, null, results));
        FileScanResultsBinding binding = getBinding();
        int totalFiles = fileScanningState.totalFiles;
        // The same totalFiles value fills both file-count views.
        binding.filesCountText.setText(String.valueOf(totalFiles));
        binding.filesCountSubText.setText(String.valueOf(totalFiles));
        // The summary is a string resource label, a colon and the result count; for example, 3
        // results give the label followed by ": 3".
        String summary = getString(2132017366) + ": " + results.size();
        getBinding().summaryText.setText(summary);
        // The selected count starts at the full result count.
        binding.selectedCountText.setText(String.valueOf(results.size()));
        binding.timeText.setText((CharSequence) fileScanningState.timeTaken.getFirst());
        // The header and action button both use ResultsClickListener, told apart by selectors 0
        // and 1.
        getBinding().actionButton.setOnClickListener(new ResultsClickListener(this, 1));
    }
}
