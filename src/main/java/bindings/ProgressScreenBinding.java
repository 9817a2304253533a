package bindings;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of one of the screens SwitchingProvider inflates: the root and the child views the
 * screen reads, in the order the provider passes them.
 */
public final class ProgressScreenBinding {
    public final ConstraintLayout root;
    public final ImageView icon;
    public final TextView text;
    public final ProgressBar progress;
    public final TextView text1;
    public final TextView text2;

    /**
     * text, text1 and text2 are TextViews, with progress between the first two. They are stored by
     * position, so swapping any two of them compiles without complaint.
     */
    public ProgressScreenBinding(ConstraintLayout root, ImageView icon, TextView text, ProgressBar progress, TextView text1, TextView text2) {
        this.root = root;
        this.icon = icon;
        this.text = text;
        this.progress = progress;
        this.text1 = text1;
        this.text2 = text2;
    }
}
