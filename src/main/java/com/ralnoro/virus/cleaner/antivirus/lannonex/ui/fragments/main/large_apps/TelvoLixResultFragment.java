/*
 * Lists the apps from the last scan that are still installed and lets the user uninstall one
 * through the system uninstaller. onViewCreated and onResume both read
 * TelvoLixScanningFragment.scanState and keep only items whose package PackageManager can still
 * find. They submit that list to the adapter and update the count text. onPause sets needsRefresh,
 * so returning to the fragment, for example after the uninstaller closes, filters the list again.
 * The static selectedApps list is cleared here and by the scanning fragment, and launchUninstall
 * reads the entry at selectedIndex from it. binding and appsMainAdapters must be assigned before
 * the view is created, or their getters throw.
 */
package com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.main.large_apps;

import A6.UpdateSuccessListener;

import app.cleaner.TelvoLixResultBase;
import app.cleaner.SwitchFunction;
import app.cleaner.ResultClickListener;
import app.cleaner.TelvoLixResultFragmentArgs;
import app.cleaner.SwitchTask;
import app.cleaner.ResultUpdateAction;

import app.telvolix.scanning.TelvoLixScanningState;

import app.results.list.ResultAdapter;

import androidx.core.content.ContextCompat;

import app.common.UiUtils;

import R5.TelvoLixResultBinding;
import R5.TelvoLixActivityBinding;

import app.model.AppItem;

import utils.CloseableUtils;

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

import androidx.navigation.NavArgsLazy;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.TelvoLixActivity;

import androidx.activity.result.contract.ActivityResultContracts;

