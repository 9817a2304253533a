/*
 * Holds typed references to the root, back button and mode list of one inflated power-mode layout.
 * Both inflate overloads end in bind, which looks up each child by id and fails fast, so a binding
 * built through them never holds a null child.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnoro.virus.cleaner.antivirus.lannonex.R;

/** View binding of res/layout/fragment_power_switch_mode.xml: Power-mode list. */
public final class FragmentPowerSwitchModeBinding {
    public final ConstraintLayout root;
    public final ImageView backButton;
    public final RecyclerView modesList;

    public FragmentPowerSwitchModeBinding(ConstraintLayout root, ImageView backButton, RecyclerView modesList) {
        this.root = root;
        this.backButton = backButton;
        this.modesList = modesList;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static FragmentPowerSwitchModeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent goes to the inflater only so the root's layout parameters are built for it.
     * Attaching happens afterwards through addView, so attachToParent true needs a non-null
     * parent.
     */
    public static FragmentPowerSwitchModeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_power_switch_mode, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Throws naming the first view the layout lacks. */
    public static FragmentPowerSwitchModeBinding bind(View view) {
        ImageView backButton = view.findViewById(R.id.backButton);
        if (backButton == null) {
            throw missing(view, R.id.backButton);
        }
        RecyclerView modesList = view.findViewById(R.id.modesList);
        if (modesList == null) {
            throw missing(view, R.id.modesList);
        }
        return new FragmentPowerSwitchModeBinding((ConstraintLayout) view, backButton, modesList);
    }

    /**
     * Only builds the exception, so callers can write throw and end their branch. The message
     * carries the full resource name in the form package:type/entry.
     */
    private static NullPointerException missing(View view, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
