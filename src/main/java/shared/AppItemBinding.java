package shared;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of one speed-test server row (res/layout/server_speed_item.xml), made by
 * ServerListAdapter: the row itself (root, which is also the click target, container), the
 * sponsor (headerView), the server name (titleView) and the distance (detailView).
 */
public final class AppItemBinding implements ViewBinding {
    /** The row layout the binding was made for: 5 is server_speed_item. */
    public final int layout;
    public final ConstraintLayout root;
    public final ConstraintLayout container;
    public final TextView headerView;
    public final TextView titleView;
    public final TextView detailView;

    /**
     * Parameter order differs from field order: layout comes last.
     */
    public AppItemBinding(ConstraintLayout root, ConstraintLayout container, TextView headerView,
                          TextView titleView, TextView detailView, int layout) {
        this.root = root;
        this.container = container;
        this.headerView = headerView;
        this.titleView = titleView;
        this.detailView = detailView;
        // Stored as given; nothing here checks that it matches server_speed_item.
        this.layout = layout;
    }

    /**
     * Returns root as a plain View, per the ViewBinding contract.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
