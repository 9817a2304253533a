package bindings;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of one of the screens SwitchingProvider inflates: the root and the child views the
 * screen reads, in the order the provider passes them.
 */
public final class FragmentFrameBinding {
    public final ConstraintLayout root;
    public final ImageView icon;
    public final ConstraintLayout layout;
    public final TextView title;

    /**
     * root and layout are both ConstraintLayouts. Swapping them compiles, so only the caller's
     * order decides which one is the screen root.
     */
    public FragmentFrameBinding(ConstraintLayout root, ImageView icon, ConstraintLayout layout, TextView title) {
        this.root = root;
        this.icon = icon;
        this.layout = layout;
        this.title = title;
    }
}
