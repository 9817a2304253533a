/*
 * Shows a summary screen built from navigation arguments: a title, an app count and a total size.
 * onViewCreated reads the arguments through viewModel and formats the size. It parses the count to
 * choose the count's color and to decide whether the review button is shown. The host activity's
 * toolbar back button, a back handler, and the done and review buttons each get a listener, and
 * showBackInterstitial hands an ad request to the inherited interstitial controller. The binding
 * field must be set before onCreateView, because every view access goes through getBinding.
 */
package com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.main.large_apps;

import ads.AdState;

import app.cleaner.TelvoLixResolvedBase;
import app.cleaner.SwitchTask;
import app.cleaner.ResolvedClickListener;
import app.cleaner.SwitchFunction;
import app.cleaner.TelvoLixResolvedFragmentArgs;

import androidx.core.content.ContextCompat;

import R5.TelvoLixResolvedBinding;
import R5.TelvoLixActivityBinding;

import utils.CloseableUtils;

import app.features.ObjectAdapter;

import android.content.Context;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.navigation.NavArgsLazy;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.TelvoLixActivity;

import app.common.UiUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.text.StringsKt;

public final class TelvoLixResolvedFragment extends TelvoLixResolvedBase {
    public TelvoLixResolvedBinding binding;
    /**
     * Resolves TelvoLixResolvedFragmentArgs lazily on the first getValue; NavArgsLazy caches the
     * result, so the repeated getValue calls below reuse one instance.
     */
    public final NavArgsLazy viewModel = new NavArgsLazy(Reflection.getOrCreateKotlinClass(TelvoLixResolvedFragmentArgs.class), new SwitchFunction(this, 0));

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, android.os.Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The inflater is not used; the view comes from an already built binding, and getBinding
        // throws if binding has not been assigned.
        ConstraintLayout layout = this.getBinding().root;
        Intrinsics.checkNotNullExpressionValue(layout, "getRoot(...)");
        return layout;
    }

    @Override
    public final void onViewCreated(View view, android.os.Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        CloseableUtils.addBackHandler(this, new SwitchTask(this, 0));
        TelvoLixActivityBinding toolBar = ((TelvoLixActivity) this.getHostActivity()).getActivityBinding();
        ResolvedClickListener backClickListener = new ResolvedClickListener(this, 0);
        toolBar.btnBack.setOnClickListener(backClickListener);
        this.getBinding().tvTitle.setText(((TelvoLixResolvedFragmentArgs) this.viewModel.getValue()).title);
        this.getBinding().tvCount.setText(((TelvoLixResolvedFragmentArgs) this.viewModel.getValue()).appsCount);
        TextView textView = this.getBinding().tvSize;
        StringBuilder builder = new StringBuilder();
        long longValue = ((TelvoLixResolvedFragmentArgs) this.viewModel.getValue()).totalSize;
        Context context = this.getHostActivity();
        // Starts empty so that a formatting failure still yields text: the result is then a space
        // followed by the string resource.
        String size = "";
        try {
            String formatted = Formatter.formatFileSize(context, longValue);
            Intrinsics.checkNotNullExpressionValue(formatted, "formatFileSize(...)");
            // formatFileSize output depends on the locale, so a value shown as "1,5 GB" becomes
            // "1.5 GB"; every comma is replaced, including any grouping comma.
            size = formatted.replace(",", ".");
        } catch (Exception e) {
            // the size text stays empty
        }

        textView.setText(builder.append(size).append(" ").append(getString(2132017256)).toString());

        // appsCount is a string. "3" shows the review button and uses the first color; "0" or a
        // negative number hides it and uses the second; text such as "abc" throws
        // NumberFormatException and leaves both unchanged.
        try {
            String appCount = ((TelvoLixResolvedFragmentArgs) this.viewModel.getValue()).appsCount;
            int count = Integer.parseInt(appCount);
            UiUtils.setVisible(this.getBinding().btnReview, count > 0);
            if (count > 0) {
                this.getBinding().tvCount.setTextColor(ContextCompat.getColor(this.getHostActivity(), 2131100452));
            } else {
                this.getBinding().tvCount.setTextColor(ContextCompat.getColor(this.getHostActivity(), 2131100439));
            }
        } catch (Exception e2) {
            // a count that is not a number leaves the default look
        }

        getBinding().btnDone.setOnClickListener(new ResolvedClickListener(this, 1));

        getBinding().btnReview.setOnClickListener(new ResolvedClickListener(this, 2));
    }

    public final TelvoLixResolvedBinding getBinding() {
        TelvoLixResolvedBinding b = this.binding;
        // throwUninitializedPropertyAccessException always throws; the throw null after it is
        // never reached and only ends the branch for the compiler.
        if (b == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return b;
    }

    /**
     * Passes the host activity, the enable flag and back config from AdState, a fixed key and an
     * ObjectAdapter callback to the inherited interstitial controller.
     */
    public final void showBackInterstitial() {
        this.getInterstitialController().showCountedInterstitial(this.getHostActivity(), AdState.appsScanBackInterEnabled, "KEY_FOR_APPS_SCAN_BACK_INTER", new ObjectAdapter(this, 3), AdState.backInterConfig);
    }
}
