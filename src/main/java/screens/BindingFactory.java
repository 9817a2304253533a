package screens;

import android.app.Activity;

import databinding.ScanHomeBinding;
import databinding.SettingBinding;

import ui.binding.ToolsMainBinding;

/**
 * Inflates the main screen's tab bindings with the activity's own LayoutInflater (the fragment
 * component hands them to the tabs: scan home, tools, settings).
 */
public final class BindingFactory {
    /**
     * Static helpers only; never instantiated.
     */
    private BindingFactory() {
    }

    public static ScanHomeBinding inflateHome(Activity activity) {
        return ScanHomeBinding.inflate(activity.getLayoutInflater());
    }

    /** The scan tab is the home tab's layout: the same scan buttons. */
    public static ScanHomeBinding inflateScan(Activity activity) {
        // Each call inflates a separate binding, so the home and scan tabs never share views.
        return ScanHomeBinding.inflate(activity.getLayoutInflater());
    }

    /**
     * Inflated with no parent, so the caller must add the root to its container.
     */
    public static ToolsMainBinding inflateTools(Activity activity) {
        return ToolsMainBinding.inflate(activity.getLayoutInflater());
    }

    public static SettingBinding inflateSettings(Activity activity) {
        return SettingBinding.inflate(activity.getLayoutInflater());
    }

    /** The about entry opens the settings screen's layout. */
    public static SettingBinding inflateAbout(Activity activity) {
        // Like inflateSettings, each call gives a fresh SettingBinding with its own views.
        return SettingBinding.inflate(activity.getLayoutInflater());
    }
}
