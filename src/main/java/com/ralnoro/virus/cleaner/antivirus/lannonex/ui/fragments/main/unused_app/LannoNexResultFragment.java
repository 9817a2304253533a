/*
 * Shows the apps found by the unused-apps scan and lets the user uninstall them. The list comes
 * from the cached scan state in TelvoLixScanningFragment, and only apps the package manager still
 * finds are submitted to the ResultAdapter. The empty layout and the count label follow that
 * filtered list. onPause sets needsRefresh so that onResume refilters the list when the user comes
 * back, for example from the system uninstall screen that requestUninstall opens through
 * deleteLauncher. The isLarge argument chooses between two sets of texts, and binding and
 * appsMainAdapters must be set before the view is created.
 */
package com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.main.unused_app;

import app.scan.UpdateSuccessListener;

import app.cleaner.ResultUpdateAction;
import app.cleaner.SwitchFunction;
import app.cleaner.SwitchTask;

import app.results.list.ResultAdapter;

import lannonex.fragment.HiltResultAppsFragment;
import lannonex.fragment.ResultAppsFragmentArgs;
import lannonex.fragment.ResultClickListener;

import databinding.UnusedAppsResultBinding;
import databinding.UnusedAppsBinding;

import utils.CloseableUtils;

import app.model.AppItem;

import telvolix.AppInfo;


import kotlin.collections.CollectionsKt;

import androidx.core.content.ContextCompat;

import app.common.UiUtils;

import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.contract.ActivityResultContracts;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.navigation.NavArgsLazy;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.LannoNexActivity;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.main.large_apps.TelvoLixResultFragment;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.main.large_apps.TelvoLixScanningFragment;

import app.telvolix.scanning.TelvoLixScanningState;

import java.util.ArrayList;
import java.util.List;

public final class LannoNexResultFragment extends HiltResultAppsFragment {
    public static long lastScanTime = 0;
    public ResultAdapter appsMainAdapters;
    public UnusedAppsResultBinding binding;
    public final NavArgsLazy viewModel = new NavArgsLazy(Reflection.getOrCreateKotlinClass(ResultAppsFragmentArgs.class), new SwitchFunction(this, 3));
    /**
     * Set on every pause and not cleared by this class, so every resume after the first pause
     * rebuilds the list.
     */
    public boolean needsRefresh;

    /**
     * Registered in the constructor because registerForActivityResult must be called before the
     * fragment reaches the created state.
     */
    public final ActivityResultLauncher deleteLauncher;

    /**
     * Used by requestUninstall as the index into TelvoLixResultFragment.telvoLixList.
     */
    public int position;

    public LannoNexResultFragment() {
        ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
        this.deleteLauncher = registerForActivityResult(contract, new UpdateSuccessListener(this, 2));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent, android.os.Bundle savedInstanceState) {
        ConstraintLayout root = getBinding().root;
        return root;
    }

    @Override
    public final void onPause() {
        super.onPause();
        this.needsRefresh = true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // On the first resume after creation this is false, so the list filled by onViewCreated is
        // kept as it is.
        if (this.needsRefresh) {
            TelvoLixScanningState telvoLixScanningState = TelvoLixScanningFragment.cachedScanState;
            List<AppItem> telvoLixList = telvoLixScanningState != null ? telvoLixScanningState.telvoLixList : null;
            // With no cached scan, the list is empty and the screen shows the empty state with a
            // count of 0.
            if (telvoLixList == null) {
                telvoLixList = new ArrayList();
            }
            // Despite its name, this collects the cached apps that are still installed.
            List<AppItem> emptyList = new ArrayList();
            for (AppItem item : telvoLixList) {
                if (isPackageInstalled(item.packageName)) {
                    emptyList.add(item);
                }
            }
            // For example, 3 cached apps that have all been uninstalled leave 0, so the count is
            // recoloured.
            if (emptyList.isEmpty()) {
                getBinding().apps.setTextColor(ContextCompat.getColor(getHostActivity(), 2131100439));
            }
            UiUtils.setGoneIf(getBinding().layoutEmpty, emptyList.isEmpty());
            UiUtils.setGoneIf(getBinding().actionButton, emptyList.isEmpty());
            getAppsMainAdapters().submitList(emptyList);
            // The count label now shows the filtered size. onViewCreated shows the unfiltered
            // size, so 5 cached apps with 2 removed show 5 at first and 3 after a refresh.
            getBinding().apps.setText(String.valueOf(emptyList.size()));
        }
    }

