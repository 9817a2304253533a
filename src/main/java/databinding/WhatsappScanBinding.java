/*
 * Binds the WhatsApp scan screen: title and progress texts, the list of files found and an action
 * button. The list is exposed twice, as recyclerView and scanningList, which are the same object,
 * so either name reaches one RecyclerView. inflate builds the tree and bind wraps it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.ralnoro.virus.cleaner.antivirus.lannonex.R;

/** View binding of res/layout/whatsapp_scan.xml: WhatsApp media scan (files found so far). */
public final class WhatsappScanBinding {
    public final ConstraintLayout rootView;
    public final TextView titleText;
    public final TextView progressText;
    public final RecyclerView recyclerView;
    public final Button actionButton;
    /** The same list as recyclerView: the scan scrolls it to the file just found. */
    public final RecyclerView scanningList;

    private WhatsappScanBinding(ConstraintLayout root) {
        this.rootView = root;
        this.titleText = root.findViewById(R.id.titleText);
        this.progressText = root.findViewById(R.id.progressText);
        this.recyclerView = root.findViewById(R.id.recyclerView);
        this.actionButton = root.findViewById(R.id.actionButton);
        // Reads recyclerView, so this assignment has to stay after that lookup; no second search
        // of the tree is made.
        this.scanningList = this.recyclerView;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static WhatsappScanBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WhatsappScanBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attach is false so inflate returns the new view; a true attachToParent adds it
        // afterwards and then requires a non-null parent.
        View root = inflater.inflate(R.layout.whatsapp_scan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WhatsappScanBinding bind(View root) {
        return new WhatsappScanBinding((ConstraintLayout) root);
    }
}
