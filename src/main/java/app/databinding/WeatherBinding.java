package app.databinding;

import android.view.View;
import android.widget.ImageView;
import com.ralnoro.virus.cleaner.antivirus.lannonex.R;

/**
 * Binding of the main screen's weather card: the loader shown while the current weather loads and
 * the condition icon shown once it arrived.
 */
public final class WeatherBinding {
    public final View root;
    public final View loader;
    public final ImageView icon;

    public WeatherBinding(View root, View loader, ImageView icon) {
        this.root = root;
        this.loader = loader;
        this.icon = icon;
    }

    /** Finds the card's views (ids weather_loader, weather_icon) under root. */
    public static WeatherBinding bind(View root) {
        View loader = root.findViewById(R.id.weather_loader);
        ImageView icon = root.findViewById(R.id.weather_icon);
        // Both views are required. When both are missing, the message names weather_loader.
        if (loader == null || icon == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + root.getResources().getResourceName(loader == null ? R.id.weather_loader : R.id.weather_icon));
        }
        // root is kept as given, so when MainBinding binds it, it is the whole screen's root, not
        // the card.
        return new WeatherBinding(root, loader, icon);
    }
}
