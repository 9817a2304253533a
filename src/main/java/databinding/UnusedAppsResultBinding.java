/*
 * Binds the unused-apps result screen: the app list, an empty-state panel, size and count texts, a
 * clean animation, the uninstall and back buttons and the list's toggle arrow. Some views have two
 * names: filesRecycler and recyclerView are one object, as are actionButton and uninstallBtn, so
 * code using either name reaches the same widget. inflate and bind both lead into the constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.Button;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.LinearLayout;
import com.airbnb.lottie.LottieAnimationView;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;

import com.ralnoro.virus.cleaner.antivirus.lannonex.R;

/**
 * View binding of res/layout/unused_apps_result.xml (written by hand: no binding generator runs here).
 */
public final class UnusedAppsResultBinding {
    public final ConstraintLayout root;
    public final TextView title;
    public final TextView apps;
    public final RecyclerView filesRecycler;
    public final LinearLayout layoutEmpty;
    public final Button actionButton;
    public final Button uninstallBtn;
    public final TextView issuesLabel;
    public final TextView totalSize;
    public final LottieAnimationView cleanIcon;
    public final Button backButton;
    public final TextView scannedTime;
    public final TextView numbers;
    /** The app list under the name the header toggle uses (the same view as filesRecycler). */
    public final RecyclerView recyclerView;
    /** Arrow beside the header that shows whether the app list is expanded. */
    public final ImageView toggleIcon;

    public UnusedAppsResultBinding(ConstraintLayout root) {
        this.root = root;
        this.title = root.findViewById(R.id.lannoNexResultTitle);
        this.apps = root.findViewById(R.id.lannoNexResultApps);
        this.filesRecycler = root.findViewById(R.id.lannoNexAppList);
        this.layoutEmpty = root.findViewById(R.id.lannoNexEmpty);
        // actionButton and uninstallBtn read the same id, so both hold one Button; a click
        // listener set through one name replaces a listener set through the other.
        this.actionButton = root.findViewById(R.id.lannoNexUninstall);
        this.uninstallBtn = root.findViewById(R.id.lannoNexUninstall);
        this.issuesLabel = root.findViewById(R.id.lannoNexIssuesLabel);
        this.totalSize = root.findViewById(R.id.lannoNexTotalSize);
        this.cleanIcon = root.findViewById(R.id.lannoNexCleanIcon);
        this.backButton = root.findViewById(R.id.lannoNexResultBack);
        this.scannedTime = root.findViewById(R.id.lannoNexScannedTime);
        this.numbers = root.findViewById(R.id.lannoNexNumbers);
        // Reads filesRecycler, so this assignment has to stay below that lookup; no second search
        // of the tree is made.
        this.recyclerView = this.filesRecycler;
        this.toggleIcon = root.findViewById(R.id.lannoNexToggleIcon);
    }

    public ConstraintLayout getRoot() {
        return this.root;
    }

    public static UnusedAppsResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UnusedAppsResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only contributes layout params; attaching is done afterwards by addView,
        // which needs a non-null parent when attachToParent is true.
        View view = inflater.inflate(R.layout.unused_apps_result, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static UnusedAppsResultBinding bind(View view) {
        return new UnusedAppsResultBinding((ConstraintLayout) view);
    }
}
