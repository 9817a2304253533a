/*
 * Wraps the file-scan end screen layout, giving typed access to the file count and its label, the
 * elapsed-time text and the close button. inflate creates the tree from file_scan_resolve and bind
 * resolves the four ids in order, throwing on the first missing one, then fixes the references for
 * the instance's lifetime.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralnoro.virus.cleaner.antivirus.lannonex.R;

/** View binding of res/layout/file_scan_resolve.xml: File-scan end screen: file count, scan time and close button. */
public final class FileScanResolveBinding {
    public final ConstraintLayout root;
    public final TextView filesCountText;
    public final TextView filesCountLabel;
    public final TextView timeText;
    public final Button closeButton;

    /**
     * Three of the arguments are TextViews in a row, so passing the count, label and time in
     * another order compiles but binds them to the wrong fields.
     */
    public FileScanResolveBinding(ConstraintLayout root, TextView filesCountText, TextView filesCountLabel, TextView timeText, Button closeButton) {
        this.root = root;
        this.filesCountText = filesCountText;
        this.filesCountLabel = filesCountLabel;
        this.timeText = timeText;
        this.closeButton = closeButton;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static FileScanResolveBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FileScanResolveBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand so bind always gets the layout root; attachToParent true
        // requires a non-null parent.
        View view = inflater.inflate(R.layout.file_scan_resolve, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Throws naming the first view the layout lacks. */
    public static FileScanResolveBinding bind(View view) {
        // The filesCountText and timeText ids are also used by the results layout; findViewById
        // searches only this tree, so the shared id constants do not clash.
        TextView filesCountText = view.findViewById(R.id.filesCountText);
        if (filesCountText == null) {
            throw missing(view, R.id.filesCountText);
        }
        TextView filesCountLabel = view.findViewById(R.id.filesCountLabel);
        if (filesCountLabel == null) {
            throw missing(view, R.id.filesCountLabel);
        }
        TextView timeText = view.findViewById(R.id.timeText);
        if (timeText == null) {
            throw missing(view, R.id.timeText);
        }
        Button closeButton = view.findViewById(R.id.closeButton);
        if (closeButton == null) {
            throw missing(view, R.id.closeButton);
        }
        // Throws ClassCastException if the layout root is not a ConstraintLayout, even after all
        // four lookups succeed.
        return new FileScanResolveBinding((ConstraintLayout) view, filesCountText, filesCountLabel, timeText, closeButton);
    }

    private static NullPointerException missing(View view, int id) {
        // A missing close button, for example, gives a message ending in id/closeButton, the
        // "package:type/name" form getResourceName returns.
        return new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
