package bindings;

import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import com.google.android.material.button.MaterialButton;

/**
 * View binding of one of the screens SwitchingProvider inflates: the root and the child views the
 * screen reads, in the order the provider passes them.
 */
public final class SpeedTestBinding {
    public final ConstraintLayout root;
    public final MaterialButton button;
    public final ConstraintLayout layout;
    public final MaterialButton button1;
    public final ConstraintLayout layout1;
    public final Group group;
    public final ProgressBar progress;
    public final TextView text;
    public final TextView text1;

    /**
     * The views are stored by position only. root, layout and layout1 share the type
     * ConstraintLayout; button and button1 share MaterialButton; text and text1 share TextView.
     * Swapping any same-typed pair compiles.
     */
    public SpeedTestBinding(ConstraintLayout root, MaterialButton button, ConstraintLayout layout, MaterialButton button1, ConstraintLayout layout1, Group group, ProgressBar progress, TextView text, TextView text1) {
        this.root = root;
        this.button = button;
        this.layout = layout;
        this.button1 = button1;
        this.layout1 = layout1;
        this.group = group;
        this.progress = progress;
        this.text = text;
        this.text1 = text1;
    }
}
