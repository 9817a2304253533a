/*
 * Wraps the file-scan results layout, exposing six text views (file counts, selected count, size,
 * time and summary) and one action button as typed final fields. inflate creates the tree from
 * file_scan_results and hands it to bind, which resolves the seven ids in a fixed order and throws
 * on the first absent one. The instance then keeps those same references.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralnoro.virus.cleaner.antivirus.lannonex.R;

/** View binding of res/layout/file_scan_results.xml: File-scan results: counts, time, total size and the clean button. */
public final class FileScanResultsBinding {
    /**
     * Top-level view returned by getRoot; bind's cast requires the layout root to be a
     * ConstraintLayout.
     */
    public final ConstraintLayout root;
    public final TextView filesCountText;
    public final TextView filesCountSubText;
    public final TextView selectedCountText;
    public final TextView sizeText;
    public final TextView timeText;
    public final TextView summaryText;
    public final Button actionButton;

    /**
     * Six consecutive TextView parameters mean a reordering compiles but binds texts to the wrong
     * fields; bind passes them in the declared order.
     */
    public FileScanResultsBinding(ConstraintLayout root, TextView filesCountText, TextView filesCountSubText, TextView selectedCountText, TextView sizeText, TextView timeText, TextView summaryText, Button actionButton) {
        this.root = root;
        this.filesCountText = filesCountText;
        this.filesCountSubText = filesCountSubText;
        this.selectedCountText = selectedCountText;
        this.sizeText = sizeText;
        this.timeText = timeText;
        this.summaryText = summaryText;
        this.actionButton = actionButton;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static FileScanResultsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FileScanResultsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; the root is added by hand below so bind receives the layout
        // root, and attachToParent true needs a non-null parent.
        View view = inflater.inflate(R.layout.file_scan_results, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Throws naming the first view the layout lacks. */
    public static FileScanResultsBinding bind(View view) {
        // Lookups stop at the first null, so a layout lacking both filesCountSubText and sizeText
        // reports filesCountSubText.
        TextView filesCountText = view.findViewById(R.id.filesCountText);
        if (filesCountText == null) {
            throw missing(view, R.id.filesCountText);
        }
        TextView filesCountSubText = view.findViewById(R.id.filesCountSubText);
        if (filesCountSubText == null) {
            throw missing(view, R.id.filesCountSubText);
        }
        TextView selectedCountText = view.findViewById(R.id.selectedCountText);
        if (selectedCountText == null) {
            throw missing(view, R.id.selectedCountText);
        }
        TextView sizeText = view.findViewById(R.id.sizeText);
        if (sizeText == null) {
            throw missing(view, R.id.sizeText);
        }
        TextView timeText = view.findViewById(R.id.timeText);
        if (timeText == null) {
            throw missing(view, R.id.timeText);
        }
        TextView summaryText = view.findViewById(R.id.summaryText);
        if (summaryText == null) {
            throw missing(view, R.id.summaryText);
        }
        // The only Button in this binding, checked last, so it is named only when every text view
        // was found.
        Button actionButton = view.findViewById(R.id.actionButton);
        if (actionButton == null) {
            throw missing(view, R.id.actionButton);
        }
        // Throws ClassCastException if the root is not a ConstraintLayout.
        return new FileScanResultsBinding((ConstraintLayout) view, filesCountText, filesCountSubText, selectedCountText, sizeText, timeText, summaryText, actionButton);
    }

    private static NullPointerException missing(View view, int id) {
        // The message uses the "package:type/name" form, e.g. ending in id/summaryText when that
        // view is missing.
        return new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
