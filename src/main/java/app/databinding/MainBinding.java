package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ralnoro.virus.cleaner.antivirus.lannonex.R;

/**
 * View binding of the main screen (activity layout 0x7f0d0026): header with menu, premium and
 * location buttons, the title, the tab pager and the bottom navigation.
 */
public final class MainBinding {
    public final ConstraintLayout root;
    public final ImageView menuButton;
    public final ImageView headerButton;
    public final BottomNavigationView bottomNavigation;
    public final ConstraintLayout locationLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ViewPager2 viewPager;
    public final ImageView locationIcon;
    /** The premium header button, hidden once the user is premium. */
    public final ImageView overlay;
    /** The weather button (menuButton); the tools' weather card clicks it after its interstitial. */
    public final ImageView actionButton;
    /** The header's weather widget (loader and icon) and its temperature text (WeatherStateCollector). */
    public final WeatherBinding weather;
    public final TextView temperatureText;

    public MainBinding(ConstraintLayout root, ImageView menuButton, ImageView headerButton,
            BottomNavigationView bottomNavigation, ConstraintLayout locationLayout, TextView titleText,
            TextView subtitleText, ViewPager2 viewPager, ImageView locationIcon) {
        this.root = root;
        this.menuButton = menuButton;
        this.headerButton = headerButton;
        this.bottomNavigation = bottomNavigation;
        this.locationLayout = locationLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.viewPager = viewPager;
        this.locationIcon = locationIcon;
        // overlay and headerButton are one view under two names, so hiding either one hides the
        // premium button.
        this.overlay = headerButton;
        // actionButton is the same view as menuButton, so performClick() on it runs menuButton's
        // click listener.
        this.actionButton = menuButton;
        // Throws NullPointerException when the main layout lacks weather_loader or weather_icon,
        // so both must be in it.
        this.weather = WeatherBinding.bind(root);
        // May be null: unlike the weather views, a missing main_temperature_text is not checked.
        this.temperatureText = root.findViewById(R.id.main_temperature_text);
    }

    public View getRoot() {
        return this.root;
    }
}
