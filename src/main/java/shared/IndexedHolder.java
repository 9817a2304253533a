package shared;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Binding of an included header layout: back icon and title (kind tells which screen's header).
 */
public final class IndexedHolder {
    public final ImageView icon;
    public final int kind;
    public final TextView title;

    /**
     * Argument order is icon, kind, title, with kind between the two views.
     */
    public IndexedHolder(ImageView icon, int kind, TextView title) {
        this.icon = icon;
        this.kind = kind;
        this.title = title;
    }
}
