/*
 * Wraps the extra screen's root and its title in typed fields. Creation goes through inflate, then
 * bind, which throws when the title view is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.ralnoro.virus.cleaner.antivirus.lannonex.R;

/** View binding of res/layout/activity_extra.xml: Extra ("more") screen (ExtraActivity): a titled page. */
public final class ActivityExtraBinding {
    /**
     * bind casts the inflated root to LinearLayout; another root class throws ClassCastException.
     */
    public final LinearLayout root;
    /**
     * Resolved from the ID extra_title.
     */
    public final TextView title;

    public ActivityExtraBinding(LinearLayout root, TextView title) {
        this.root = root;
        this.title = title;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static ActivityExtraBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent with a null parent throws in addView. Inflating with false keeps the
     * returned view the layout root that bind expects.
     */
    public static ActivityExtraBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_extra, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Throws naming the first view the layout lacks. */
    public static ActivityExtraBinding bind(View view) {
        TextView title = view.findViewById(R.id.extra_title);
        if (title == null) {
            throw missing(view, R.id.extra_title);
        }
        return new ActivityExtraBinding((LinearLayout) view, title);
    }

    /**
     * The message carries the full resource name, such as "package:id/extra_title".
     */
    private static NullPointerException missing(View view, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
