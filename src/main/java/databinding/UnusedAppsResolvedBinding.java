/*
 * Binds the screen shown after unused apps are dealt with: the root plus its toolbar back icon,
 * title, count text and two buttons, each found once by id. inflate builds the tree from the
 * layout and bind wraps a tree built elsewhere; both end in the constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.Button;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralnoro.virus.cleaner.antivirus.lannonex.R;

/**
 * View binding of res/layout/unused_apps_resolved.xml (written by hand: no binding generator runs here).
 */
public final class UnusedAppsResolvedBinding {
    public final ConstraintLayout root;
    public final ImageView toolbarBackButton;
    public final TextView titleView;
    public final TextView countView;
    public final Button actionButton;
    public final Button backButton;

    /**
     * Each lookup returns null when the layout has no view with that id, so a missing id shows up
     * later as a NullPointerException where the field is used, not here.
     */
    public UnusedAppsResolvedBinding(ConstraintLayout root) {
        this.root = root;
        this.toolbarBackButton = root.findViewById(R.id.lannoNexResolvedBackIcon);
        this.titleView = root.findViewById(R.id.lannoNexResolvedTitle);
        this.countView = root.findViewById(R.id.lannoNexResolvedCount);
        this.actionButton = root.findViewById(R.id.lannoNexResolvedAction);
        this.backButton = root.findViewById(R.id.lannoNexResolvedBack);
    }

    public ConstraintLayout getRoot() {
        return this.root;
    }

    public static UnusedAppsResolvedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UnusedAppsResolvedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only lends layout params here; attaching is a separate addView, which needs a
        // non-null parent.
        View view = inflater.inflate(R.layout.unused_apps_resolved, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static UnusedAppsResolvedBinding bind(View view) {
        return new UnusedAppsResolvedBinding((ConstraintLayout) view);
    }
}
