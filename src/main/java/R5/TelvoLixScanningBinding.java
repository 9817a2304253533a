/*
 * Binds the scanning screen's layout to typed fields for the scan progress, found count, current
 * app icon, stop button and ad container. inflate builds the tree, bind casts the root, and the
 * constructor finds each view once by id.
 */
package R5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.Button;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.LinearLayout;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;

import com.ralnoro.virus.cleaner.antivirus.lannonex.R;

/**
 * View binding of res/layout/telvo_lix_scanning.xml (written by hand: no binding generator runs here).
 */
public final class TelvoLixScanningBinding {
    public final ConstraintLayout root;
    public final LinearLayout adContainer;
    public final TextView gradientView;
    public final TextView statusText;
    public final Button btnStop;
    public final RecyclerView rvFiles;
    public final RecyclerView iconList;
    public final TextView tvPercentage;
    public final TextView tvScanned;
    public final TextView tvFound;
    public final ImageView currentIcon;

    /**
     * Each lookup returns null for an id not in the layout; nothing here checks the result.
     */
    public TelvoLixScanningBinding(ConstraintLayout root) {
        this.root = root;
        this.adContainer = root.findViewById(R.id.telvoLixAdContainer);
        this.gradientView = root.findViewById(R.id.telvoLixGradientText);
        this.statusText = root.findViewById(R.id.telvoLixStatusText);
        this.btnStop = root.findViewById(R.id.telvoLixBtnStop);
        // rvFiles and iconList are both looked up from telvoLixIconList, so they are the same
        // RecyclerView.
        this.rvFiles = root.findViewById(R.id.telvoLixIconList);
        this.iconList = root.findViewById(R.id.telvoLixIconList);
        this.tvPercentage = root.findViewById(R.id.telvoLixPercentage);
        this.tvScanned = root.findViewById(R.id.telvoLixScanned);
        this.tvFound = root.findViewById(R.id.telvoLixFound);
        this.currentIcon = root.findViewById(R.id.telvoLixCurrentIcon);
    }

    public ConstraintLayout getRoot() {
        return this.root;
    }

    public static TelvoLixScanningBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TelvoLixScanningBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the layout's root, not the parent; the
        // parent still sets its layout params, and addView attaches the root only when asked.
        View view = inflater.inflate(R.layout.telvo_lix_scanning, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static TelvoLixScanningBinding bind(View view) {
        // A root that is not a ConstraintLayout makes this cast throw.
        return new TelvoLixScanningBinding((ConstraintLayout) view);
    }
}
