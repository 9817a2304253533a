/*
 * Binds the unused-apps scanning screen: the icon list, an ad container, loading and percentage
 * texts, a scanned counter and a cancel button, each found once by id on the root. inflate creates
 * the tree and hands it to bind, which wraps it; code that already holds an inflated tree can call
 * bind directly.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.Button;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;

import com.ralnoro.virus.cleaner.antivirus.lannonex.R;

/**
 * View binding of res/layout/unused_apps_scanning.xml (written by hand: no binding generator runs here).
 */
public final class UnusedAppsScanningBinding {
    public final ConstraintLayout root;
    public final RecyclerView scanFilesRecycler;
    public final LinearLayout adsContainer;
    public final TextView loadingText;
    public final Button btnCancel;
    public final TextView percentage;
    public final TextView scanned;

    /**
     * Nothing is checked here: an id absent from the layout leaves its field null.
     */
    public UnusedAppsScanningBinding(ConstraintLayout root) {
        this.root = root;
        this.scanFilesRecycler = root.findViewById(R.id.lannoNexIconList);
        this.adsContainer = root.findViewById(R.id.lannoNexAdContainer);
        this.loadingText = root.findViewById(R.id.lannoNexLoadingText);
        this.btnCancel = root.findViewById(R.id.lannoNexCancel);
        this.percentage = root.findViewById(R.id.lannoNexPercentage);
        this.scanned = root.findViewById(R.id.lannoNexScanned);
    }

    public ConstraintLayout getRoot() {
        return this.root;
    }

    public static UnusedAppsScanningBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UnusedAppsScanningBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attach is fixed to false so inflate returns the new view rather than the parent; the
        // optional attach step then adds it, and needs parent to be non-null.
        View view = inflater.inflate(R.layout.unused_apps_scanning, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static UnusedAppsScanningBinding bind(View view) {
        return new UnusedAppsScanningBinding((ConstraintLayout) view);
    }
}
