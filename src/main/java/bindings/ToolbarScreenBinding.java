package bindings;

import shared.IndexedHolder;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of one of the screens SwitchingProvider inflates: the root and the child views the
 * screen reads, in the order the provider passes them.
 */
public final class ToolbarScreenBinding {
    public final ConstraintLayout root;
    public final IndexedHolder header;
    public final Toolbar toolbar;

    /**
     * The three arguments are declared with different types. Nulls are stored as passed, with no
     * check.
     */
    public ToolbarScreenBinding(ConstraintLayout root, IndexedHolder header, Toolbar toolbar) {
        this.root = root;
        this.header = header;
        this.toolbar = toolbar;
    }
}
