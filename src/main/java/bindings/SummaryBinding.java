package bindings;

import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of one of the screens SwitchingProvider inflates: the root and the child views the
 * screen reads, in the order the provider passes them.
 */
public final class SummaryBinding {
    public final ConstraintLayout root;
    public final TextView text;
    public final TextView text1;
    public final TextView text2;
    public final TextView text3;

    /**
     * text through text3 are four TextViews in a row, stored by position. The compiler accepts
     * them in any order.
     */
    public SummaryBinding(ConstraintLayout root, TextView text, TextView text1, TextView text2, TextView text3) {
        this.root = root;
        this.text = text;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
    }
}
