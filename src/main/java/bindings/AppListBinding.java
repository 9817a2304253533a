package bindings;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of one of the screens SwitchingProvider inflates: the root and the child views the
 * screen reads, in the order the provider passes them.
 */
public final class AppListBinding {
    public final ConstraintLayout root;
    public final LinearLayout layout;
    public final TextView text;
    public final RecyclerView list;
    public final TextView text1;

    /**
     * The two TextViews are told apart only by position: text comes before the list, text1 after
     * it.
     */
    public AppListBinding(ConstraintLayout root, LinearLayout layout, TextView text, RecyclerView list, TextView text1) {
        this.root = root;
        this.layout = layout;
        this.text = text;
        this.list = list;
        this.text1 = text1;
    }
}
