/*
 * Binds the screen shown when a WhatsApp clean has finished or found nothing: title, size and time
 * texts and an action button, each found once by id. inflate builds the tree and routes it through
 * bind to the private constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.ralnoro.virus.cleaner.antivirus.lannonex.R;

/** View binding of res/layout/whatsapp_no_junk.xml: WhatsApp clean finished or nothing to clean. */
public final class WhatsappNoJunkBinding {
    public final ConstraintLayout rootView;
    public final TextView titleText;
    public final TextView sizeText;
    public final TextView timeText;
    public final Button actionButton;

    /**
     * A lookup with no matching id in the layout leaves its field null instead of failing.
     */
    private WhatsappNoJunkBinding(ConstraintLayout root) {
        this.rootView = root;
        this.titleText = root.findViewById(R.id.titleText);
        this.sizeText = root.findViewById(R.id.sizeText);
        this.timeText = root.findViewById(R.id.timeText);
        this.actionButton = root.findViewById(R.id.actionButton);
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static WhatsappNoJunkBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WhatsappNoJunkBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Returns the new view rather than the parent because attach is false; a true
        // attachToParent then adds it and needs a non-null parent.
        View root = inflater.inflate(R.layout.whatsapp_no_junk, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WhatsappNoJunkBinding bind(View root) {
        return new WhatsappNoJunkBinding((ConstraintLayout) root);
    }
}
