/*
 * Wraps the battery info layout: a back button, twelve text views for level, charging state,
 * voltage, temperature, capacity, technology, health and time estimates, and two buttons. inflate
 * creates the tree from fragment_battery_info and passes it to bind, which resolves all fifteen
 * child ids in a fixed order and throws on the first absent one. The fields are final, so callers
 * fill the texts and wire the buttons on one fixed set of views.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralnoro.virus.cleaner.antivirus.lannonex.R;

/** View binding of res/layout/fragment_battery_info.xml: Battery info values and the buttons to the power modes. */
public final class FragmentBatteryInfoBinding {
    /**
     * Top-level view returned by getRoot; bind's cast requires the layout root to be a
     * ConstraintLayout.
     */
    public final ConstraintLayout root;
    public final ImageView backButton;
    /**
     * Each text field below matches the R.id of the same name, which keeps field, parameter and
     * lookup easy to line up when one is added.
     */
    public final TextView tvBatteryLevel;
    public final TextView tvChargingStatus;
    public final TextView tvVoltage;
    public final TextView tvTemperature;
    public final TextView tvCapacity;
    public final TextView tvCapacityDetail;
    public final TextView tvTechnology;
    public final TextView tvHealth;
    public final TextView tvRemainingChargingTime;
    public final TextView tvEstimatedTime;
    public final TextView tvEstimatedTimeMedium;
    public final TextView tvEstimatedTimeShort;
    public final Button modeButton;
    public final Button detailsButton;

    /**
     * Sixteen arguments, twelve of them TextViews in a row, so swapping two texts compiles but
     * binds them to the wrong fields; the order here must match both the field list and bind's
     * final call.
     */
    public FragmentBatteryInfoBinding(ConstraintLayout root, ImageView backButton, TextView tvBatteryLevel, TextView tvChargingStatus, TextView tvVoltage, TextView tvTemperature, TextView tvCapacity, TextView tvCapacityDetail, TextView tvTechnology, TextView tvHealth, TextView tvRemainingChargingTime, TextView tvEstimatedTime, TextView tvEstimatedTimeMedium, TextView tvEstimatedTimeShort, Button modeButton, Button detailsButton) {
        this.root = root;
        this.backButton = backButton;
        this.tvBatteryLevel = tvBatteryLevel;
        this.tvChargingStatus = tvChargingStatus;
        this.tvVoltage = tvVoltage;
        this.tvTemperature = tvTemperature;
        this.tvCapacity = tvCapacity;
        this.tvCapacityDetail = tvCapacityDetail;
        this.tvTechnology = tvTechnology;
        this.tvHealth = tvHealth;
        this.tvRemainingChargingTime = tvRemainingChargingTime;
        this.tvEstimatedTime = tvEstimatedTime;
        this.tvEstimatedTimeMedium = tvEstimatedTimeMedium;
        this.tvEstimatedTimeShort = tvEstimatedTimeShort;
        this.modeButton = modeButton;
        this.detailsButton = detailsButton;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static FragmentBatteryInfoBinding inflate(LayoutInflater inflater) {
        // Delegates with no parent and no attaching, leaving placement of the returned root to the
        // caller.
        return inflate(inflater, null, false);
    }

    public static FragmentBatteryInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand rather than by the inflater so bind always gets the layout
        // root; attachToParent true needs a non-null parent, since addView is called on it.
        View view = inflater.inflate(R.layout.fragment_battery_info, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Throws naming the first view the layout lacks. */
    public static FragmentBatteryInfoBinding bind(View view) {
        // Lookups stop at the first null, so a layout missing both the back button and tvVoltage
        // reports backButton only.
        ImageView backButton = view.findViewById(R.id.backButton);
        if (backButton == null) {
            throw missing(view, R.id.backButton);
        }
        TextView tvBatteryLevel = view.findViewById(R.id.tvBatteryLevel);
        if (tvBatteryLevel == null) {
            throw missing(view, R.id.tvBatteryLevel);
        }
        TextView tvChargingStatus = view.findViewById(R.id.tvChargingStatus);
        if (tvChargingStatus == null) {
            throw missing(view, R.id.tvChargingStatus);
        }
        TextView tvVoltage = view.findViewById(R.id.tvVoltage);
        if (tvVoltage == null) {
            throw missing(view, R.id.tvVoltage);
        }
        TextView tvTemperature = view.findViewById(R.id.tvTemperature);
        if (tvTemperature == null) {
            throw missing(view, R.id.tvTemperature);
        }
        TextView tvCapacity = view.findViewById(R.id.tvCapacity);
        if (tvCapacity == null) {
            throw missing(view, R.id.tvCapacity);
        }
        TextView tvCapacityDetail = view.findViewById(R.id.tvCapacityDetail);
        if (tvCapacityDetail == null) {
            throw missing(view, R.id.tvCapacityDetail);
        }
        TextView tvTechnology = view.findViewById(R.id.tvTechnology);
        if (tvTechnology == null) {
            throw missing(view, R.id.tvTechnology);
        }
        TextView tvHealth = view.findViewById(R.id.tvHealth);
        if (tvHealth == null) {
            throw missing(view, R.id.tvHealth);
        }
        // The four time texts (remaining charge time and the three estimates) are separate ids,
        // each required; dropping any one from the layout makes bind throw.
        TextView tvRemainingChargingTime = view.findViewById(R.id.tvRemainingChargingTime);
        if (tvRemainingChargingTime == null) {
            throw missing(view, R.id.tvRemainingChargingTime);
        }
        TextView tvEstimatedTime = view.findViewById(R.id.tvEstimatedTime);
        if (tvEstimatedTime == null) {
            throw missing(view, R.id.tvEstimatedTime);
        }
        TextView tvEstimatedTimeMedium = view.findViewById(R.id.tvEstimatedTimeMedium);
        if (tvEstimatedTimeMedium == null) {
            throw missing(view, R.id.tvEstimatedTimeMedium);
        }
        TextView tvEstimatedTimeShort = view.findViewById(R.id.tvEstimatedTimeShort);
        if (tvEstimatedTimeShort == null) {
            throw missing(view, R.id.tvEstimatedTimeShort);
        }
        // Both buttons share the Button type, so swapping modeButton and detailsButton in the
        // constructor call compiles and wires each to the other's field.
        Button modeButton = view.findViewById(R.id.modeButton);
        if (modeButton == null) {
            throw missing(view, R.id.modeButton);
        }
        Button detailsButton = view.findViewById(R.id.detailsButton);
        if (detailsButton == null) {
            throw missing(view, R.id.detailsButton);
        }
        // Throws ClassCastException if the layout root is not a ConstraintLayout, even after all
        // fifteen lookups succeed.
        return new FragmentBatteryInfoBinding((ConstraintLayout) view, backButton, tvBatteryLevel, tvChargingStatus, tvVoltage, tvTemperature, tvCapacity, tvCapacityDetail, tvTechnology, tvHealth, tvRemainingChargingTime, tvEstimatedTime, tvEstimatedTimeMedium, tvEstimatedTimeShort, modeButton, detailsButton);
    }

    private static NullPointerException missing(View view, int id) {
        // getResourceName returns the "package:type/name" form, so a missing details button gives
        // a message ending in id/detailsButton.
        return new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
