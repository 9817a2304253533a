package app.weatherutil;

import com.ralnoro.virus.cleaner.antivirus.lannonex.R;

/**
 * Maps an OpenWeather icon code ("01d", "10n", ...) and the hour of day to the app's weather
 * drawable: the first two characters give the condition, evenings (from 18:00) and nights (before
 * 6:00) show the night icon for clear skies.
 */
public final class WeatherIcons {
    private WeatherIcons() {
    }

    public static int getIconRes(String icon, int hourOfDay) {
        // Only the first two characters count, so the day/night suffix is ignored; a code shorter
        // than two is used whole and falls to the default.
        String code = icon.length() >= 2 ? icon.substring(0, 2) : icon;
        switch (code) {
            case "02":
            case "03":
            case "04":
                return R.drawable.ic_weather_clouds;
            case "09":
            case "10":
            case "11":
                return R.drawable.ic_weather_rain;
            case "13":
                return R.drawable.ic_weather_snow;
            case "50":
                return R.drawable.ic_weather_mist;
            default:
                // Code "01", unknown codes and short codes land here; only these depend on the
                // hour.
                return isNight(hourOfDay) ? R.drawable.ic_weather_night : R.drawable.ic_weather_clear;
        }
    }

    /** True from 18:00 to 5:59. */
    public static boolean isNight(int hourOfDay) {
        return hourOfDay >= 18 || hourOfDay < 6;
    }
}
