/*
 * Binds forecast entries to rows, each showing an hour label, a weather icon loaded through Glide
 * and a temperature cut to a whole number. The row at adapter position 0 is labelled "Now" and
 * gets its own gradient and text colors. No constructor sets the fields, so items and glide must
 * be assigned from outside before the RecyclerView counts or binds rows. context is filled in by
 * onCreateViewHolder, so binding depends on a holder having been created through this adapter
 * first.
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

import icons.WeatherIcons;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class HourlyAdapter extends RecyclerView.Adapter {
    /**
     * Null until onCreateViewHolder succeeds once; it is then replaced by the parent's context on
     * every later creation.
     */
    public Context context;
    public RequestManager glide;
    /**
     * Null until assigned from outside, in which case getItemCount throws NullPointerException.
     */
    public List items;

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final long getItemId(int i) {
        return i;
    }

    /**
     * Each position is its own view type, so holders are never shared between positions.
     */
    @Override
    public final int getItemViewType(int i) {
        return i;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ResponseForecast.Data.Weather weather2;
        String icon;
        HourlyViewHolder hourlyviewholder = (HourlyViewHolder) holder;
        ResponseForecast.Data data = (ResponseForecast.Data) this.items.get(i);
        Intrinsics.checkNotNullParameter(data, "item");
        String dt_txt = data.getDtTxt();
        ItemForecastBinding binding = hourlyviewholder.binding;
        if (dt_txt != null) {
            boolean enabled = UiUtils.isEnabled;
            String str = "";
            try {
                // The input is parsed with the device locale, while "ha" in English gives an
                // unpadded 12-hour hour plus AM/PM, so "2000-01-01 15:00:00" shows "3PM". Any
                // parse or format failure is swallowed and leaves the label empty.
                DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                DateFormat hourFormat = new SimpleDateFormat("ha", Locale.ENGLISH);
                Date date = inputFormat.parse(dt_txt);
                if (date != null) {
                    String format = hourFormat.format(date);
                    if (format != null) {
                        str = format;
                    }
                }
            } catch (Exception unused) {
            }
            // The first row always reads "Now", even when its time parsed.
            binding.secondText.setText(hourlyviewholder.getBindingAdapterPosition() == 0 ? "Now" : str);
        }
        List<ResponseForecast.Data.Weather> weather = data.getWeather();
        HourlyAdapter hourlyAdapter2 = hourlyviewholder.adapter;
        if (!(weather == null || ((Collection) weather).isEmpty()) && (weather2 = weather.get(0)) != null && (icon = weather2.getIcon()) != null) {
            hourlyAdapter2.glide.load(WeatherIcons.iconPath(icon, Calendar.getInstance().get(Calendar.HOUR_OF_DAY))).into(binding.image);
        }
        ResponseForecast.Data.Main main2 = data.getMain();
        if (main2 != null) {
            Double temp = main2.getTemp();
            // Truncates toward zero as in the daily rows, and a null temperature shows as "null";
            // here the value goes into firstText, whereas the daily rows put it in secondText.
            String valueOf = String.valueOf(temp != null ? Integer.valueOf((int) temp.doubleValue()) : null);
            String string = hourlyAdapter2.context.getString(2132017290);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            UiUtils.setTitleAndSubtitle(binding.firstText, valueOf, string);
        }
        // Styling follows the holder's binding position; the return stops the default colors below
        // from overriding the highlight.
        if (hourlyviewholder.getBindingAdapterPosition() == 0) {
            Context context2 = hourlyAdapter2.context;
            ConstraintLayout constraintLayout = binding.wrap;
            UiUtils.applyGradientBackground(context2, constraintLayout, androidx.core.content.ContextCompat.getColor(context2, 2131100487), androidx.core.content.ContextCompat.getColor(hourlyAdapter2.context, 2131100488));
            binding.secondText.setTextColor(androidx.core.content.ContextCompat.getColor(hourlyAdapter2.context, 2131100492));
            binding.firstText.setTextColor(androidx.core.content.ContextCompat.getColor(hourlyAdapter2.context, 2131100492));
            return;
        }
        binding.secondText.setTextColor(androidx.core.content.ContextCompat.getColor(hourlyAdapter2.context, 2131099682));
        binding.firstText.setTextColor(androidx.core.content.ContextCompat.getColor(hourlyAdapter2.context, 2131099682));
        Context context3 = hourlyAdapter2.context;
        UiUtils.applyGradientBackground(context3, binding.wrap, androidx.core.content.ContextCompat.getColor(context3, 2131100489), androidx.core.content.ContextCompat.getColor(hourlyAdapter2.context, 2131100490));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Uses a different layout and text view ids than the daily rows but the same lookup order,
        // with i naming the first missing view in the exception.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131558515, viewGroup, false);
        int i = 2131362312;
        ShapeableImageView shapeableImageView = (ShapeableImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate,
                2131362312);
        if (shapeableImageView != null) {
            i = 2131362859;
            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131362859);
            if (textView != null) {
                i = 2131362861;
                TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131362861);
                if (textView2 != null) {
                    i = 2131362935;
                    ConstraintLayout constraintLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131362935);
                    if (constraintLayout != null) {
                        ItemForecastBinding binding = new ItemForecastBinding((ConstraintLayout) inflate, shapeableImageView, textView, textView2, constraintLayout);
                        // context is stored only after every required view has been found, so a
                        // failed inflation leaves it unchanged.
                        this.context = viewGroup.getContext();
                        return new HourlyViewHolder(this, binding);
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