import telvolix.AppInfo;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class TelvoLixResultFragment extends TelvoLixResultBase {
    /**
     * Static, so it outlives this fragment and is shared by every instance; onViewCreated here and
     * the scanning fragment both clear it.
     */
    public static final ArrayList selectedApps = new ArrayList();
    /**
     * All three names refer to the same list object as selectedApps, so a change made through any
     * one of the four names shows in all of them.
     */
    public static final ArrayList telvoLix = selectedApps, appList = selectedApps, telvoLixList = selectedApps;
    public TelvoLixResultBinding binding;
    /**
     * False on the first resume, so the list built in onViewCreated is not rebuilt then; any pause
     * sets it, and later resumes filter again.
     */
    public boolean needsRefresh;
    /**
     * Index into selectedApps read by launchUninstall; an index out of range launches nothing.
     */
    public int selectedIndex;
    public ResultAdapter appsMainAdapters;
    public ActivityResultLauncher deleteLauncher;
    public final NavArgsLazy args = new NavArgsLazy(Reflection.getOrCreateKotlinClass(TelvoLixResultFragmentArgs.class), new SwitchFunction(this, 1));

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, android.os.Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ConstraintLayout layout = this.getBinding().root;
        Intrinsics.checkNotNullExpressionValue(layout, "getRoot(...)");
        return layout;
    }

    @Override
    public final void onPause() {
        super.onPause();
        this.needsRefresh = true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (this.needsRefresh) {
            TelvoLixScanningState telvoLix = TelvoLixScanningFragment.scanState;
            List telvoLixList;
            List valid;
            // With no scan state or no list, an empty list is submitted, the count shows 0 and
            // takes the empty color.
            if (telvoLix != null && (telvoLixList = telvoLix.telvoLixList) != null) {
                Iterable items = (Iterable) telvoLixList;
                Collection installed = new ArrayList();
                Iterator iterator = items.iterator();
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    AppItem it = (AppItem) item;
                    Context context = this.getHostActivity();
                    String packageName = it.packageName;
                    PackageManager packageManager = context.getPackageManager();
                    Intrinsics.checkNotNullExpressionValue(packageManager, "getPackageManager(...)");
                    boolean isInstalled;
                    try {
                        isInstalled = false;
                        // The PackageInfoFlags overload exists from API 33; older devices take the
                        // int-flag call with the same flag value.
                        if (Build.VERSION.SDK_INT >= 33) {
                            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(1L));
                            isInstalled = packageInfo != null;
                        } else {
                            PackageInfo packageInfo2 = packageManager.getPackageInfo(packageName, 1);
                            isInstalled = packageInfo2 != null;
                        }
                    } catch (Exception e) {
                        // getPackageInfo throws NameNotFoundException for a package that is not
                        // installed, so an uninstalled app ends up here and is dropped.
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
            // Example: a scan list of 5 apps, one of them since uninstalled, gives 4 valid items
            // and the count text "4".
            this.getResultAdapter().submitList(valid);
            // Only an empty result changes the color; a non-empty result keeps whatever color the
            // count already has.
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
    public final void onViewCreated(View view, android.os.Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Registers the callback that receives the uninstaller's result; launchUninstall does
        // nothing while this launcher is null.
        this.deleteLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new UpdateSuccessListener(this, 1));
        CloseableUtils.handleBackPress(this, new SwitchTask(this, 1));

        TelvoLixActivityBinding toolBar = ((TelvoLixActivity) this.getHostActivity()).getActivityBinding();
        ResultClickListener backClickListener = new ResultClickListener(this, 0);
        toolBar.btnBack.setOnClickListener(backClickListener);

        // Starts each new view with no selected apps.
        selectedApps.clear();
        // isLarge picks which of two header strings is shown.
        if (((TelvoLixResultFragmentArgs) this.args.getValue()).isLarge) {
            this.getBinding().tvHeader.setText(getString(2132017385));
        } else {
            this.getBinding().tvHeader.setText(getString(2132017670));
        }
        getBinding().btnAction.setOnClickListener(new ResultClickListener(this, 1));

        TelvoLixScanningState state = TelvoLixScanningFragment.scanState;
        // Without scan state nothing below runs, so the list gets no adapter and the uninstall
        // button gets no listener.
        if (state != null) {
            this.getBinding().tvTitle.setText(state.numberOfApps);
            this.getBinding().tvSubtitle.setText((CharSequence) state.timeTaken.getFirst());
            this.getBinding().tvSummary.setText(state.telvoLix);
            // This count covers the whole scan list, before the installed filter below; onResume
            // later replaces it with the filtered size.
            int appCount = state.telvoLixList.size();

            this.getBinding().tvCount.setText(String.valueOf(appCount));

            Iterable items = (Iterable) state.telvoLixList;
            Collection installed = new ArrayList();
            Iterator iterator = items.iterator();
            while (iterator.hasNext()) {
                Object item = iterator.next();
                AppItem it = (AppItem) item;
                Context context = this.getHostActivity();
                String packageName = it.packageName;
                PackageManager packageManager = context.getPackageManager();
                Intrinsics.checkNotNullExpressionValue(packageManager, "getPackageManager(...)");
                // Same installed check as in onResume: a missing package throws and is treated as
                // not installed.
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
            // The uninstall button starts disabled; launchUninstall disables it again each time it
            // runs.
            UiUtils.setDisabled(getBinding().btnUninstall, true);

            TelvoLixResultBinding binding = getBinding();
            ResultAdapter resultAdapter = getResultAdapter();
            RecyclerView recyclerView = binding.rvApps;
            recyclerView.setAdapter(resultAdapter);
            this.getHostActivity();
            // Vertical list, not reversed.
            recyclerView.setLayoutManager(new LinearLayoutManager(this.getHostActivity(), 1, false));
            getResultAdapter();

            if (valid.isEmpty()) {
                TextView textView = this.getBinding().tvCount;
                int color = ContextCompat.getColor(this.getHostActivity(), 2131100439);
                textView.setTextColor(color);
            }
            this.getResultAdapter().submitList(valid);
            this.getBinding().btnUninstall.setOnClickListener(new ResultClickListener(this, 2));
            this.getResultAdapter().extra = new ResultUpdateAction(this, 0);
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
     * Same contract as getBinding: throws UninitializedPropertyAccessException until
     * appsMainAdapters is assigned.
     */
    public final ResultAdapter getResultAdapter() {
        ResultAdapter a = this.appsMainAdapters;
        if (a != null) {
            return a;
        }
        Intrinsics.throwUninitializedPropertyAccessException("appsMainAdapters");
        throw null;
    }

    /** The uninstall button: starts the system uninstaller for the selected app. */
    public final void onActionButtonClick() {
        launchUninstall();
    }

    public final void launchUninstall() {
        // The button is disabled before the selection check, so it stays disabled even when
        // nothing is launched.
        UiUtils.setDisabled(this.getBinding().btnUninstall, true);
        ArrayList list = selectedApps;
        // getOrNull returns null for an index below 0 or past the end; with selectedApps empty and
        // selectedIndex 0, selectedApp is null and no intent is built.
        AppInfo selectedApp = (AppInfo) CollectionsKt.getOrNull(list, this.selectedIndex);
        if (selectedApp != null) {
            Intent intent = new Intent("android.intent.action.DELETE");
            // ACTION_DELETE takes the app to remove from a "package:" URI followed by the package
            // name.
            intent.setData(Uri.parse("package:" + ((AppInfo) list.get(this.selectedIndex)).packageName));
            // EXTRA_RETURN_RESULT asks the uninstaller to report back, so the outcome reaches the
            // callback registered in onViewCreated.
            intent.putExtra("android.intent.extra.RETURN_RESULT", true);
            ActivityResultLauncher activityResultLauncher = this.deleteLauncher;
            if (activityResultLauncher != null) {
                activityResultLauncher.launch(intent);
            }
        }
    }
}
