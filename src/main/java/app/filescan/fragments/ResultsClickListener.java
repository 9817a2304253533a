/*
 * A click listener for FileScanResultsFragment whose action depends on the kind given at
 * construction. It either closes the host activity or leaves the results screen for the has-files
 * screen.
 */
package app.filescan.fragments;

import android.view.View;

import app.util.CloseableUtils;

import com.ralnoro.virus.cleaner.antivirus.lannonex.R;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.file_scan.FileScanResultsFragment;

public final class ResultsClickListener implements View.OnClickListener {
    public final int kind;
    public final FileScanResultsFragment fragment;

    public ResultsClickListener(FileScanResultsFragment fileScanResultsFragment, int kind) {
        this.kind = kind;
        this.fragment = fileScanResultsFragment;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 finishes the activity. Any other value navigates.
        switch (this.kind) {
            case 0:
                this.fragment.getHostActivity().finish();
                return;
            default:
                FileScanResultsFragment fileScanResultsFragment = this.fragment;
                // prepareNavigation runs before navigate. The scan-complete handler uses the same
                // order.
                CloseableUtils.prepareNavigation(fileScanResultsFragment);
                CloseableUtils.navigate(R.id.action_ResultFrg_to_hasFileFragment, fileScanResultsFragment);
                return;
        }
    }
}
