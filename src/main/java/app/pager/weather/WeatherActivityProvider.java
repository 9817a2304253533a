package app.pager.weather;

import com.ralnoro.virus.cleaner.antivirus.lannonex.weather.ui.WeatherActivity;

import r7.a_2;
import s7.i;

/**
 * Picks an accessor by index: 0 calls g(), 1 calls q(), any other value calls h().
 */
public final class WeatherActivityProvider extends i implements a_2 {
public final int index;
public final  WeatherActivity activity;
    public WeatherActivityProvider(WeatherActivity weatherActivity, int index) {
        super(0);
        this.index = index;
        activity = weatherActivity;
    }

    @Override
    public final Object invoke() {
        switch (index)
    {
        case 0:
            return activity.g();
        case 1:
            return activity.q();
        default:
            return activity.h();
    }
    }
}
