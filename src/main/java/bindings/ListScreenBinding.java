package bindings;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of one of the screens SwitchingProvider inflates: the root and the child views the
 * screen reads, in the order the provider passes them.
 */
public final class ListScreenBinding {
    public final ConstraintLayout root;
    public final ImageView icon;
    public final TextView text;
    public final ImageView icon1;
    public final RecyclerView list;

    /**
     * icon and icon1 are both ImageViews, separated by text. Only the caller's argument order, not
     * the compiler, keeps each field on the right view.
     */
    public ListScreenBinding(ConstraintLayout root, ImageView icon, TextView text, ImageView icon1, RecyclerView list) {
        this.root = root;
        this.icon = icon;
        this.text = text;
        this.icon1 = icon1;
        this.list = list;
    }
}
