/*
 * Shows a completion summary for the scan. It wires the activity's header button and its own close
 * button to click listeners, then fills in the file count and elapsed time from reads of the
 * FileScannerViewModel state. The values are copied when the view is created and are not observed,
 * so later state changes do not update the text. The host must be FileScanActivity, and binding
 * must be set before the view is created.
 */
package com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.file_scan;

import databinding.ActivityFileScanBinding;
import databinding.FileScanResolveBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.file_scan.FileScanActivity;

import app.filescan.FileScannerViewModel;
import app.filescan.FileScanningState;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import androidx.lifecycle.ViewModelLazy;

import app.filescan.fragments.FileScanResolveBase;
import app.filescan.fragments.FileScanResolveSupplier;
import app.filescan.fragments.ResolveCloseClickListener;

public final class FileScanResolveFragment extends FileScanResolveBase {
    public FileScanResolveBinding binding;
    public final ViewModelLazy viewModel;

    public FileScanResolveFragment() {
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(FileScannerViewModel.class);
        FileScanResolveSupplier fileScanResolveSupplier = new FileScanResolveSupplier(this, 0);
        FileScanResolveSupplier fileScanResolveSupplier2 = new FileScanResolveSupplier(this, 1);
        FileScanResolveSupplier fileScanResolveSupplier3 = new FileScanResolveSupplier(this, 2);
        // Same producer order ViewModelLazy expects: store from supplier 0, factory from supplier
        // 2, extras from supplier 1.
        this.viewModel = new ViewModelLazy(viewModelClass, fileScanResolveSupplier, fileScanResolveSupplier3, fileScanResolveSupplier2);
    }

    /**
     * Single null check for binding, used by every view access in this class.
     */
    public final FileScanResolveBinding getBinding() {
        FileScanResolveBinding fileScanResolveBinding = this.binding;
        if (fileScanResolveBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return fileScanResolveBinding;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, final ViewGroup container, android.os.Bundle savedInstanceState) {
        ConstraintLayout root = getBinding().root;
        return root;
    }

    @Override
    public final void onViewCreated(View view, android.os.Bundle savedInstanceState) {
        ActivityFileScanBinding activityBinding = ((FileScanActivity) getHostActivity()).getBinding();
        activityBinding.headerButton.setOnClickListener(new ResolveCloseClickListener(this, 0));
        FileScanResolveBinding binding = getBinding();
        binding.closeButton.setOnClickListener(new ResolveCloseClickListener(this, 1));
        // totalFiles is written to both count views; for example, 250 scanned files shows 250 in
        // each.
        FileScanningState fileScanningState = (FileScanningState) ((FileScannerViewModel) this.viewModel.getValue()).state.getValue();
        getBinding().filesCountText.setText(String.valueOf(fileScanningState.totalFiles));
        getBinding().filesCountLabel.setText(String.valueOf(fileScanningState.totalFiles));
        // The time text is the first element of the timeTaken pair, read from a fresh state
        // lookup.
        getBinding().timeText.setText((CharSequence) ((FileScanningState) ((FileScannerViewModel) this.viewModel.getValue()).state.getValue()).timeTaken.getFirst());
    }
}
