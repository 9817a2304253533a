/*
 * Wraps a WeatherActivity in a zero-argument Kotlin function whose index picks what invoke
 * returns: 0 gives the activity's default ViewModel provider factory, 1 its ViewModelStore, and
 * any other value its default creation extras.
 */
package app.pager.weather;

import com.ralnoro.virus.cleaner.antivirus.lannonex.weather.ui.WeatherActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class WeatherActivityProvider extends Lambda implements Function0 {
public final int index;
public final  WeatherActivity activity;
    public WeatherActivityProvider(WeatherActivity weatherActivity, int index) {
        // Arity 0 matches Function0.
        super(0);
        this.index = index;
        activity = weatherActivity;
    }

    @Override
    public final Object invoke() {
        switch (index)
    {
        case 0:
            return activity.getDefaultViewModelProviderFactory();
        case 1:
            return activity.getViewModelStore();
        default:
            return activity.getDefaultViewModelCreationExtras();
    }
    }
}
