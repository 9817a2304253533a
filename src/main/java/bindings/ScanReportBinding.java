package bindings;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of one of the screens SwitchingProvider inflates: the root and the child views the
 * screen reads, in the order the provider passes them.
 */
public final class ScanReportBinding {
    public final ConstraintLayout root;
    public final TextView text;
    public final TextView text1;
    public final ImageView image;
    public final TextView text2;
    public final RecyclerView list;
    public final TextView text3;
    public final TextView text4;
    public final TextView text5;

    /**
     * Six TextViews in three runs around image and list are stored by position. The compiler
     * accepts them in any order, so the caller's order must match this list.
     */
    public ScanReportBinding(ConstraintLayout root, TextView text, TextView text1, ImageView image, TextView text2, RecyclerView list, TextView text3, TextView text4, TextView text5) {
        this.root = root;
        this.text = text;
        this.text1 = text1;
        this.image = image;
        this.text2 = text2;
        this.list = list;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
    }
}
