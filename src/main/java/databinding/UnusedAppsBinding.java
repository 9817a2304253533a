/*
 * Wraps the root of the inflated unused-apps layout and caches its back button and title views by
 * id; inflate creates the tree and bind wraps a tree that already exists.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralnoro.virus.cleaner.antivirus.lannonex.R;

/**
 * View binding of res/layout/activity_lanno_nex.xml (written by hand: no binding generator runs here).
 */
public final class UnusedAppsBinding {
    public final ConstraintLayout root;
    public final ImageView backButton;
    public final ImageView toolbarBackButton;
    public final TextView titleText;
    public final TextView title;

    public UnusedAppsBinding(ConstraintLayout root) {
        this.root = root;
        // backButton and toolbarBackButton look up the same id, so both fields hold one view;
        // titleText and title below do the same.
        this.backButton = root.findViewById(R.id.lannoNexBack);
        this.toolbarBackButton = root.findViewById(R.id.lannoNexBack);
        this.titleText = root.findViewById(R.id.lannoNexTitle);
        this.title = root.findViewById(R.id.lannoNexTitle);
    }

    public ConstraintLayout getRoot() {
        return this.root;
    }

    public static UnusedAppsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UnusedAppsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false still lets a non-null parent supply layout params;
        // the view is then added by hand, so parent must be non-null whenever attachToParent is
        // true, or addView throws NullPointerException.
        View view = inflater.inflate(R.layout.activity_lanno_nex, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static UnusedAppsBinding bind(View view) {
        return new UnusedAppsBinding((ConstraintLayout) view);
    }
}
