package resultbinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * View binding of res/layout/item_result.xml (one security issue card: icons, title, description
 * and up to three action buttons), built by ResultAdapter after it looked each view up.
 */
public final class ResultItemBinding {
    public final CardView root;
    public final ImageView leadingIcon;
    public final TextView firstButton;
    public final TextView secondButton;
    public final TextView thirdButton;
    public final ImageView trailingIcon;
    public final TextView descriptionText;
    public final TextView titleText;

    /**
     * Three TextView buttons and then two TextViews come in a row, so swapping arguments still
     * compiles but binds the wrong views. Keep the parameter order as declared.
     */
    public ResultItemBinding(CardView root, ImageView leadingIcon, TextView firstButton, TextView secondButton,
            TextView thirdButton, ImageView trailingIcon, TextView descriptionText, TextView titleText) {
        this.root = root;
        this.leadingIcon = leadingIcon;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.trailingIcon = trailingIcon;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
    }

    public CardView getRoot() {
        return root;
    }
}
