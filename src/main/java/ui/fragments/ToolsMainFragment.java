/*
 * Shows the tools screen from an injected ToolsMainBinding instead of inflating its own layout.
 * onCreateView returns the binding's root, and onViewCreated sets up the native ad slot and gives
 * the battery, speed test and weather buttons a ToolClickListener with codes 0, 1 and 2. The
 * binding must be set before either method runs, which HiltBaseFragment.inject does on attach; if
 * it is still null, both methods throw Kotlin's uninitialized-property exception.
 */
package ui.fragments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import ads.AdState;

import kotlin.jvm.internal.Intrinsics;

import ui.binding.ToolsMainBinding;

public final class ToolsMainFragment extends HiltBaseFragment {
    /**
     * Set once by HiltBaseFragment.inject from the fragment component, so every onCreateView
     * returns the same root view.
     */
    public ToolsMainBinding binding;
    /** The native ad controller HiltBaseFragment injects (the same one the ad base class uses). */
    public app.nativead.NativeAdManager nativeAdManager;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, android.os.Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        ToolsMainBinding toolsMainBinding = this.binding;
        if (toolsMainBinding != null) {
            ConstraintLayout constraintLayout = toolsMainBinding.root;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
            return constraintLayout;
        }
        // throwUninitializedPropertyAccessException never returns; the throw null after it only
        // ends the method without a return value.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onViewCreated(View view, android.os.Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        ToolsMainBinding toolsMainBinding = this.binding;
        if (toolsMainBinding != null) {
            boolean z = AdState.toolsMainNativeEnabled;
            if (toolsMainBinding != null) {
                // The ad flag is read from AdState once, when the view is created, and passed with
                // the tools-main key and the binding's container.
                setAdConfig("KEY_FOR_TOOLS_MAIN_NATIVE", z, toolsMainBinding.nativeAdContainer);
                toolsMainBinding.batteryButton.setOnClickListener(new ToolClickListener(this, 0));
                toolsMainBinding.speedTestButton.setOnClickListener(new ToolClickListener(this, 1));
                toolsMainBinding.weatherButton.setOnClickListener(new ToolClickListener(this, 2));
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
