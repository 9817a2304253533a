package bindings;

import android.widget.TextView;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of one of the screens SwitchingProvider inflates: the root and the child views the
 * screen reads, in the order the provider passes them.
 */
public final class CheckboxCardBinding {
    public final ConstraintLayout root;
    public final TextView text;
    public final AppCompatCheckBox box;
    public final TextView text1;
    public final AppCompatTextView text2;

    /**
     * text and text1 are placed by order alone; box and text2 are held to their own types by the
     * parameters.
     */
    public CheckboxCardBinding(ConstraintLayout root, TextView text, AppCompatCheckBox box, TextView text1, AppCompatTextView text2) {
        this.root = root;
        this.text = text;
        this.box = box;
        this.text1 = text1;
        this.text2 = text2;
    }
}
