/*
 * Wraps the battery-analysis progress layout, giving typed access to its back button and
 * percentage text; inflate creates the tree and bind checks both views before building the
 * instance.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralnoro.virus.cleaner.antivirus.lannonex.R;

/** View binding of res/layout/fragment_analyzing_battery_info.xml: Battery analysis progress. */
public final class FragmentAnalyzingBatteryInfoBinding {
    public final ConstraintLayout root;
    public final ImageView backButton;
    public final TextView percentText;

    /**
     * Stores the two child references as given; only bind checks them for null.
     */
    public FragmentAnalyzingBatteryInfoBinding(ConstraintLayout root, ImageView backButton, TextView percentText) {
        this.root = root;
        this.backButton = backButton;
        this.percentText = percentText;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static FragmentAnalyzingBatteryInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentAnalyzingBatteryInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; the root is added by hand so bind sees the layout root, and
        // attachToParent true needs a non-null parent.
        View view = inflater.inflate(R.layout.fragment_analyzing_battery_info, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Throws naming the first view the layout lacks. */
    public static FragmentAnalyzingBatteryInfoBinding bind(View view) {
        // The backButton id is shared with the battery info layout; the search covers only this
        // tree, so the two do not clash. It is checked first, so it is reported when both views
        // are missing.
        ImageView backButton = view.findViewById(R.id.backButton);
        if (backButton == null) {
            throw missing(view, R.id.backButton);
        }
        TextView percentText = view.findViewById(R.id.percentText);
        if (percentText == null) {
            throw missing(view, R.id.percentText);
        }
        // Throws ClassCastException if the layout root is not a ConstraintLayout.
        return new FragmentAnalyzingBatteryInfoBinding((ConstraintLayout) view, backButton, percentText);
    }

    private static NullPointerException missing(View view, int id) {
        // The message ends in id/backButton or id/percentText, whichever was found missing first.
        return new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
