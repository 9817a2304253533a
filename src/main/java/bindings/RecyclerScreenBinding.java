package bindings;

import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of one of the screens SwitchingProvider inflates: the root and the child views the
 * screen reads, in the order the provider passes them.
 */
public final class RecyclerScreenBinding {
    public final ConstraintLayout root;
    public final ImageView icon;
    public final RecyclerView list;

    /**
     * The three views are stored as passed, with no null check. The fields are final, so the
     * binding never changes after construction.
     */
    public RecyclerScreenBinding(ConstraintLayout root, ImageView icon, RecyclerView list) {
        this.root = root;
        this.icon = icon;
        this.list = list;
    }
}
