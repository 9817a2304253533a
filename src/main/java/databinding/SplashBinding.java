package databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of the splash screen (activity layout 0x7f0d002e): the loading bar and its
 * percentage text.
 */
public final class SplashBinding {
    public final ConstraintLayout root;
    public final ProgressBar progressBar;
    public final TextView percentText;

    /**
     * Takes views the caller has already found; nothing is looked up here.
     */
    public SplashBinding(ConstraintLayout root, ProgressBar progressBar, TextView percentText) {
        this.root = root;
        this.progressBar = progressBar;
        this.percentText = percentText;
    }

    /**
     * Declared as View although the field is a ConstraintLayout.
     */
    public View getRoot() {
        return this.root;
    }
}
