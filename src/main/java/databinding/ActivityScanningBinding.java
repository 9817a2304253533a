/*
 * Holds typed references to the full scan screen: title, animation image, progress bar and status
 * text while running, plus result icon, text and button for the end state, a stop button and an ad
 * slot. inflate builds the tree and bind resolves the nine views in order, throwing on the first
 * absent one, so a returned binding has no null field. Which views are shown or hidden is left to
 * the caller.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ralnoro.virus.cleaner.antivirus.lannonex.R;

/** View binding of res/layout/activity_scanning.xml: Full scan screen (ScanningActivity): animation, progress, status, end state and stop button. */
public final class ActivityScanningBinding {
    /**
     * bind casts the inflated root to LinearLayout; another root class throws ClassCastException.
     */
    public final LinearLayout root;
    public final TextView titleText;
    /**
     * A plain ImageView from scanning_animation; any motion must be applied by the caller.
     */
    public final ImageView scanAnimation;
    /**
     * Resolved from scanning_progress; range and value are left to the caller.
     */
    public final ProgressBar scanProgress;
    public final TextView scanStatus;
    /**
     * resultIcon, resultText and resultButton come from scanning_result_icon, scanning_result_text
     * and scanning_result_button.
     */
    public final ImageView resultIcon;
    public final TextView resultText;
    public final Button resultButton;
    /**
     * Resolved from scanning_stop_button; the binding sets no listener.
     */
    public final Button stopButton;
    /**
     * Resolved from scanning_native_ad_container, an empty holder for an ad view.
     */
    public final LinearLayout nativeAdContainer;

    public ActivityScanningBinding(LinearLayout root, TextView titleText, ImageView scanAnimation, ProgressBar scanProgress, TextView scanStatus, ImageView resultIcon, TextView resultText, Button resultButton, Button stopButton, LinearLayout nativeAdContainer) {
        this.root = root;
        this.titleText = titleText;
        this.scanAnimation = scanAnimation;
        this.scanProgress = scanProgress;
        this.scanStatus = scanStatus;
        this.resultIcon = resultIcon;
        this.resultText = resultText;
        this.resultButton = resultButton;
        this.stopButton = stopButton;
        this.nativeAdContainer = nativeAdContainer;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static ActivityScanningBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent with a null parent throws in addView. Inflating unattached and adding
     * afterwards keeps the returned view the layout root that bind casts.
     */
    public static ActivityScanningBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_scanning, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Throws naming the first view the layout lacks. */
    public static ActivityScanningBinding bind(View view) {
        TextView titleText = view.findViewById(R.id.scanning_title_text);
        if (titleText == null) {
            throw missing(view, R.id.scanning_title_text);
        }
        ImageView scanAnimation = view.findViewById(R.id.scanning_animation);
        if (scanAnimation == null) {
            throw missing(view, R.id.scanning_animation);
        }
        ProgressBar scanProgress = view.findViewById(R.id.scanning_progress);
        if (scanProgress == null) {
            throw missing(view, R.id.scanning_progress);
        }
        TextView scanStatus = view.findViewById(R.id.scanning_status);
        if (scanStatus == null) {
            throw missing(view, R.id.scanning_status);
        }
        ImageView resultIcon = view.findViewById(R.id.scanning_result_icon);
        if (resultIcon == null) {
            throw missing(view, R.id.scanning_result_icon);
        }
        TextView resultText = view.findViewById(R.id.scanning_result_text);
        if (resultText == null) {
            throw missing(view, R.id.scanning_result_text);
        }
        Button resultButton = view.findViewById(R.id.scanning_result_button);
        if (resultButton == null) {
            throw missing(view, R.id.scanning_result_button);
        }
        Button stopButton = view.findViewById(R.id.scanning_stop_button);
        if (stopButton == null) {
            throw missing(view, R.id.scanning_stop_button);
        }
        LinearLayout nativeAdContainer = view.findViewById(R.id.scanning_native_ad_container);
        if (nativeAdContainer == null) {
            throw missing(view, R.id.scanning_native_ad_container);
        }
        // Reached only when all nine lookups succeeded.
        return new ActivityScanningBinding((LinearLayout) view, titleText, scanAnimation, scanProgress, scanStatus, resultIcon, resultText, resultButton, stopButton, nativeAdContainer);
    }

    /**
     * The message carries the full "package:id/name" text of the absent view.
     */
    private static NullPointerException missing(View view, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
