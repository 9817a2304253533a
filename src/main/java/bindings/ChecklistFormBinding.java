/*
 * Holds the views of a form screen with an icon, two labels, one text input and eight checkboxes.
 * The constructor stores each argument in the field of the same name, in parameter order. Nothing
 * here reads or changes them afterwards.
 */
package bindings;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.checkbox.MaterialCheckBox;

/**
 * View binding of one of the screens SwitchingProvider inflates: the root and the child views the
 * screen reads, in the order the provider passes them.
 */
public final class ChecklistFormBinding {
    public final ConstraintLayout root;
    public final ImageView icon;
    public final TextView text;
    public final TextView text1;
    public final EditText edit;
    public final MaterialCheckBox box;
    public final MaterialCheckBox box1;
    public final MaterialCheckBox box2;
    public final MaterialCheckBox box3;
    public final MaterialCheckBox box4;
    public final MaterialCheckBox box5;
    public final MaterialCheckBox box6;
    public final MaterialCheckBox box7;

    /**
     * Arguments are positional and several share a type, so swapping two boxes or the two labels
     * still compiles but binds the other view; keep the order the inflating code passes.
     */
    public ChecklistFormBinding(ConstraintLayout root, ImageView icon, TextView text, TextView text1, EditText edit, MaterialCheckBox box, MaterialCheckBox box1, MaterialCheckBox box2, MaterialCheckBox box3, MaterialCheckBox box4, MaterialCheckBox box5, MaterialCheckBox box6, MaterialCheckBox box7) {
        this.root = root;
        this.icon = icon;
        this.text = text;
        this.text1 = text1;
        this.edit = edit;
        this.box = box;
        this.box1 = box1;
        this.box2 = box2;
        this.box3 = box3;
        this.box4 = box4;
        this.box5 = box5;
        this.box6 = box6;
        this.box7 = box7;
    }
}
