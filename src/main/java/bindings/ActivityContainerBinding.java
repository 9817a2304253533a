package bindings;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of one of the screens SwitchingProvider inflates: the root and the child views the
 * screen reads, in the order the provider passes them.
 */
public final class ActivityContainerBinding {
    public final ConstraintLayout root;

    /**
     * Only the root is held; the screen reads no child views.
     */
    public ActivityContainerBinding(ConstraintLayout root) {
        this.root = root;
    }
}
