package bindings;

import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * View binding of one of the screens SwitchingProvider inflates: the root and the child views the
 * screen reads, in the order the provider passes them.
 */
public final class ProfileCardBinding {
    public final ConstraintLayout root;
    public final TextView text;
    public final TextView text1;
    public final ShapeableImageView image;
    public final TextView text2;
    public final TextView text3;
    public final RelativeLayout layout;
    public final TextView text4;
    public final ConstraintLayout layout1;
    public final TextView text5;

    /**
     * The views are stored by position only. root and layout1 share the type ConstraintLayout, and
     * six TextViews are spread through the list. Swapping two of the same type compiles and leaves
     * those fields on other views.
     */
    public ProfileCardBinding(ConstraintLayout root, TextView text, TextView text1, ShapeableImageView image, TextView text2, TextView text3, RelativeLayout layout, TextView text4, ConstraintLayout layout1, TextView text5) {
        this.root = root;
        this.text = text;
        this.text1 = text1;
        this.image = image;
        this.text2 = text2;
        this.text3 = text3;
        this.layout = layout;
        this.text4 = text4;
        this.layout1 = layout1;
        this.text5 = text5;
    }
}
