/*
 * Binds the first main tab's root, two texts, seven button views and an ad container. bind
 * performs no null checks, so an id missing from the layout leaves its field null. getRoot is
 * declared to return View, while the root field keeps the ConstraintLayout type.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralnoro.virus.cleaner.antivirus.lannonex.R;

/**
 * View binding of the first main tab (layout scan_home): title, the scan and clean buttons and
 * the native ad container.
 */
public final class ScanHomeBinding {
    public final ConstraintLayout root;
    public final TextView titleText;
    public final TextView subtitleText;
    public final View fullScanButton;
    public final View fastScanButton;
    public final View junkCleanButton;
    public final View whatsAppCleanButton;
    public final View fileScanButton;
    public final View telvoLixButton;
    public final View lannoNexButton;
    public final LinearLayout nativeAdContainer;

    /**
     * bind passes its lookups positionally, and most parameters are plain View. Swapping two
     * arguments here or there still compiles and silently wires the wrong view to a field.
     */
    public ScanHomeBinding(ConstraintLayout root, TextView titleText, TextView subtitleText, View fullScanButton,
            View fastScanButton, View junkCleanButton, View whatsAppCleanButton, View fileScanButton,
            View telvoLixButton, View lannoNexButton, LinearLayout nativeAdContainer) {
        this.root = root;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.fullScanButton = fullScanButton;
        this.fastScanButton = fastScanButton;
        this.junkCleanButton = junkCleanButton;
        this.whatsAppCleanButton = whatsAppCleanButton;
        this.fileScanButton = fileScanButton;
        this.telvoLixButton = telvoLixButton;
        this.lannoNexButton = lannoNexButton;
        this.nativeAdContainer = nativeAdContainer;
    }

    public View getRoot() {
        return this.root;
    }

    public static ScanHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Unlike the other bindings, parent and the attach flag go straight to the inflater instead of
     * through a later addView.
     */
    public static ScanHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return bind(inflater.inflate(R.layout.scan_home, parent, attach));
    }

    /**
     * Each findViewById result is cast to its parameter's type through the generic return, so a
     * TextView or LinearLayout slot given another view class throws ClassCastException. The View
     * parameters accept any view.
     */
    public static ScanHomeBinding bind(View view) {
        return new ScanHomeBinding((ConstraintLayout) view, view.findViewById(R.id.titleText),
                view.findViewById(R.id.subtitleText), view.findViewById(R.id.fullScanButton),
                view.findViewById(R.id.fastScanButton), view.findViewById(R.id.junkCleanButton),
                view.findViewById(R.id.whatsAppCleanButton), view.findViewById(R.id.fileScanButton),
                view.findViewById(R.id.telvoLixButton), view.findViewById(R.id.lannoNexButton),
                view.findViewById(R.id.nativeAdContainer));
    }
}
