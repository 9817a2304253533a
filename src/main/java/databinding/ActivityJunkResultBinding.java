/*
 * Wraps the junk-result screen in typed fields. Unlike the other bindings here, the view lookups
 * happen in the constructor with no null checks, so bind only casts the root and never reports an
 * absent view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.ralnoro.virus.cleaner.antivirus.lannonex.R;

/** View binding of res/layout/activity_junk_result.xml: the junk clean result (size freed). */
public final class ActivityJunkResultBinding {
    public final LinearLayout root;
    public final ImageView backButton;
    public final TextView titleText;
    public final TextView sizeText;
    public final Button doneButton;

    /**
     * Each field is null when the layout has no view with that ID, so callers that cannot rely on
     * the layout must check before use.
     */
    private ActivityJunkResultBinding(LinearLayout root) {
        this.root = root;
        this.backButton = root.findViewById(R.id.backButton);
        this.titleText = root.findViewById(R.id.titleText);
        this.sizeText = root.findViewById(R.id.sizeText);
        this.doneButton = root.findViewById(R.id.doneButton);
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static ActivityJunkResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent with a null parent throws in addView.
     */
    public static ActivityJunkResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_junk_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The only failure here is a ClassCastException when the root is not a LinearLayout.
     */
    public static ActivityJunkResultBinding bind(View root) {
        return new ActivityJunkResultBinding((LinearLayout) root);
    }
}
