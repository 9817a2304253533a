/*
 * Binds the WhatsApp result screen: the root, the size text and the button that starts cleaning.
 * inflate creates the tree and passes it to bind, which casts the root and finds both views once.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.ralnoro.virus.cleaner.antivirus.lannonex.R;

/** View binding of res/layout/whatsapp_result.xml: WhatsApp media found, with the clean button. */
public final class WhatsappResultBinding {
    public final ConstraintLayout rootView;
    public final TextView sizeText;
    public final Button summaryButton;

    private WhatsappResultBinding(ConstraintLayout root) {
        this.rootView = root;
        this.sizeText = root.findViewById(R.id.sizeText);
        this.summaryButton = root.findViewById(R.id.summaryButton);
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static WhatsappResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WhatsappResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // A parent, if given, supplies layout params only; the separate addView attaches the view
        // and throws NullPointerException when parent is null.
        View root = inflater.inflate(R.layout.whatsapp_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WhatsappResultBinding bind(View root) {
        // Throws ClassCastException unless the given view is a ConstraintLayout.
        return new WhatsappResultBinding((ConstraintLayout) root);
    }
}
