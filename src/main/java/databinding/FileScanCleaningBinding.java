/*
 * Wraps the cleaning-progress layout, whose only required child is one progress text; inflate
 * creates the tree and bind checks that single view before building the instance.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralnoro.virus.cleaner.antivirus.lannonex.R;

/** View binding of res/layout/file_scan_cleaning.xml: File-scan cleaning progress. */
public final class FileScanCleaningBinding {
    public final ConstraintLayout root;
    public final TextView progressText;

    /**
     * Stores the references as given; only bind checks them for null.
     */
    public FileScanCleaningBinding(ConstraintLayout root, TextView progressText) {
        this.root = root;
        this.progressText = progressText;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static FileScanCleaningBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FileScanCleaningBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; the root is added by hand so bind sees the layout root, and
        // attachToParent true needs a non-null parent.
        View view = inflater.inflate(R.layout.file_scan_cleaning, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Throws naming the first view the layout lacks. */
    public static FileScanCleaningBinding bind(View view) {
        // The only lookup, so any missing-view failure from this class names progressText.
        TextView progressText = view.findViewById(R.id.progressText);
        if (progressText == null) {
            throw missing(view, R.id.progressText);
        }
        // Throws ClassCastException if the layout root is not a ConstraintLayout.
        return new FileScanCleaningBinding((ConstraintLayout) view, progressText);
    }

    private static NullPointerException missing(View view, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
