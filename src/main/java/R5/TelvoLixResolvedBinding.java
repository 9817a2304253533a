/*
 * Holds typed references to the resolved screen's views: inflate builds the tree from its layout,
 * bind wraps the root, and the constructor looks up the title, count and size texts and the done
 * and review buttons once.
 */
package R5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.Button;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.TextView;

import com.ralnoro.virus.cleaner.antivirus.lannonex.R;

/**
 * View binding of res/layout/telvo_lix_resolved.xml (written by hand: no binding generator runs here).
 */
public final class TelvoLixResolvedBinding {
    public final ConstraintLayout root;
    public final TextView tvTitle;
    public final TextView tvCount;
    public final TextView tvSize;
    public final Button btnDone;
    public final Button btnReview;

    public TelvoLixResolvedBinding(ConstraintLayout root) {
        this.root = root;
        // findViewById gives null for an id missing from the layout; the fields are not checked.
        this.tvTitle = root.findViewById(R.id.telvoLixResolvedTitle);
        this.tvCount = root.findViewById(R.id.telvoLixResolvedCount);
        this.tvSize = root.findViewById(R.id.telvoLixResolvedSize);
        this.btnDone = root.findViewById(R.id.telvoLixResolvedDone);
        this.btnReview = root.findViewById(R.id.telvoLixResolvedReview);
    }

    public ConstraintLayout getRoot() {
        return this.root;
    }

    public static TelvoLixResolvedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TelvoLixResolvedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root, which bind needs; the
        // parent, if any, gives only layout params.
        View view = inflater.inflate(R.layout.telvo_lix_resolved, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static TelvoLixResolvedBinding bind(View view) {
        // A root that is not a ConstraintLayout fails here with ClassCastException.
        return new TelvoLixResolvedBinding((ConstraintLayout) view);
    }
}
