package R5;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.button.MaterialButton;
import com.ralnoro.virus.cleaner.antivirus.lannonex.R;

/**
 * View binding of the weather screen (layout activity_weather), fields in the layout's binding
 * order: a root, b progress, c/d icons (d the condition icon), e background picture, f icon row,
 * g dew and h air texts, i feels-like, j humidity, k place name, l temperature, m description,
 * n wind, o refresh and p settings buttons, q-s separators, t the forecast pager.
 */
public final class u_2 {
    /**
     * The root passed to the constructor itself, cast to ConstraintLayout.
     */
    public final ConstraintLayout a;
    public final ProgressBar b;
    public final ImageView c;
    public final ImageView d;
    public final AppCompatImageView e;
    public final LinearLayout f;
    public final AppCompatTextView g;
    public final AppCompatTextView h;
    public final AppCompatTextView i;
    public final AppCompatTextView j;
    public final AppCompatTextView k;
    public final AppCompatTextView l;
    public final AppCompatTextView m;
    public final AppCompatTextView n;
    public final MaterialButton o;
    public final MaterialButton p;
    public final View q;
    public final View r;
    public final View s;
    public final ViewPager2 t;

    /**
     * Every view is looked up once here, so a layout missing any of these ids fails at
     * construction with the id's resource name, not later at first use.
     */
    public u_2(View root) {
        this.a = (ConstraintLayout) root;
        this.b = find(root, R.id.weather_progress);
        this.c = find(root, R.id.weather_simple_icon);
        this.d = find(root, R.id.weather_condition_icon);
        this.e = find(root, R.id.weather_background);
        this.f = find(root, R.id.weather_icon_layout);
        this.g = find(root, R.id.weather_dew_text);
        this.h = find(root, R.id.weather_air_text);
        this.i = find(root, R.id.weather_feels_like_text);
        this.j = find(root, R.id.weather_humidity_text);
        this.k = find(root, R.id.weather_location_text);
        this.l = find(root, R.id.weather_temperature_text);
        this.m = find(root, R.id.weather_description_text);
        this.n = find(root, R.id.weather_wind_text);
        this.o = find(root, R.id.weather_refresh_button);
        this.p = find(root, R.id.weather_settings_button);
        this.q = find(root, R.id.weather_separator_1);
        this.r = find(root, R.id.weather_separator_2);
        this.s = find(root, R.id.weather_separator_3);
        this.t = find(root, R.id.weather_pager);
    }

    /**
     * With a null parent the layout_* attributes of the XML root are dropped, since there is no
     * parent to build layout params from.
     */
    public static u_2 inflate(LayoutInflater inflater) {
        return new u_2(inflater.inflate(R.layout.activity_weather, null, false));
    }

    /**
     * The cast is unchecked: a view of another type is not caught here but throws
     * ClassCastException at the field assignment in the constructor.
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return (T) view;
    }
}
