package com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.main.large_apps;

import A6.UpdateSuccessListener;

import C6.TelvoLixResultBase;
import C6.SwitchFunction;
import C6.ResultClickListener;
import C6.TelvoLixResultFragmentArgs;
import C6.SwitchTask;
import C6.ResultUpdateAction;

import D6.TelvoLixScanningState;

import E5.ResultAdapter;

import G.ContextCompat;

import M6.UiUtils;

import R5.TelvoLixResultBinding;
import R5.TelvoLixActivityBinding;

import T5.AppItem;

import T7.CloseableUtils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.Fq;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.TelvoLixActivity;

import f.ResultContract;

import f7.AppInfo;

import g7.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import m0.ResultLauncher;

import s7.Intrinsics;
import s7.Reflection;

/**
 * Lists apps found by the last scan, keeping only those still installed, and drives uninstalling
 * one selected app at a time.
 */
public final class TelvoLixResultFragment extends TelvoLixResultBase {
    /**
     * Static, so the selection outlives this fragment. Both this fragment and the scanning
     * fragment clear it when their views are created.
     */
    public static final ArrayList selectedApps = new ArrayList();
    public TelvoLixResultBinding binding;
    /**
     * Set on every pause so that returning from the system uninstall screen, or from anywhere
     * else, re-filters the list.
     */
    public boolean needsRefresh;
    public int selectedIndex;
    public ResultAdapter appsMainAdapters;
    public ResultLauncher deleteLauncher;
    public final Fq args = new Fq(Reflection.getOrCreateKotlinClass(TelvoLixResultFragmentArgs.class), new SwitchFunction(this, 1));

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter("inflater", inflater);
        ConstraintLayout layout = this.getBinding().root;
        Intrinsics.checkNotNullExpressionValue("getRoot(...)", layout);
        return layout;
    }

    @Override
    public final void onPause() {
        // Sets the platform's called flag directly instead of calling the superclass method.
        mCalled = true;
        this.needsRefresh = true;
    }

    @Override
    public final void onResume() {
        mCalled = true;
        // The first resume after creation skips this block, because onViewCreated has just built
        // the filtered list.
        if (this.needsRefresh) {
            TelvoLixScanningState telvoLix = TelvoLixScanningFragment.scanState;
            List telvoLixList;
            List valid;
            // With no scan state or no app list, an empty list is submitted, so the count becomes
            // 0 in the empty-state colour.
            if (telvoLix != null && (telvoLixList = telvoLix.apps) != null) {
                Iterable items = (Iterable) telvoLixList;
                Collection installed = new ArrayList();
                Iterator iterator = items.iterator();
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    AppItem it = (AppItem) item;
                    Context context = this.getHostActivity();
                    String packageName = it.packageName;
                    PackageManager packageManager = context.getPackageManager();
                    Intrinsics.checkNotNullExpressionValue("getPackageManager(...)", packageManager);
                    boolean isInstalled;
                    try {
                        isInstalled = false;
                        // From API 33 the flags go through PackageInfoFlags; older levels take the
                        // int overload. Both ask with flag value 1.
                        if (Build.VERSION.SDK_INT >= 33) {
                            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(1L));
                            isInstalled = packageInfo != null;
                        } else {
                            PackageInfo packageInfo2 = packageManager.getPackageInfo(packageName, 1);
                            isInstalled = packageInfo2 != null;
                        }
                    } catch (Exception e) {
                        isInstalled = false;
                    }
                    if (isInstalled) {
                        installed.add(item);
                    }
                }
                valid = (List) installed;
            } else {
                valid = new ArrayList();
            }
            this.getResultAdapter().submitItems(valid);
            // The count colour is only switched to the empty colour here and is never switched
            // back when items reappear.
            if (valid.isEmpty()) {
                TextView textView = this.getBinding().tvCount;
                boolean isEnabled = UiUtils.isEnabled;
                int color = ContextCompat.getColor(this.getHostActivity(), 2131100439);
                textView.setTextColor(color);
            }
            this.getBinding().tvCount.setText(String.valueOf(valid.size()));
        }
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter("view", view);
        // The launcher is registered each time the view is created; its listener receives the
        // result of the uninstall screen.
        this.deleteLauncher = (ResultLauncher) this.registerForActivityResult(new UpdateSuccessListener(this, 1), new ResultContract(2));
        CloseableUtils.addBackHandler(this, new SwitchTask(this, 1));

        TelvoLixActivityBinding toolBar = ((TelvoLixActivity) this.getHostActivity()).getActivityBinding();
        ResultClickListener backClickListener = new ResultClickListener(this, 0);
        toolBar.btnBack.setOnClickListener(backClickListener);

        // Clears any selection left over from an earlier visit before the list is rebuilt.
        selectedApps.clear();
        if (((TelvoLixResultFragmentArgs) this.args.getValue()).telvoLixMode) {
            this.getBinding().tvHeader.setText(getString(2132017385));
        } else {
            this.getBinding().tvHeader.setText(getString(2132017670));
        }
        getBinding().btnAction.setOnClickListener(new ResultClickListener(this, 1));

        TelvoLixScanningState state = TelvoLixScanningFragment.scanState;
        if (state != null) {
            this.getBinding().tvTitle.setText(state.title);
            this.getBinding().tvSubtitle.setText(state.subtitle);
            this.getBinding().tvSummary.setText((CharSequence) state.summary.text);
            // The count first shows every scanned app, including uninstalled ones. It is corrected
            // to the installed count only in onResume.
            int appCount = state.apps.size();

            this.getBinding().tvCount.setText(String.valueOf(appCount));

            Iterable items = (Iterable) state.apps;
            Collection installed = new ArrayList();
            Iterator iterator = items.iterator();
            while (iterator.hasNext()) {
                Object item = iterator.next();
                AppItem it = (AppItem) item;
                Context context = this.getHostActivity();
                String packageName = it.packageName;
                PackageManager packageManager = context.getPackageManager();
                Intrinsics.checkNotNullExpressionValue("getPackageManager(...)", packageManager);
                boolean isInstalled = false;
                try {
                    if (Build.VERSION.SDK_INT >= 33) {
                        PackageInfo packageInfo = packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(1L));
                        isInstalled = packageInfo != null;
                    } else {
                        PackageInfo packageInfo2 = packageManager.getPackageInfo(packageName, 1);
                        isInstalled = packageInfo2 != null;
                    }
                } catch (Exception e) {
                    isInstalled = false;
                }
                if (isInstalled) {
                    installed.add(item);
                }
            }
            List valid = (List) installed;
            // Uninstall starts disabled until an item action from the adapter changes the
            // selection.
            UiUtils.setDisabled(getBinding().btnUninstall, true);

            TelvoLixResultBinding binding = getBinding();
            ResultAdapter resultAdapter = getResultAdapter();
            RecyclerView recyclerView = binding.rvApps;
            recyclerView.setAdapter(resultAdapter);
            this.getHostActivity();
            // Orientation 1 is vertical; the scanning list uses 0, horizontal.
            recyclerView.setLayoutManager(new LinearLayoutManager(1));
            getResultAdapter();

            if (valid.isEmpty()) {
                TextView textView = this.getBinding().tvCount;
                int color = ContextCompat.getColor(this.getHostActivity(), 2131100439);
                textView.setTextColor(color);
            }
            this.getResultAdapter().submitItems(valid);
            this.getBinding().btnUninstall.setOnClickListener(new ResultClickListener(this, 2));
            // Item actions update selectedIndex and selectedApps through this callback.
            this.getResultAdapter().onItemAction = new ResultUpdateAction(this, 0);
        }
    }

    public final TelvoLixResultBinding getBinding() {
        TelvoLixResultBinding b = this.binding;
        if (b == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return b;
    }

    /**
     * Throws if the adapter was not assigned before the view was created or resumed.
     */
    public final ResultAdapter getResultAdapter() {
        ResultAdapter a = this.appsMainAdapters;
        if (a != null) {
            return a;
        }
        Intrinsics.throwUninitializedPropertyAccessException("appsMainAdapters");
        throw null;
    }

    public final void launchUninstall() {
        // Disabled before launching so a second tap cannot start another uninstall while the
        // system dialog is open.
        UiUtils.setDisabled(this.getBinding().btnUninstall, true);
        ArrayList list = selectedApps;
        // getOrNull guards against an index past the end, for example after the selection was
        // cleared, and then nothing is launched.
        AppInfo selectedApp = (AppInfo) CollectionsKt.getOrNull(this.selectedIndex, list);
        if (selectedApp != null) {
            Intent intent = new Intent("android.intent.action.DELETE");
            intent.setData(Uri.parse("package:" + ((AppInfo) list.get(this.selectedIndex)).packageName));
            // Asks the system uninstaller to return a result, so the registered listener learns
            // whether removal succeeded.
            intent.putExtra("android.intent.extra.RETURN_RESULT", true);
            ResultLauncher activityResultLauncher = this.deleteLauncher;
            if (activityResultLauncher != null) {
                activityResultLauncher.launch(intent);
            }
        }
    }
}
