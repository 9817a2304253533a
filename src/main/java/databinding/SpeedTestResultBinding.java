/*
 * Holds the views of the speed-test result layout, each looked up once by id when the binding is
 * made, so callers reach them as final fields instead of searching the view tree again. inflate
 * builds the hierarchy from the layout and wraps its root, and getRoot hands that root back to
 * whoever shows the screen.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralnoro.virus.cleaner.antivirus.lannonex.R;

/**
 * View binding of the speed-test result screen (res/layout/fragment_speed_test_result.xml): network
 * type, operator, server, location, public IP and the rating with its icon.
 */
public final class SpeedTestResultBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView actionButton;
    public final View operatorLayout;
    public final ImageView strengthIcon;
    public final TextView strengthText;
    public final TextView networkTypeText;
    public final TextView operatorText;
    public final TextView serverText;
    public final TextView locationText;
    public final TextView ipText;
    public final TextView ispNameText;

    /**
     * Private, so inflate is the only way in; findViewById returns null for an id the layout
     * lacks, which leaves that field null instead of failing here.
     */
    private SpeedTestResultBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
        this.actionButton = rootView.findViewById(R.id.actionButton);
        this.operatorLayout = rootView.findViewById(R.id.operatorLayout);
        this.strengthIcon = rootView.findViewById(R.id.strengthIcon);
        this.strengthText = rootView.findViewById(R.id.strengthText);
        this.networkTypeText = rootView.findViewById(R.id.networkTypeText);
        this.operatorText = rootView.findViewById(R.id.operatorText);
        this.serverText = rootView.findViewById(R.id.serverText);
        this.locationText = rootView.findViewById(R.id.locationText);
        this.ipText = rootView.findViewById(R.id.ipText);
        this.ispNameText = rootView.findViewById(R.id.ispNameText);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static SpeedTestResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_speed_test_result, parent, attachToParent);
        // The cast throws ClassCastException if the returned view is not a ConstraintLayout.
        return new SpeedTestResultBinding((ConstraintLayout) view);
    }
}
