/*
 * Binds forecast entries to list rows, each showing an English weekday abbreviation, a weather
 * icon loaded through Glide and a temperature cut to a whole number. The row at adapter position 0
 * gets its own gradient and text colors. onCreateViewHolder inflates the row layout and builds its
 * binding by hand, and onBindViewHolder reads the entry for a position from items. items starts as
 * an empty list and is replaced from outside through the public field.
 */
package app.forecast;

import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.RequestManager;
import com.google.android.material.imageview.ShapeableImageView;
import com.ralnoro.virus.cleaner.antivirus.lannonex.weather.data.model.ResponseForecast;

import app.common.UiUtils;

import databinding.ItemForecastBinding;

import kotlin.collections.CollectionsKt;

import icons.WeatherIcons;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class DailyAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final RequestManager glide;
    /**
     * Declared as Object but cast to List on every read, so assigning anything else makes
     * getItemCount and onBindViewHolder throw ClassCastException.
     */
    public Object items;


    public DailyAdapter(Context context, RequestManager glide) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(glide, "glide");
        this.context = context;
        this.glide = glide;
        this.items = CollectionsKt.emptyList();
    }


    @Override
    public final int getItemCount() {
        return ((List) this.items).size();
    }

    @Override
    public final long getItemId(int i) {
        return i;
    }

    /**
     * Using the position as the view type gives every row a type of its own, so a holder built for
     * one position is never reused for another; getItemId likewise returns the position.
     */
    @Override
    public final int getItemViewType(int i) {
        return i;
    }


    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ResponseForecast.Data.Weather weather;
        String icon;
        DailyViewHolder dailyviewholder = (DailyViewHolder) holder;
        ResponseForecast.Data data = (ResponseForecast.Data) ((List) this.items).get(i);
        Intrinsics.checkNotNullParameter(data, "item");
        String dt_txt = data.getDtTxt();
        ItemForecastBinding binding = dailyviewholder.binding;
        if (dt_txt != null) {
            // Keeps the text before the first space and splits it on hyphens into year, month and
            // day. Text without two hyphens throws IndexOutOfBoundsException, and non-numeric
            // parts throw NumberFormatException.
            String datePart = (String) kotlin.text.StringsKt.split(dt_txt, new String[]{" "}, false, 0).get(0);
            Intrinsics.checkNotNullParameter(datePart, "<this>");
            List parts = kotlin.text.StringsKt.split(datePart, new String[]{"-"}, false, 0);
            int parseInt = Integer.parseInt((String) parts.get(0));
            // Calendar months count from 0, so month 5 in the text becomes index 4.
            int parseInt2 = Integer.parseInt((String) parts.get(1)) - 1;
            int parseInt3 = Integer.parseInt((String) parts.get(2));
            // Only YEAR (1), MONTH (2) and DAY_OF_MONTH (5) are set, so the current time of day
            // stays in the Calendar but does not affect the weekday.
            Calendar instance = Calendar.getInstance();
            instance.set(1, parseInt);
            instance.set(2, parseInt2);
            instance.set(5, parseInt3);
            // Locale.ENGLISH gives an English three-letter weekday such as "Mon" whatever the
            // device locale.
            String format = new SimpleDateFormat("EEE", Locale.ENGLISH).format(instance.getTime());
            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
            binding.firstText.setText(format);
        }
        List<ResponseForecast.Data.Weather> weather2 = data.getWeather();
        DailyAdapter dailyAdapter = dailyviewholder.adapter;
        // Only the first weather entry's icon is used, and the icon path depends on the device's
        // current hour rather than the entry's time; nothing is loaded when the list is null or
        // empty or the icon is null.
        if (!(weather2 == null || ((Collection) weather2).isEmpty()) && (weather = weather2.get(0)) != null && (icon = weather.getIcon()) != null) {
            dailyAdapter.glide.load(WeatherIcons.iconPath(icon, Calendar.getInstance().get(Calendar.HOUR_OF_DAY))).into(binding.image);
        }
        ResponseForecast.Data.Main main2 = data.getMain();
        if (main2 != null) {
            Double temp = main2.getTemp();
            // The cast drops the fraction toward zero, so 21.7 shows "21" and -3.9 shows "-3"; a
            // missing temperature becomes the text "null".
            String valueOf = String.valueOf(temp != null ? Integer.valueOf((int) temp.doubleValue()) : null);
            String string = dailyAdapter.context.getString(2132017290);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            UiUtils.setTitleAndSubtitle(binding.secondText, valueOf, string);
        }
        // Styling follows the holder's current binding position rather than i; the early return
        // keeps the default colors below from overriding the highlight.
        if (dailyviewholder.getBindingAdapterPosition() == 0) {
            Context context2 = dailyAdapter.context;
            ConstraintLayout constraintLayout = binding.wrap;
            UiUtils.applyGradientBackground(context2, constraintLayout, androidx.core.content.ContextCompat.getColor(context2, 2131100487), androidx.core.content.ContextCompat.getColor(context2, 2131100488));
            binding.secondText.setTextColor(androidx.core.content.ContextCompat.getColor(context2, 2131100492));
            binding.firstText.setTextColor(androidx.core.content.ContextCompat.getColor(context2, 2131100492));
            return;
        }
        binding.secondText.setTextColor(androidx.core.content.ContextCompat.getColor(dailyAdapter.context, 2131099682));
        Context context3 = dailyAdapter.context;
        binding.firstText.setTextColor(androidx.core.content.ContextCompat.getColor(context3, 2131099682));
        Context context4 = dailyAdapter.context;
        UiUtils.applyGradientBackground(context4, binding.wrap, androidx.core.content.ContextCompat.getColor(context4, 2131100489), androidx.core.content.ContextCompat.getColor(context4, 2131100490));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Each required child is looked up in turn, and i always holds the id being looked up, so
        // the exception names the first view the layout lacks.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131558514, viewGroup, false);
        int i = 2131362312;
        ShapeableImageView shapeableImageView = (ShapeableImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate,
                2131362312);
        if (shapeableImageView != null) {
            i = 2131362809;
            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131362809);
            if (textView != null) {
                i = 2131362859;
                TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131362859);
                if (textView2 != null) {
                    i = 2131362935;
                    ConstraintLayout constraintLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131362935);
                    if (constraintLayout != null) {
                        ItemForecastBinding binding = new ItemForecastBinding((ConstraintLayout) inflate, shapeableImageView, textView, textView2, constraintLayout);
                        return new DailyViewHolder(this, binding);
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
