package serverbinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of res/layout/item_server.xml (one row of a selectable list, e.g. a language: flag
 * icon, title, subtitle in a card), built by ResultAdapter. The root doubles as the container that
 * takes the row's clicks. kind is the shrinker's tag of the merged binding class.
 */
public final class ServerItemBinding {
    public final ConstraintLayout root;
    public final ImageView icon;
    public final CardView card;
    public final ConstraintLayout container;
    public final TextView subtitle;
    public final TextView title;
    public final int kind;

    /**
     * Views arrive already found. Nothing here inflates or looks them up, so a null view is kept
     * as given.
     */
    public ServerItemBinding(ConstraintLayout root, ImageView icon, CardView card, ConstraintLayout container,
            TextView subtitle, TextView title, int kind) {
        this.root = root;
        this.icon = icon;
        this.card = card;
        this.container = container;
        this.subtitle = subtitle;
        this.title = title;
        this.kind = kind;
    }

    /**
     * Returns the same view as the root field, for callers that expect a binding's getRoot.
     */
    public ConstraintLayout getRoot() {
        return root;
    }
}
