package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of one of the screens SwitchingProvider inflates: the root and the child views the
 * screen reads, in the order the provider passes them.
 */
public final class DashboardBinding {
    public final ConstraintLayout root;
    public final ImageView image;
    public final ImageView image1;
    public final ImageView image2;
    public final ImageView image3;
    public final ImageView image4;
    public final TextView text;
    public final RelativeLayout layout;
    public final TextView text1;
    public final TextView text2;
    public final View divider;

    /**
     * Arguments are stored as given, with no null check. image through image4 are five ImageViews
     * in a row, so passing them in another order compiles but puts each field on a different view.
     */
    public DashboardBinding(ConstraintLayout root, ImageView image, ImageView image1, ImageView image2, ImageView image3, ImageView image4, TextView text, RelativeLayout layout, TextView text1, TextView text2, View divider) {
        this.root = root;
        this.image = image;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.image4 = image4;
        this.text = text;
        this.layout = layout;
        this.text1 = text1;
        this.text2 = text2;
        this.divider = divider;
    }
}
