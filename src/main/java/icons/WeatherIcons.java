package icons;

import com.ralnoro.virus.cleaner.antivirus.lannonex.R;

/** Weather icons as paths Glide loads: the app's own drawable for an OpenWeather icon code. */
public final class WeatherIcons {
    private WeatherIcons() {
    }

    /** "android.resource://<package>/<id>" of the drawable that app.weatherutil.WeatherIcons picks. */
    public static String iconPath(String iconCode, int hourOfDay) {
        int res = app.weatherutil.WeatherIcons.getIconRes(iconCode, hourOfDay);
        // Uses the package of R, so the URI resolves against this app's own resources.
        return "android.resource://" + R.class.getPackage().getName() + "/" + res;
    }
}
