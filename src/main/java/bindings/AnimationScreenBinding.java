package bindings;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of one of the screens SwitchingProvider inflates: the root and the child views the
 * screen reads, in the order the provider passes them.
 */
public final class AnimationScreenBinding {
    public final ConstraintLayout root;
    public final ImageView icon;
    public final TextView text;

    /**
     * The constructor only stores the views; it neither checks them for null nor looks anything
     * up.
     */
    public AnimationScreenBinding(ConstraintLayout root, ImageView icon, TextView text) {
        this.root = root;
        this.icon = icon;
        this.text = text;
    }
}
