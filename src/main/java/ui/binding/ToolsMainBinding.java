/*
 * Inflates the tools_main layout and looks up its three tool buttons and the native ad container
 * by id, keeping them in fields for the tools tab. Every inflate overload ends in bind, which does
 * the lookups once, so holders reuse these references instead of searching the view tree again.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralnoro.virus.cleaner.antivirus.lannonex.R;

/**
 * View binding of the tools tab (layout tools_main): battery info, speed test and weather
 * buttons and the native ad container.
 */
public final class ToolsMainBinding {
    public final ConstraintLayout root;
    public final View batteryButton;
    public final View speedTestButton;
    public final View weatherButton;
    public final LinearLayout nativeAdContainer;

    public ToolsMainBinding(ConstraintLayout root, View batteryButton, View speedTestButton, View weatherButton,
            LinearLayout nativeAdContainer) {
        this.root = root;
        this.batteryButton = batteryButton;
        this.speedTestButton = speedTestButton;
        this.weatherButton = weatherButton;
        this.nativeAdContainer = nativeAdContainer;
    }

    public View getRoot() {
        return this.root;
    }

    public static ToolsMainBinding inflate(LayoutInflater inflater) {
        // A null parent with attach false leaves the root detached, so the caller adds getRoot()
        // to its own container.
        return inflate(inflater, null, false);
    }

    public static ToolsMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return bind(inflater.inflate(R.layout.tools_main, parent, attach));
    }

    public static ToolsMainBinding bind(View view) {
        // The cast needs the layout's root view to be a ConstraintLayout, and an id missing from
        // the layout leaves its field null.
        return new ToolsMainBinding((ConstraintLayout) view, view.findViewById(R.id.batteryButton),
                view.findViewById(R.id.speedTestButton), view.findViewById(R.id.weatherButton),
                view.findViewById(R.id.nativeAdContainer));
    }
}