    @Override
    public final void onViewCreated(View view, android.os.Bundle savedInstanceState) {
        CloseableUtils.observe(this, new SwitchTask(this, 3));
        // The cast requires the host to be LannoNexActivity, whose binding holds the shared title.
        LannoNexActivity lannoNexActivity = (LannoNexActivity) getHostActivity();
        UnusedAppsBinding binding = lannoNexActivity.getBinding();
        String string = lannoNexActivity.getString(2132017585);
        binding.title.setText(string);
        // The return value is discarded, but the call throws at this point if appsMainAdapters was
        // never set.
        getAppsMainAdapters();
        // Large-app mode sets one string on both labels; otherwise the labels differ and the size,
        // its colour and the animation are also set.
        if (((ResultAppsFragmentArgs) this.viewModel.getValue()).isLarge) {
            getBinding().issuesLabel.setText(getString(2132017385));
            getBinding().title.setText(getString(2132017385));
        } else {
            getBinding().issuesLabel.setText(getString(2132017670));
            getBinding().title.setText(getString(2132017668));
            getBinding().totalSize.setText(Intrinsics.stringPlus(getString(2132017510), " 0"));
            getBinding().totalSize.setTextColor(ContextCompat.getColor(getHostActivity(), 2131099771));
            getBinding().cleanIcon.setAnimation(2131951631);
        }
        getBinding().backButton.setOnClickListener(new ResultClickListener(this, 0));
        // With no cached scan state, the counts, the recycler, the action button listener and the
        // adapter callback are all left unset.
        TelvoLixScanningState telvoLixScanningState = TelvoLixScanningFragment.cachedScanState;
        if (telvoLixScanningState != null) {
            getBinding().scannedTime.setText(telvoLixScanningState.numberOfApps);
            getBinding().numbers.setText(telvoLixScanningState.appsScanned);
            UnusedAppsResultBinding binding2 = getBinding();
            // Counts every cached app, including ones that are no longer installed.
            String valueOf = String.valueOf(telvoLixScanningState.telvoLixList.size());
            binding2.apps.setText(valueOf);
            List<AppItem> appItems = telvoLixScanningState.telvoLixList;
            List listOf = new ArrayList();
            for (Object obj : appItems) {
                if (isPackageInstalled(((AppItem) obj).packageName)) {
                    listOf.add(obj);
                }
            }
            UiUtils.setGoneIf(getBinding().actionButton, true);
            UnusedAppsResultBinding binding3 = getBinding();
            RecyclerView filesRecycler = binding3.filesRecycler;
            filesRecycler.setAdapter(getAppsMainAdapters());
            getHostActivity();
            // A value of 1 is LinearLayoutManager.VERTICAL, not reversed.
            filesRecycler.setLayoutManager(new LinearLayoutManager(getHostActivity(), 1, false));
            if (listOf.isEmpty()) {
                getBinding().apps.setTextColor(ContextCompat.getColor(getHostActivity(), 2131100439));
                UiUtils.setGoneIf(getBinding().actionButton, true);
            }
            UiUtils.setGoneIf(getBinding().layoutEmpty, listOf.isEmpty());
            getAppsMainAdapters().submitList(listOf);
            getBinding().actionButton.setOnClickListener(new ResultClickListener(this, 1));
            // Gives the adapter a ResultUpdateAction bound to this fragment as its extra callback.
            getAppsMainAdapters().extra = new ResultUpdateAction(this, 1);
        }
    }

    public final ResultAdapter getAppsMainAdapters() {
        ResultAdapter resultAdapter = this.appsMainAdapters;
        if (resultAdapter != null) {
            return resultAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("appsMainAdapters");
        throw null;
    }

    public final UnusedAppsResultBinding getBinding() {
        UnusedAppsResultBinding lannoNexResultBinding = this.binding;
        if (lannoNexResultBinding != null) {
            return lannoNexResultBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Uninstalls the app at the current position in TelvoLixResultFragment's shared list, not in
     * this adapter's filtered list.
     */
    public final void requestUninstall() {
        // The action button is passed to setGoneIf with true before the uninstall is attempted, so
        // this happens even when nothing is launched.
        UiUtils.setGoneIf(getBinding().actionButton, true);
        ArrayList apps = TelvoLixResultFragment.telvoLixList;
        Log.d("cvv", "Apps: " + apps.size() + " Pos: " + this.position + " ");
        // getOrNull returns null for an out-of-range position. With 2 apps and position 5, no
        // intent is launched.
        if (((AppInfo) CollectionsKt.getOrNull(apps, this.position)) != null) {
            // ACTION_DELETE with a package: URI opens the system uninstall prompt for that
            // package.
            Intent intent = new Intent("android.intent.action.DELETE");
            StringBuilder sb = new StringBuilder("package:");
            sb.append(((AppInfo) apps.get(this.position)).packageName);
            intent.setData(Uri.parse(sb.toString()));
            // EXTRA_RETURN_RESULT asks the system to report the outcome, which reaches the
            // UpdateSuccessListener through deleteLauncher.
            intent.putExtra("android.intent.extra.RETURN_RESULT", true);
            this.deleteLauncher.launch(intent);
        }
    }

    // An app counts as installed while the package manager still finds it
    private boolean isPackageInstalled(String packageName) {
        Context context = getHostActivity();
        PackageManager packageManager = context.getPackageManager();
        PackageInfo info = null;
        try {
            // API 33 adds the PackageInfoFlags overload, and older releases take int flags; both
            // paths pass the same flag value.
            info = Build.VERSION.SDK_INT >= 33
                    ? packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(1))
                    : packageManager.getPackageInfo(packageName, 1);
        } catch (Exception e) {
        }
        return info != null;
    }
}
