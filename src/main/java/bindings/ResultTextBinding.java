package bindings;

import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of one of the screens SwitchingProvider inflates: the root and the child views the
 * screen reads, in the order the provider passes them.
 */
public final class ResultTextBinding {
    public final ConstraintLayout root;
    public final TextView text;
    public final TextView text1;

    /**
     * text and text1 are both TextViews, so their order comes from the caller alone.
     */
    public ResultTextBinding(ConstraintLayout root, TextView text, TextView text1) {
        this.root = root;
        this.text = text;
        this.text1 = text1;
    }
}
