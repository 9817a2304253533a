package layouts;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * View binding of res/layout/item_app.xml (one installed app: icon, name, size and the selection
 * icon), built by ResultAdapter after it looked each view up. statusIcon and checkIcon are the same
 * view. kind is the shrinker's tag of the merged binding class (4 for this layout).
 */
public final class AppItemBinding {
    public final ConstraintLayout root;
    public final ShapeableImageView icon;
    public final TextView nameText;
    public final ImageView statusIcon;
    public final ImageView checkIcon;
    public final TextView sizeText;
    public final int kind;

    /**
     * There is no separate checkIcon parameter. Both icon fields are filled from statusIcon.
     */
    public AppItemBinding(ConstraintLayout root, ShapeableImageView icon, TextView nameText, ImageView statusIcon,
            TextView sizeText, int kind) {
        this.root = root;
        this.icon = icon;
        this.nameText = nameText;
        this.statusIcon = statusIcon;
        // checkIcon and statusIcon are the same view, so an image or visibility set through either
        // one changes both. They cannot show two independent states.
        this.checkIcon = statusIcon;
        this.sizeText = sizeText;
        this.kind = kind;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
