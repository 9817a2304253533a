/*
 * Click handler for the result screen, selected by clickAction: 0 toggles the results list between
 * shown and hidden and swaps the toggle icon to match, and any other value asks the fragment to
 * start uninstalling.
 */
package lannonex.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.main.unused_app.LannoNexResultFragment;

import app.common.UiUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ResultClickListener implements View.OnClickListener {
    public final int clickAction;
    public final LannoNexResultFragment fragment;

    public ResultClickListener(LannoNexResultFragment lannoNexResultFragment, int clickAction) {
        this.clickAction = clickAction;
        this.fragment = lannoNexResultFragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.clickAction;
        LannoNexResultFragment lannoNexResultFragment = this.fragment;
        switch (action) {
            case 0:
                RecyclerView recyclerView = lannoNexResultFragment.getBinding().recyclerView;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerview");
                RecyclerView recyclerView2 = lannoNexResultFragment.getBinding().recyclerView;
                Intrinsics.checkNotNullExpressionValue(recyclerView2, "recyclerview");
                // Visibility 0 is View.VISIBLE, so the list is asked to show only when it is not
                // currently visible.
                UiUtils.setVisibleIf(recyclerView, !(recyclerView2.getVisibility() == 0));
                RecyclerView recyclerView3 = lannoNexResultFragment.getBinding().recyclerView;
                Intrinsics.checkNotNullExpressionValue(recyclerView3, "recyclerview");
                // Visibility is read again after the change, so the icon follows the list's actual
                // state.
                if (recyclerView3.getVisibility() == 0) {
                    lannoNexResultFragment.getBinding().toggleIcon.setImageResource(2131231208);
                } else {
                    lannoNexResultFragment.getBinding().toggleIcon.setImageResource(2131230965);
                }
                break;
            default:
                lannoNexResultFragment.requestUninstall();
                break;
        }
    }
}
