package ui.fragments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.consent.AdState;

import s7.h_2;

import ui.binding.ToolsMainBinding;

/**
 * binding is set by inject in the base class during attach. N and Y throw if it is still null.
 */
public final class ToolsMainFragment extends HiltBaseFragment {
    public ToolsMainBinding binding;

    /**
     * Returns the injected binding's root instead of inflating, so every call gets the same view
     * tree.
     */
    @Override
    public final View N(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        h_2.e("inflater", layoutInflater);
        ToolsMainBinding toolsMainBinding = this.binding;
        if (toolsMainBinding != null) {
            ConstraintLayout constraintLayout = toolsMainBinding.root;
            h_2.d("getRoot(...)", constraintLayout);
            return constraintLayout;
        }
        h_2.h("binding");
        throw null;
    }

    /**
     * The native ad is loaded first. The buttons then get actions 0, 1 and 2, matching the cases
     * in ToolClickListener.
     */
    @Override
    public final void Y(View view) {
        h_2.e("view", view);
        ToolsMainBinding toolsMainBinding = this.binding;
        if (toolsMainBinding != null) {
            boolean z = AdState.toolsMainNativeEnabled;
            if (toolsMainBinding != null) {
                loadNativeAd("KEY_FOR_TOOLS_MAIN_NATIVE", z, toolsMainBinding.nativeAdContainer);
                toolsMainBinding.batteryButton.setOnClickListener(new ToolClickListener(this, 0));
                toolsMainBinding.speedTestButton.setOnClickListener(new ToolClickListener(this, 1));
                toolsMainBinding.weatherButton.setOnClickListener(new ToolClickListener(this, 2));
                return;
            }
            h_2.h("binding");
            throw null;
        }
        h_2.h("binding");
        throw null;
    }
}
