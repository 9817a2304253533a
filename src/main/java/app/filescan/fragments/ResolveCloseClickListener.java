/*
 * A click listener for FileScanResolveFragment that finishes the host activity. Both switch
 * branches do the same thing, so the kind passed at construction does not change the outcome.
 */
package app.filescan.fragments;

import android.view.View;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.file_scan.FileScanResolveFragment;

public final class ResolveCloseClickListener implements View.OnClickListener {
    public final int kind;
    public final FileScanResolveFragment fragment;

    public ResolveCloseClickListener(FileScanResolveFragment fileScanResolveFragment, int kind) {
        this.kind = kind;
        this.fragment = fileScanResolveFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.fragment.getHostActivity().finish();
                return;
            default:
                this.fragment.getHostActivity().finish();
                return;
        }
    }
}
