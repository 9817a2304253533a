/*
 * Click handler for the resolved-apps screen, with its behaviour picked by clickAction at
 * construction: 0 and 1 both show the back interstitial, and any other value navigates up.
 */
package lannonex.fragment;

import android.view.View;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.main.unused_app.LannoNexResolvedFragment;

import utils.CloseableUtils;

import androidx.navigation.NavController;

public final class ResolvedClickListener implements View.OnClickListener {
    public final int clickAction;
    public final LannoNexResolvedFragment fragment;

    public ResolvedClickListener(LannoNexResolvedFragment lannoNexResolvedFragment, int clickAction) {
        this.clickAction = clickAction;
        this.fragment = lannoNexResolvedFragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.clickAction;
        LannoNexResolvedFragment lannoNexResolvedFragment = this.fragment;
        switch (action) {
            case 0:
                lannoNexResolvedFragment.showBackInterstitial();
                break;
            case 1:
                lannoNexResolvedFragment.showBackInterstitial();
                break;
            default:
                // If no NavController is found, the click does nothing.
                NavController navController = CloseableUtils.findNavController(lannoNexResolvedFragment);
                if (navController != null) {
                    navController.navigateUp();
                    break;
                }
                break;
        }
    }
}
