/*
 * Inflates or wraps the weather prompt layout and checks that its button exists before handing out
 * the root and button together.
 */
package app.layouts;

import android.view.LayoutInflater;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.button.MaterialButton;
import com.ralnoro.virus.cleaner.antivirus.lannonex.R;

/**
 * Binding of res/layout/weather_dialog.xml: the main screen's prompt to allow location for the
 * weather (root and its button, which MainActivityClickListener mode 0 handles).
 */
public final class WeatherDialogBinding {
    public final ConstraintLayout root;
    public final MaterialButton button;

    private WeatherDialogBinding(ConstraintLayout root, MaterialButton button) {
        this.root = root;
        this.button = button;
    }

    public static WeatherDialogBinding inflate(LayoutInflater inflater) {
        // The layout is inflated with no parent, so the root's XML layout params are not applied
        // until a host adds it.
        return bind(inflater.inflate(R.layout.weather_dialog, null, false));
    }

    public static WeatherDialogBinding bind(View root) {
        MaterialButton button = root.findViewById(R.id.weather_dialog_button);
        if (button == null) {
            throw new NullPointerException("Missing required view with ID: weather_dialog_button");
        }
        // The root is cast without a check, so a view whose top element is not a ConstraintLayout
        // fails here with ClassCastException.
        return new WeatherDialogBinding((ConstraintLayout) root, button);
    }
}
