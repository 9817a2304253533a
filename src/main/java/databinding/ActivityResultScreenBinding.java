/*
 * Holds typed references to the scan result screen's ten views: back icon, title, Lottie
 * animation, three counters and summary texts, the threat list, two buttons and a native ad slot.
 * inflate builds the tree and passes it to bind, which resolves each view by ID and throws on the
 * first one absent. The list is exposed under two field names that always point to the same
 * RecyclerView.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;

import com.ralnoro.virus.cleaner.antivirus.lannonex.R;

/** View binding of res/layout/activity_result_screen.xml: Scan result screen (ResultScreenActivity): threat count, threat list and the two buttons. */
public final class ActivityResultScreenBinding {
    /**
     * bind casts the inflated root to LinearLayout; another root class throws ClassCastException.
     */
    public final LinearLayout root;
    public final ImageView backButton;
    public final TextView titleText;
    /**
     * A LottieAnimationView from result_screen_animation; the binding neither loads nor plays an
     * animation.
     */
    public final LottieAnimationView resultAnimation;
    /**
     * threatCountText, scannedCountText and scanSummaryText come from result_screen_threat_count,
     * result_screen_scanned_count and result_screen_summary.
     */
    public final TextView threatCountText;
    public final TextView scannedCountText;
    public final TextView scanSummaryText;
    /**
     * Resolved from result_screen_threats_list; no adapter or layout manager is set here.
     */
    public final RecyclerView threatsList;
    public final Button primaryButton;
    public final Button secondaryButton;
    /**
     * Resolved from result_screen_native_ad_container, meant to receive an ad view at run time.
     */
    public final LinearLayout nativeAdContainer;
    /** The same view as {@link #threatsList}. */
    public final RecyclerView threatList;

    /**
     * Takes the list once and fills both list fields from it.
     */
    public ActivityResultScreenBinding(LinearLayout root, ImageView backButton, TextView titleText, LottieAnimationView resultAnimation, TextView threatCountText, TextView scannedCountText, TextView scanSummaryText, RecyclerView threatsList, Button primaryButton, Button secondaryButton, LinearLayout nativeAdContainer) {
        this.root = root;
        this.backButton = backButton;
        this.titleText = titleText;
        this.resultAnimation = resultAnimation;
        this.threatCountText = threatCountText;
        this.scannedCountText = scannedCountText;
        this.scanSummaryText = scanSummaryText;
        this.threatsList = threatsList;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.nativeAdContainer = nativeAdContainer;
        // Both fields hold one object, so an adapter set through threatList is the one seen
        // through threatsList.
        this.threatList = threatsList;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static ActivityResultScreenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent. Inflating with false and adding afterwards
     * makes the inflater return the layout root.
     */
    public static ActivityResultScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_result_screen, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Throws naming the first view the layout lacks. */
    public static ActivityResultScreenBinding bind(View view) {
        ImageView backButton = view.findViewById(R.id.result_screen_back_button);
        if (backButton == null) {
            throw missing(view, R.id.result_screen_back_button);
        }
        TextView titleText = view.findViewById(R.id.result_screen_title_text);
        if (titleText == null) {
            throw missing(view, R.id.result_screen_title_text);
        }
        LottieAnimationView resultAnimation = view.findViewById(R.id.result_screen_animation);
        if (resultAnimation == null) {
            throw missing(view, R.id.result_screen_animation);
        }
        TextView threatCountText = view.findViewById(R.id.result_screen_threat_count);
        if (threatCountText == null) {
            throw missing(view, R.id.result_screen_threat_count);
        }
        TextView scannedCountText = view.findViewById(R.id.result_screen_scanned_count);
        if (scannedCountText == null) {
            throw missing(view, R.id.result_screen_scanned_count);
        }
        TextView scanSummaryText = view.findViewById(R.id.result_screen_summary);
        if (scanSummaryText == null) {
            throw missing(view, R.id.result_screen_summary);
        }
        RecyclerView threatsList = view.findViewById(R.id.result_screen_threats_list);
        if (threatsList == null) {
            throw missing(view, R.id.result_screen_threats_list);
        }
        Button primaryButton = view.findViewById(R.id.result_screen_primary_button);
        if (primaryButton == null) {
            throw missing(view, R.id.result_screen_primary_button);
        }
        Button secondaryButton = view.findViewById(R.id.result_screen_secondary_button);
        if (secondaryButton == null) {
            throw missing(view, R.id.result_screen_secondary_button);
        }
        LinearLayout nativeAdContainer = view.findViewById(R.id.result_screen_native_ad_container);
        if (nativeAdContainer == null) {
            throw missing(view, R.id.result_screen_native_ad_container);
        }
        return new ActivityResultScreenBinding((LinearLayout) view, backButton, titleText, resultAnimation, threatCountText, scannedCountText, scanSummaryText, threatsList, primaryButton, secondaryButton, nativeAdContainer);
    }

    /**
     * getResourceName gives the full resource name and throws Resources.NotFoundException for an
     * unknown ID.
     */
    private static NullPointerException missing(View view, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
