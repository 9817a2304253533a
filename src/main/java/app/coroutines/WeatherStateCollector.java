/*
 * Renders each emitted weather state on the main screen. create stores the state on a fresh
 * instance carrying the same binding and activity, and invokeSuspend branches on the result type:
 * loading changes nothing, success hides the loader, shows the icon and fills in the icon image
 * and temperature, an error shows a toast, and empty does nothing. Any other result subtype throws
 * NoWhenBranchMatchedException. There are no suspension points, so each state is fully handled
 * before invoke returns.
 */
package app.coroutines;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.common.UiUtils;
import app.databinding.WeatherBinding;
import app.weather2.WeatherEmpty;
import app.weather2.WeatherError;
import app.weather2.WeatherLoading;
import app.weather2.WeatherResult;
import app.weather2.WeatherSuccess;
import app.weather2.WeatherState;
import app.weatherutil.WeatherIcons;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.MainActivity;
import com.ralnoro.virus.cleaner.antivirus.lannonex.weather.data.model.ResponseCurrentWeather;

import java.util.Calendar;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class WeatherStateCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object state;
    public final WeatherBinding binding;
    public final MainActivity activity;

    public WeatherStateCollector(WeatherBinding weatherBinding, MainActivity mainActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.binding = weatherBinding;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        WeatherState weatherState = (WeatherState) obj;
        WeatherStateCollector weatherStateCollector = (WeatherStateCollector) create(weatherState, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        weatherStateCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        WeatherStateCollector weatherStateCollector = new WeatherStateCollector(this.binding, this.activity, continuation);
        weatherStateCollector.state = obj;
        return weatherStateCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        WeatherResult weatherResult = ((WeatherState) this.state).responseCurrentWeather;
        // A loading result leaves the loader running; the loader is stopped only on success, so
        // error and empty results leave it as it was.
        if (!(weatherResult instanceof WeatherLoading)) {
            boolean z = weatherResult instanceof WeatherSuccess;
            MainActivity mainActivity = this.activity;
            if (z) {
                WeatherBinding weatherBinding = this.binding;
                View view = weatherBinding.loader;
                // Stops the loader's animation and hides it; the icon is shown even when the data
                // turns out to be null, in which case it keeps its previous image.
                view.clearAnimation();
                UiUtils.setGoneIf(view, true);
                ImageView imageView = weatherBinding.icon;
                UiUtils.setVisibleIf(imageView, true);
                ResponseCurrentWeather data = (ResponseCurrentWeather) ((WeatherSuccess) weatherResult).data;
                if (data != null) {
                    List<ResponseCurrentWeather.Weather> weather = data.getWeather();
                    Integer num = null;
                    // Only the first weather entry's icon code is used; an empty or null list, a
                    // null entry or a null code leaves the icon image unchanged.
                    if (weather != null && !weather.isEmpty()) {
                        ResponseCurrentWeather.Weather weather2 = weather.get(0);
                        if (weather2 != null) {
                            String icon = weather2.getIcon();
                            if (icon != null) {
                                com.bumptech.glide.RequestManager glide = mainActivity.glideManager;
                                // Reading glideManager before it has been set throws
                                // UninitializedPropertyAccessException instead of loading the
                                // icon.
                                if (glide == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("glide");
                                    throw null;
                                }
                                // Calendar field 11 is HOUR_OF_DAY, from 0 to 23 in local time, so
                                // the chosen resource depends on both the icon code and the
                                // current hour.
                                int iconRes = WeatherIcons.getIconRes(icon, Calendar.getInstance().get(11));
                                glide.load(Integer.valueOf(iconRes)).into(imageView);
                            }
                        }
                    }
                    ResponseCurrentWeather.Main main = data.getMain();
                    if (main != null) {
                        Double temp = main.getTemp();
                        if (temp != null) {
                            // The cast truncates toward zero: 21.9 shows as 21 and -3.7 as -3.
                            int doubleValue = (int) temp.doubleValue();
                            num = new Integer(doubleValue);
                        }
                        // When the main block has no temperature, the text is skipped, so it is
                        // not set in that case.
                        if (num != null) {
                            int intValue = num;
                            TextView textView = mainActivity.getBinding().temperatureText;
                            String valueOf = String.valueOf(intValue);
                            // The whole-number temperature and a string resource are passed as
                            // separate title and subtitle arguments rather than joined into one
                            // string here.
                            String string = mainActivity.getString(2132017290);
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                            UiUtils.setTitleAndSubtitle(textView, valueOf, string);
                        }
                    }
                }
            } else if (weatherResult instanceof WeatherError) {
                String message = ((WeatherError) weatherResult).message;
                // A null error message falls back to a string resource, so the toast is never
                // given null.
                if (message == null) {
                    message = mainActivity.getString(2132017693);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                }
                UiUtils.showToast(mainActivity, message);
            } else if (!(weatherResult instanceof WeatherEmpty)) {
                throw new NoWhenBranchMatchedException();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
