/*
 * Renders one WeatherState into the weather screen's views. For each state, invoke uses create to
 * build a fresh collector that holds it, then runs invokeSuspend at once without suspending.
 * invokeSuspend handles the location response first, then the current-weather response, branching
 * on its Q6 subtype: a success subtype fills views, an error subtype shows a toast, and any
 * subtype outside the four checked throws. Every copy shares the same activity and binding, and
 * the activity's glide field and B0 temperature are read or written here.
 */
package app.pager.weather;

import R5.u_2;

import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.common.UiUtils;
import app.weather2.WeatherState;

import com.bumptech.glide.RequestBuilder;
import com.ralnoro.virus.cleaner.antivirus.lannonex.weather.data.model.ResponseCurrentLocation;
import com.ralnoro.virus.cleaner.antivirus.lannonex.weather.data.model.ResponseCurrentWeather;
import com.ralnoro.virus.cleaner.antivirus.lannonex.weather.ui.WeatherActivity;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import java.util.Calendar;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class WeatherUpdateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WeatherActivity activity;
    public final u_2 binding;
    /**
     * The WeatherState to render, held as Object; create sets it on the new copy and invokeSuspend
     * casts it back, so it stays null on an instance built only through the constructor.
     */
    public Object state;

    public WeatherUpdateCollector(WeatherActivity activity, u_2 binding, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.binding = binding;
    }

    /**
     * p1 must be a WeatherState or the cast throws ClassCastException. The work runs on a fresh
     * copy, and because invokeSuspend never suspends, all views are updated before Unit is
     * returned.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        WeatherUpdateCollector collector = (WeatherUpdateCollector) create((WeatherState) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    /**
     * Stores the state on a new collector that shares this one's activity and binding, leaving
     * this instance unchanged so it can take the next state.
     */
    @Override
    public final Continuation create(Object state, Continuation continuation) {
        WeatherUpdateCollector collector = new WeatherUpdateCollector(this.activity, this.binding, continuation);
        collector.state = state;
        return collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if result carries a failure; the Unit passed by invoke goes straight through.
        ResultKt.throwOnFailure(result);
        WeatherState weatherState = (WeatherState) this.state;
        int i = WeatherActivity.D0;
        WeatherActivity activity = this.activity;
        activity.getClass();
        u_2 binding = this.binding;
        // A Q6.d_2 location response changes nothing here.
        Q6.f_2 locationResponse = weatherState.responseCurrentLocation;
        if (!(locationResponse instanceof Q6.d_2)) {
            if (locationResponse instanceof Q6.e_2) {
                ResponseCurrentLocation locations = (ResponseCurrentLocation) ((Q6.e_2) locationResponse).b;
                // Only the first location's name is shown; a null or empty list leaves binding.k
                // unchanged, and a null name makes checkNotNull throw.
                if (locations != null && !locations.isEmpty()) {
                    TextView locationView = binding.k;
                    String name = locations.get(0).getName();
                    Intrinsics.checkNotNull(name);
                    locationView.setText(name);
                }
            } else if (locationResponse instanceof Q6.b_2) {
                String message = ((Q6.b_2) locationResponse).a;
                // A null error message falls back to a string resource before the toast.
                if (message == null) {
                    message = activity.getString(2132017693);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                }
                UiUtils.showToast(activity, message);
            } else if (!(locationResponse instanceof Q6.c_2)) {
                // A location response of any other subtype ends the update here, before the
                // weather response is read.
                throw new NoWhenBranchMatchedException();
            }
        }
        Q6.f_2 weatherResponse = weatherState.responseCurrentWeather;
        // A Q6.d_2 weather response shows binding.b; the success and error branches hide it.
        if (weatherResponse instanceof Q6.d_2) {
            UiUtils.setVisibleIf(binding.b, true);
        } else if (weatherResponse instanceof Q6.e_2) {
            UiUtils.setGoneIf(binding.b, true);
            Q6.e_2 successResponse = (Q6.e_2) weatherResponse;
            Log.d("api", "loadCurrentWeatherData: " + successResponse.b);
            ResponseCurrentWeather currentWeather = (ResponseCurrentWeather) successResponse.b;
            // A null body skips every view below, including wind and temperature.
            if (currentWeather != null) {
                List<ResponseCurrentWeather.Weather> weather = currentWeather.getWeather();
                Integer integer = null;
                // Only the first weather entry is used; a null or empty list skips description,
                // icon and background, but wind and main are still shown.
                if (weather != null && !((Collection) weather).isEmpty()) {
                    ResponseCurrentWeather.Weather firstWeather = weather.get(0);
                    if (firstWeather != null) {
                        String description = firstWeather.getDescription();
                        String capitalized;
                        if (description != null) {
                            Locale locale = Locale.ENGLISH;
                            Intrinsics.checkNotNullExpressionValue(locale, "ENGLISH");
                            // Lowercased in the English locale, then the first char is uppercased
                            // if it is a lowercase letter, so "light RAIN" becomes "light rain"
                            // and then "Light rain". An empty string stays empty, and a null
                            // description clears binding.m.
                            capitalized = description.toLowerCase(locale);
                            Intrinsics.checkNotNullExpressionValue(capitalized, "toLowerCase(...)");
                            int length = capitalized.length();
                            if (length != 0) {
                                char charAt = capitalized.charAt(0);
                                if (Character.isLowerCase(charAt)) {
                                    char upper = Character.toUpperCase(charAt);
                                    String substring = capitalized.substring(1);
                                    Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                                    capitalized = upper + substring;
                                }
                            }
                        } else {
                            capitalized = null;
                        }
                        binding.m.setText(capitalized);
                        kotlin.Lazy lazyTracker = UiUtils.lazyTracker$delegate;
                        Object value = lazyTracker.getValue();
                        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
                        // Calendar field 11 is HOUR_OF_DAY, so hours 18 to 23 take the fixed
                        // resource and hours 0 to 17 load an image through Glide; the background
                        // below repeats the same test.
                        int isNightIcon = ((Calendar) value).get(11) >= 18 ? 1 : 0;
                        ImageView iconView = binding.d;
                        if (isNightIcon != 0) {
                            iconView.setImageResource(2131230908);
                        } else {
                            String icon = firstWeather.getIcon();
                            if (icon != null) {
                                com.bumptech.glide.RequestManager glide = activity.y0;
                                // Glide is needed only on the daytime path with a non-null icon;
                                // if activity.y0 is not yet set, this throws
                                // UninitializedPropertyAccessException.
                                if (glide == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("glide");
                                    throw null;
                                }
                                // The first two characters pick the image, e.g. "10d" gives "10";
                                // an icon shorter than that is used whole.
                                String iconCode = kotlin.text.StringsKt.take(icon, 2);
                                // Each hash value is the String.hashCode of the code compared in
                                // that branch, e.g. "09" is 48*31+57 = 1545, and the equals check
                                // rules out collisions.
                                int hashCode = iconCode.hashCode();
                                // Default image, kept for "01" and for any code not listed. "02"
                                // to "04" share one image, "09" and "10" share another, and "13"
                                // and "50" each have their own.
                                int iconRes = 2131230914;
                                if (hashCode != 1545) {
                                    if (hashCode != 1567) {
                                        if (hashCode != 1570) {
                                            if (hashCode != 1691) {
                                                switch (hashCode) {
                                                    case 1537:
                                                        iconCode.equals("01");
                                                        break;
                                                    case 1538:
                                                        if (!iconCode.equals("02")) break;
                                                        iconRes = 2131230906;
                                                        break;
                                                    case 1539:
                                                        if (!iconCode.equals("03")) break;
                                                        iconRes = 2131230906;
                                                        break;
                                                    case 1540:
                                                        if (!iconCode.equals("04")) break;
                                                        iconRes = 2131230906;
                                                        break;
                                                }
                                            } else if (iconCode.equals("50")) iconRes = 2131230907;
                                        } else if (iconCode.equals("13")) iconRes = 2131230913;
                                    } else if (iconCode.equals("10")) iconRes = 2131230909;
                                } else if (iconCode.equals("09")) iconRes = 2131230909;

                                ((RequestBuilder) glide.load(iconRes).centerCrop()).into(iconView);
                            }
                        }
                        Object timeValue = lazyTracker.getValue();
                        Intrinsics.checkNotNullExpressionValue(timeValue, "getValue(...)");
                        int isNightBg = ((Calendar) timeValue).get(11) >= 18 ? 1 : 0;
                        AppCompatImageView bgView = binding.e;
                        if (isNightBg != 0) {
                            bgView.setImageResource(2131231129);
                        } else {
                            String icon = firstWeather.getIcon();
                            if (icon != null) {
                                com.bumptech.glide.RequestManager glide = activity.y0;
                                if (glide == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("glide");
                                    throw null;
                                }
                                // The background comes from T6.a_2.c, given the full icon and the
                                // hour from a fresh Calendar rather than from the one tested
                                // above.
                                glide.load(T6.a_2.c(icon, Calendar.getInstance().get(11))).into(bgView);
                            }
                        }
                    }
                }
                ResponseCurrentWeather.Wind wind = currentWeather.getWind();
                if (wind != null) {
                    Log.d("cvv", "loadCurrentWeatherData: " + wind.getSpeed());
                    Double speed = wind.getSpeed();
                    // Speed is truncated toward zero, e.g. 3.9 shows "3".
                    String speedText = String.valueOf(speed != null ? Integer.valueOf((int) speed.doubleValue()) : null);
                    UiUtils.setTitleAndSubtitle(binding.n, speedText, "km/h");
                }
                // Feels-like is truncated the same way and shown with a unit from a string
                // resource.
                ResponseCurrentWeather.Main main = currentWeather.getMain();
                if (main != null) {
                    Double feelsLike = main.getFeelsLike();
                    String feelsLikeText = String.valueOf(feelsLike != null ? Integer.valueOf((int) feelsLike.doubleValue()) : null);
                    AppCompatTextView feelsLikeView = binding.i;
                    String feelsLikeUnit = activity.getString(2132017290);
                    Intrinsics.checkNotNullExpressionValue(feelsLikeUnit, "getString(...)");
                    UiUtils.setTitleAndSubtitle(feelsLikeView, feelsLikeText, feelsLikeUnit);
                    String humidityText = String.valueOf(main.getHumidity());
                    // B0 is overwritten only when temp is present, so a missing temp keeps the
                    // last value; for example, 21.7 stores and shows 21.
                    Double temp = main.getTemp();
                    if (temp != null) {
                        integer = (int) temp.doubleValue();
                    }
                    if (integer != null) {
                        activity.B0 = integer;
                    }
                    UiUtils.setTitleAndSubtitle(binding.j, humidityText, "%");
                    // This text is set through activity.c0() rather than the collector's binding,
                    // and it shows B0 even when this update had no temp.
                    activity.c0().l.setText(String.valueOf(activity.B0));
                }
            }
        } else if (weatherResponse instanceof Q6.b_2) {
            // On a weather error, binding.b is hidden and the message uses the same fallback as
            // for location.
            UiUtils.setGoneIf(binding.b, true);
            String message = ((Q6.b_2) weatherResponse).a;
            if (message == null) {
                message = activity.getString(2132017693);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            }
            UiUtils.showToast(activity, message);
        } else if (!(weatherResponse instanceof Q6.c_2)) {
            // Q6.c_2 leaves the views as they are; any other subtype throws.
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
