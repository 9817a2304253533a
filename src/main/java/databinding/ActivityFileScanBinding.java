/*
 * Holds typed references to the file-scan screen's root, back button, title and header row.
 * inflate builds the tree and bind resolves the three views in a fixed order, throwing on the
 * first one absent, so every field of a returned binding is non-null.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralnoro.virus.cleaner.antivirus.lannonex.R;

/** View binding of res/layout/activity_file_scan.xml: File-scan host screen: the header (content: back button and title) above the nav host of nav_file_scan. */
public final class ActivityFileScanBinding {
    public final ConstraintLayout root;
    /**
     * Resolved from the ID headerButton.
     */
    public final ImageView headerButton;
    public final TextView title;
    /**
     * Despite its name, this is the header row from file_scan_header, not a fragment host.
     */
    public final LinearLayout content;

    public ActivityFileScanBinding(ConstraintLayout root, ImageView headerButton, TextView title, LinearLayout content) {
        this.root = root;
        this.headerButton = headerButton;
        this.title = title;
        this.content = content;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static ActivityFileScanBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent; inflating unattached and adding afterwards
     * keeps the returned view the layout root.
     */
    public static ActivityFileScanBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_file_scan, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Throws naming the first view the layout lacks. */
    public static ActivityFileScanBinding bind(View view) {
        ImageView headerButton = view.findViewById(R.id.headerButton);
        if (headerButton == null) {
            throw missing(view, R.id.headerButton);
        }
        TextView title = view.findViewById(R.id.title);
        if (title == null) {
            throw missing(view, R.id.title);
        }
        LinearLayout content = view.findViewById(R.id.file_scan_header);
        if (content == null) {
            throw missing(view, R.id.file_scan_header);
        }
        return new ActivityFileScanBinding((ConstraintLayout) view, headerButton, title, content);
    }

    private static NullPointerException missing(View view, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
