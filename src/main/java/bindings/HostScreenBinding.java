package bindings;

import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of one of the screens SwitchingProvider inflates: the root and the child views the
 * screen reads, in the order the provider passes them.
 */
public final class HostScreenBinding {
    public final ConstraintLayout root;
    public final ImageView icon;
    public final ConstraintLayout layout;

    /**
     * root and layout share the type ConstraintLayout, so only the caller keeps them in order; the
     * compiler does not.
     */
    public HostScreenBinding(ConstraintLayout root, ImageView icon, ConstraintLayout layout) {
        this.root = root;
        this.icon = icon;
        this.layout = layout;
    }
}
