/*
 * Binds the layout shown while WhatsApp media is being removed: the root, a title and a progress
 * text. inflate builds the tree and passes it through bind, which casts it and looks both texts up
 * once.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.ralnoro.virus.cleaner.antivirus.lannonex.R;

/** View binding of res/layout/whatsapp_clean_in_progress.xml: WhatsApp media being deleted. */
public final class WhatsappCleanInProgressBinding {
    public final ConstraintLayout rootView;
    public final TextView titleText;
    public final TextView progressText;

    /**
     * Private, so bind is the entry point; the cast in bind means the layout's root must be a
     * ConstraintLayout.
     */
    private WhatsappCleanInProgressBinding(ConstraintLayout root) {
        this.rootView = root;
        this.titleText = root.findViewById(R.id.titleText);
        this.progressText = root.findViewById(R.id.progressText);
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static WhatsappCleanInProgressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WhatsappCleanInProgressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the new view is what comes back; attaching afterwards requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.whatsapp_clean_in_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WhatsappCleanInProgressBinding bind(View root) {
        return new WhatsappCleanInProgressBinding((ConstraintLayout) root);
    }
}
