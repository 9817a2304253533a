package bindings;

import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of one of the screens SwitchingProvider inflates: the root and the child views the
 * screen reads, in the order the provider passes them.
 */
public final class CompletionBinding {
    public final ConstraintLayout root;
    public final TextView text;

    /**
     * Stores the root and its single text view as passed; nothing is checked or looked up.
     */
    public CompletionBinding(ConstraintLayout root, TextView text) {
        this.root = root;
        this.text = text;
    }
}
