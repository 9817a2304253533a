package bindings;

import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.card.MaterialCardView;

/**
 * View binding of one of the screens SwitchingProvider inflates: the root and the child views the
 * screen reads, in the order the provider passes them.
 */
public final class ShortcutsBinding {
    public final ConstraintLayout root;
    public final MaterialCardView card;
    public final LinearLayout layout;
    public final MaterialCardView card1;
    public final MaterialCardView card2;

    /**
     * card, card1 and card2 are all MaterialCardViews, with layout between the first two. They are
     * stored by position, so a reordered call still compiles.
     */
    public ShortcutsBinding(ConstraintLayout root, MaterialCardView card, LinearLayout layout, MaterialCardView card1, MaterialCardView card2) {
        this.root = root;
        this.card = card;
        this.layout = layout;
        this.card1 = card1;
        this.card2 = card2;
    }
}
