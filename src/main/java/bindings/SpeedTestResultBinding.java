/*
 * Keeps nineteen views of one screen in public final fields, including a RaySpeedometer gauge, a
 * ConstraintLayout Group and two buttons, all assigned once by the constructor.
 */
package bindings;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import com.github.anastr.speedviewlib.RaySpeedometer;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * View binding of one of the screens SwitchingProvider inflates: the root and the child views the
 * screen reads, in the order the provider passes them.
 */
public final class SpeedTestResultBinding {
    public final ConstraintLayout root;
    public final LinearLayout layout;
    public final MaterialButton button;
    public final MaterialButton button1;
    public final ConstraintLayout layout1;
    /**
     * group is a ConstraintLayout Group, a helper that refers to other views by id rather than
     * containing them, so setting its visibility affects those referenced views.
     */
    public final Group group;
    public final MaterialCardView card;
    public final LinearLayout layout2;
    /**
     * The only view from the speedviewlib library; this class needs that library at compile time.
     */
    public final RaySpeedometer speedometer;
    public final ConstraintLayout layout3;
    public final TextView text;
    public final TextView text1;
    public final TextView text2;
    public final TextView text3;
    public final TextView text4;
    public final TextView text5;
    public final TextView text6;
    public final TextView text7;
    public final TextView text8;

    /**
     * Parameters follow field order; with nine TextViews, two LinearLayouts, two ConstraintLayouts
     * besides root and two buttons sharing types, a swapped pair compiles unnoticed.
     */
    public SpeedTestResultBinding(ConstraintLayout root, LinearLayout layout, MaterialButton button, MaterialButton button1, ConstraintLayout layout1, Group group, MaterialCardView card, LinearLayout layout2, RaySpeedometer speedometer, ConstraintLayout layout3, TextView text, TextView text1, TextView text2, TextView text3, TextView text4, TextView text5, TextView text6, TextView text7, TextView text8) {
        // Stored as given, with no null checks.
        this.root = root;
        this.layout = layout;
        this.button = button;
        this.button1 = button1;
        this.layout1 = layout1;
        this.group = group;
        this.card = card;
        this.layout2 = layout2;
        this.speedometer = speedometer;
        this.layout3 = layout3;
        this.text = text;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.text6 = text6;
        this.text7 = text7;
        this.text8 = text8;
    }
}
