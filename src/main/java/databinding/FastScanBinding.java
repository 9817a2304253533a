/*
 * Wraps the fast-scan screen layout so callers reach its six child views through typed final
 * fields instead of repeated lookups. Callers either inflate the layout here or pass an already
 * inflated tree to bind, which checks every required view before building the instance. Once
 * built, an instance never changes which views it points to.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnoro.virus.cleaner.antivirus.lannonex.R;

/** View binding of res/layout/activity_fast_scan.xml: Fast scan screen (FastScanActivity): icon, title, hint, progress counter and stop button. */
public final class FastScanBinding {
    /**
     * The layout's top-level view, returned by getRoot and the view a caller installs as screen
     * content.
     */
    public final LinearLayout root;
    public final ImageView scanIcon;
    public final TextView scanTitle;
    public final TextView scanHint;
    public final TextView progressCounter;
    public final Button stopButton;
    public final LinearLayout nativeAdContainer;

    /**
     * Stores the references as given; bind is the path that ensures each one is non-null before
     * this runs.
     */
    public FastScanBinding(LinearLayout root, ImageView scanIcon, TextView scanTitle, TextView scanHint, TextView progressCounter, Button stopButton, LinearLayout nativeAdContainer) {
        this.root = root;
        this.scanIcon = scanIcon;
        this.scanTitle = scanTitle;
        this.scanHint = scanHint;
        this.progressCounter = progressCounter;
        this.stopButton = stopButton;
        this.nativeAdContainer = nativeAdContainer;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static FastScanBinding inflate(LayoutInflater inflater) {
        // With a null parent the inflater has no container to build layout params for, so the
        // root's own width and height attributes are not applied until it is placed in one.
        return inflate(inflater, null, false);
    }

    public static FastScanBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, and the root is added by hand below, so bind
        // always receives the layout root rather than the parent; passing true needs a non-null
        // parent because addView is called on it.
        View view = inflater.inflate(R.layout.activity_fast_scan, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Throws naming the first view the layout lacks. */
    public static FastScanBinding bind(View view) {
        // Lookups run in this fixed order and stop at the first null, so if both the hint and the
        // counter are absent the exception names fast_scan_hint only.
        ImageView scanIcon = view.findViewById(R.id.fast_scan_icon);
        if (scanIcon == null) {
            throw missing(view, R.id.fast_scan_icon);
        }
        TextView scanTitle = view.findViewById(R.id.fast_scan_title);
        if (scanTitle == null) {
            throw missing(view, R.id.fast_scan_title);
        }
        TextView scanHint = view.findViewById(R.id.fast_scan_hint);
        if (scanHint == null) {
            throw missing(view, R.id.fast_scan_hint);
        }
        TextView progressCounter = view.findViewById(R.id.fast_scan_progress_counter);
        if (progressCounter == null) {
            throw missing(view, R.id.fast_scan_progress_counter);
        }
        Button stopButton = view.findViewById(R.id.fast_scan_stop_button);
        if (stopButton == null) {
            throw missing(view, R.id.fast_scan_stop_button);
        }
        LinearLayout nativeAdContainer = view.findViewById(R.id.fast_scan_native_ad_container);
        if (nativeAdContainer == null) {
            throw missing(view, R.id.fast_scan_native_ad_container);
        }
        // The cast assumes the layout root is a LinearLayout; any other root type raises
        // ClassCastException here, after all lookups have passed.
        return new FastScanBinding((LinearLayout) view, scanIcon, scanTitle, scanHint, progressCounter, stopButton, nativeAdContainer);
    }

    private static NullPointerException missing(View view, int id) {
        // getResourceName gives the full "package:type/name" form, so a layout lacking the stop
        // button yields a message ending in id/fast_scan_stop_button.
        return new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
