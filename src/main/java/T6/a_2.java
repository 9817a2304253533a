package T6;

import com.ralnoro.virus.cleaner.antivirus.lannonex.R;

/** Background picture of the weather screen for an OpenWeather icon code and the hour of day. */
public final class a_2 {
    private a_2() {
    }

    /** Drawable resource (boxed for Glide) of the background matching the condition. */
    public static Integer c(String icon, int hourOfDay) {
        // The night check comes first, so any condition at night gets the night picture.
        if (app.weatherutil.WeatherIcons.isNight(hourOfDay)) {
            return R.drawable.bg_weather_night;
        }
        // Only the first two characters count: "10n" gives "10", rain. A shorter code is used
        // whole, and a null icon throws.
        String code = icon.length() >= 2 ? icon.substring(0, 2) : icon;
        switch (code) {
            case "02":
            case "03":
            case "04":
            case "50":
                return R.drawable.bg_weather_clouds;
            case "09":
            case "10":
            case "11":
            case "13":
                return R.drawable.bg_weather_rain;
            default:
                return R.drawable.bg_weather_clear;
        }
    }
}
