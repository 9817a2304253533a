/*
 * Handles clicks on the resolved screen, with the action picked by caseId, which is fixed when the
 * listener is built. Cases 0 and 1 both show the fragment's back interstitial, and any other value
 * navigates up.
 */
package app.cleaner;

import android.view.View;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.main.large_apps.TelvoLixResolvedFragment;

import utils.CloseableUtils;

import androidx.navigation.NavController;

public final class ResolvedClickListener implements View.OnClickListener {
    public final int caseId;
    public final TelvoLixResolvedFragment fragment;

    public ResolvedClickListener(TelvoLixResolvedFragment fragment, int caseId) {
        this.caseId = caseId;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (caseId) {
            case 0: fragment.showBackInterstitial(); break;
            case 1: fragment.showBackInterstitial(); break;
            default: {
                NavController controller = CloseableUtils.findNavController(fragment);
                // If no controller is returned, the click does nothing.
                if (controller != null) controller.navigateUp();
                break;
            }
        }
    }
}
