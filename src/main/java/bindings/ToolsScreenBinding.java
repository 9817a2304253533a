/*
 * Keeps eleven views of one screen in public final fields set once by the constructor, seven of
 * them MaterialCardViews.
 */
package bindings;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.card.MaterialCardView;

/**
 * View binding of one of the screens SwitchingProvider inflates: the root and the child views the
 * screen reads, in the order the provider passes them.
 */
public final class ToolsScreenBinding {
    public final ConstraintLayout root;
    /**
     * card through card6 are told apart only by suffix; card5 and card6 come after layout in both
     * declaration and argument order.
     */
    public final MaterialCardView card;
    public final MaterialCardView card1;
    public final MaterialCardView card2;
    public final MaterialCardView card3;
    public final MaterialCardView card4;
    public final LinearLayout layout;
    public final MaterialCardView card5;
    public final TextView text;
    public final MaterialCardView card6;
    public final TextView text1;

    /**
     * With seven MaterialCardView parameters, swapping two compiles and binds the wrong card, so
     * the argument order must match the fields exactly.
     */
    public ToolsScreenBinding(ConstraintLayout root, MaterialCardView card, MaterialCardView card1, MaterialCardView card2, MaterialCardView card3, MaterialCardView card4, LinearLayout layout, MaterialCardView card5, TextView text, MaterialCardView card6, TextView text1) {
        // No null checks; a null argument stays in its field.
        this.root = root;
        this.card = card;
        this.card1 = card1;
        this.card2 = card2;
        this.card3 = card3;
        this.card4 = card4;
        this.layout = layout;
        this.card5 = card5;
        this.text = text;
        this.card6 = card6;
        this.text1 = text1;
    }
}
