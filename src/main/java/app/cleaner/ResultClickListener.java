/*
 * Handles clicks on the TelvoLixResultFragment result screen, with caseId choosing one of three
 * actions. Case 0 shows the back interstitial and passes ScreenAction(self, 3) as its follow-up.
 * Case 1 toggles the result list and its icon. Any other value runs the fragment's action-button
 * handler.
 */
package app.cleaner;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.common.UiUtils;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.main.large_apps.TelvoLixResultFragment;

import java.util.ArrayList;

import app.util.ScreenAction;

import ads.AdState;

public final class ResultClickListener implements View.OnClickListener {
    public final int caseId;
    public final TelvoLixResultFragment fragment;

    public ResultClickListener(TelvoLixResultFragment fragment, int caseId) {
        this.caseId = caseId;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        TelvoLixResultFragment self = fragment;
        switch (caseId) {
            case 0: {
                ArrayList list = TelvoLixResultFragment.telvoLix;
                // SwitchTask case 1 makes this same call, but only when a NavController is found;
                // here the interstitial is requested unconditionally.
                self.getInterstitialController().showInterstitial(
                        self.requireActivity(),
                        AdState.telvoLixBackAd,
                        "KEY_FOR_APPS_SCAN_BACK_INTER",
                        new ScreenAction(self, 3),
                        AdState.backAdConfig);
                break;
            }
            case 1: {
                // Toggles the list and swaps the expand/collapse icon.
                ArrayList list = TelvoLixResultFragment.telvoLix;
                RecyclerView recyclerview1 = self.getBinding().recyclerview;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(recyclerview1, "recyclerview");
                RecyclerView recyclerview2 = self.getBinding().recyclerview;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(recyclerview2, "recyclerview");
                // Visibility 0 is View.VISIBLE, so setVisible gets true exactly when the list is
                // not currently visible, which inverts its state.
                UiUtils.setVisible(recyclerview1, !(recyclerview2.getVisibility() == 0));
                RecyclerView recyclerview3 = self.getBinding().recyclerview;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(recyclerview3, "recyclerview");
                // The visibility is read again after the toggle, so the icon reflects the new
                // state: one drawable when the list is now shown, the other when it is not.
                if (recyclerview3.getVisibility() == 0) {
                    ImageView imageView = self.getBinding().expandIcon;
                    imageView.setImageResource(2131231208);
                } else {
                    ImageView imageView2 = self.getBinding().expandIcon;
                    imageView2.setImageResource(2131230965);
                }
                break;
            }
            default: {
                ArrayList list = TelvoLixResultFragment.telvoLix;
                // Any caseId other than 0 or 1, including negative values, ends up here.
                self.onActionButtonClick();
                break;
            }
        }
    }
}
