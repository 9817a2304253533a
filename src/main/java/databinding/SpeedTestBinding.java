/*
 * Collects the speed-test screen's root and twenty-six child views into one object for the
 * fragment that drives it. The private constructor resolves every field once with findViewById and
 * no null checks, so an id missing from the layout leaves that field null. inflate is the only
 * factory, and there is no bind method. Implementing ViewBinding lets the object serve where the
 * androidx interface is expected.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.github.anastr.speedviewlib.RaySpeedometer;
import com.ralnoro.virus.cleaner.antivirus.lannonex.R;

/**
 * View binding of the speed-test screen (res/layout/fragment_speed_test.xml): the views that
 * SpeedTestFragment, its collectors and its reset job read.
 */
public final class SpeedTestBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final LinearLayout adContainer;
    public final TextView actionButton;
    public final TextView actionText;
    public final ImageView backButton;
    public final FrameLayout container;
    public final ImageView downloadIcon;
    public final TextView downloadText;
    public final ImageView uploadIcon;
    public final TextView uploadText;
    public final TextView pingText;
    public final TextView statusText;
    public final TextView ispNameText;
    public final TextView ispNameResultText;
    public final View errorLayout;
    public final View testLayout;
    public final View resultLayout;
    public final View testingLayout;
    public final View idleLayout;
    public final View gaugeLayout;
    public final View gaugeView;
    public final View speedContainer;
    public final View statusView;
    /**
     * Typed as the speed gauge class from the speedviewlib library. The lookup casts to it and
     * throws ClassCastException if the id holds another view.
     */
    public final RaySpeedometer speedView;
    /**
     * These are ConstraintLayout Group helpers. Setting a group's visibility applies to every view
     * it references, so each of the three groups switches a set of views at once.
     */
    public final Group progressGroup;
    public final Group resultGroup;
    public final Group startGroup;

    /**
     * Private, so inflate is the only way to build an instance.
     */
    private SpeedTestBinding(ConstraintLayout root) {
        this.root = root;
        // A lookup that finds nothing yields null. A found view whose class differs from its
        // field's type throws ClassCastException.
        this.adContainer = root.findViewById(R.id.adContainer);
        this.actionButton = root.findViewById(R.id.actionButton);
        this.actionText = root.findViewById(R.id.actionText);
        this.backButton = root.findViewById(R.id.backButton);
        this.container = root.findViewById(R.id.container);
        this.downloadIcon = root.findViewById(R.id.downloadIcon);
        this.downloadText = root.findViewById(R.id.downloadText);
        this.uploadIcon = root.findViewById(R.id.uploadIcon);
        this.uploadText = root.findViewById(R.id.uploadText);
        this.pingText = root.findViewById(R.id.pingText);
        this.statusText = root.findViewById(R.id.statusText);
        this.ispNameText = root.findViewById(R.id.ispNameText);
        this.ispNameResultText = root.findViewById(R.id.ispNameResultText);
        this.errorLayout = root.findViewById(R.id.errorLayout);
        this.testLayout = root.findViewById(R.id.testLayout);
        this.resultLayout = root.findViewById(R.id.resultLayout);
        this.testingLayout = root.findViewById(R.id.testingLayout);
        this.idleLayout = root.findViewById(R.id.idleLayout);
        this.gaugeLayout = root.findViewById(R.id.gaugeLayout);
        this.gaugeView = root.findViewById(R.id.gaugeView);
        this.speedContainer = root.findViewById(R.id.speedContainer);
        this.statusView = root.findViewById(R.id.statusView);
        this.speedView = root.findViewById(R.id.speedView);
        this.progressGroup = root.findViewById(R.id.progressGroup);
        this.resultGroup = root.findViewById(R.id.resultGroup);
        this.startGroup = root.findViewById(R.id.startGroup);
    }

    /**
     * Overrides the ViewBinding getRoot with the narrower ConstraintLayout return type, so callers
     * need no cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Parent and attachToParent go straight to the inflater. The returned view is cast to
     * ConstraintLayout before the constructor runs its lookups.
     */
    public static SpeedTestBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_speed_test, parent, attachToParent);
        return new SpeedTestBinding((ConstraintLayout) view);
    }
}
