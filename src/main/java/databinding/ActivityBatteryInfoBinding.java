/*
 * Holds typed references to the battery-info screen's root and its fragment host, so callers reach
 * them without repeated lookups. The inflate overloads build the view tree and pass it to bind,
 * which resolves each view by ID and throws at once when one is absent, so a returned binding
 * never holds a null view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.ralnoro.virus.cleaner.antivirus.lannonex.R;

/** View binding of res/layout/activity_battery_info.xml: Battery-info host screen with the nav host of nav_battery_info. */
public final class ActivityBatteryInfoBinding {
    /**
     * bind casts the inflated root to ConstraintLayout, so a layout whose root is another class
     * fails with ClassCastException.
     */
    public final ConstraintLayout root;
    /**
     * Resolved from the ID nav_host_fragment, not from an ID named content.
     */
    public final FragmentContainerView content;

    public ActivityBatteryInfoBinding(ConstraintLayout root, FragmentContainerView content) {
        this.root = root;
        this.content = content;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static ActivityBatteryInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, or addView throws. Inflating with false and
     * then adding the view returns the layout's own root instead of the parent, which is what bind
     * must cast.
     */
    public static ActivityBatteryInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_battery_info, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Throws naming the first view the layout lacks. */
    public static ActivityBatteryInfoBinding bind(View view) {
        FragmentContainerView content = view.findViewById(R.id.nav_host_fragment);
        if (content == null) {
            throw missing(view, R.id.nav_host_fragment);
        }
        return new ActivityBatteryInfoBinding((ConstraintLayout) view, content);
    }

    /**
     * getResourceName yields the full "package:id/name" form for the message, and throws
     * Resources.NotFoundException for an unknown ID.
     */
    private static NullPointerException missing(View view, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
