package bindings;

import android.view.View;

/**
 * Item view binding of five views, picked by kind. Kind 6: the power-mode card row of
 * lannonex/adapter/AppListAdapter (res/layout/item_power_mode.xml), built as
 * (card, description text, icon, check mark, title text).
 */
public final class AppItemBinding {
    public final View root;
    public final int kind;
    public final View titleView;
    public final View subtitleView;
    public final View iconView;
    public final View checkView;

    public AppItemBinding(View root, View view1, View view2, View view3, View view4, int kind) {
        this.root = root;
        this.kind = kind;
        // Every kind uses the kind 6 order: view1 is the description, view2 the icon, view3 the
        // check mark, view4 the title.
        switch (kind) {
            case 6:
            default:
                this.subtitleView = view1;
                this.iconView = view2;
                this.checkView = view3;
                this.titleView = view4;
                return;
        }
    }

    /**
     * Returns the card passed as root.
     */
    public final View getRoot() {
        return this.root;
    }
}
