package databinding;

import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding of one forecast entry (layouts item_forecast_hourly and item_forecast_daily): condition
 * image, temperature and time/day texts on a background block.
 */
public final class ItemForecastBinding {
    public final ConstraintLayout root;
    public final ShapeableImageView image;
    public final TextView firstText;
    public final TextView secondText;
    public final ConstraintLayout wrap;

    /**
     * There is no inflate or bind here. Callers pass the views they found and nothing is checked,
     * so a null argument stays null in its field.
     */
    public ItemForecastBinding(ConstraintLayout root, ShapeableImageView image, TextView firstText, TextView secondText, ConstraintLayout wrap) {
        this.root = root;
        this.image = image;
        this.firstText = firstText;
        this.secondText = secondText;
        this.wrap = wrap;
    }
}
