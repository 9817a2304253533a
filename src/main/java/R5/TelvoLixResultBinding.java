/*
 * Gives the large-apps result screen typed access to its views: inflate builds the tree, bind
 * casts the root, and the constructor resolves each field once by id. Some views are reached under
 * two names.
 */
package R5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.Button;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;

import com.ralnoro.virus.cleaner.antivirus.lannonex.R;

/**
 * View binding of res/layout/telvo_lix_result.xml (written by hand: no binding generator runs here).
 */
public final class TelvoLixResultBinding {
    public final ConstraintLayout root;
    public final TextView tvHeader;
    public final TextView tvTitle;
    public final TextView tvSubtitle;
    public final TextView tvSummary;
    public final TextView tvCount;
    public final Button btnAction;
    public final Button btnUninstall;
    /**
     * Same id as btnUninstall, so both fields hold one view and a change through either shows in
     * both.
     */
    public final Button uninstallBtn;
    public final RecyclerView rvApps;
    /** The list as the expand toggle calls it, and the toggle's arrow. */
    public final RecyclerView recyclerview;
    public final ImageView expandIcon;

    public TelvoLixResultBinding(ConstraintLayout root) {
        this.root = root;
        this.tvHeader = root.findViewById(R.id.telvoLixHeader);
        this.tvTitle = root.findViewById(R.id.telvoLixResultTitle);
        this.tvSubtitle = root.findViewById(R.id.telvoLixResultSubtitle);
        this.tvSummary = root.findViewById(R.id.telvoLixResultSummary);
        this.tvCount = root.findViewById(R.id.telvoLixResultCount);
        this.btnAction = root.findViewById(R.id.telvoLixResultAction);
        this.btnUninstall = root.findViewById(R.id.telvoLixUninstall);
        this.uninstallBtn = root.findViewById(R.id.telvoLixUninstall);
        this.rvApps = root.findViewById(R.id.telvoLixAppList);
        // Shares the view of rvApps instead of a second lookup, so recyclerview and rvApps are one
        // list.
        this.recyclerview = this.rvApps;
        this.expandIcon = root.findViewById(R.id.telvoLixExpandIcon);
    }

    public ConstraintLayout getRoot() {
        return this.root;
    }

    public static TelvoLixResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TelvoLixResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root itself; when
        // attachToParent is set, it is added to the parent afterwards.
        View view = inflater.inflate(R.layout.telvo_lix_result, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static TelvoLixResultBinding bind(View view) {
        // The cast throws ClassCastException if the view is not a ConstraintLayout.
        return new TelvoLixResultBinding((ConstraintLayout) view);
    }
}
