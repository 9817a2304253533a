/*
 * Inflates the forecast layout with no parent and keeps its root, list and state view, so the
 * caller can attach the root and fill the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.ralnoro.virus.cleaner.antivirus.lannonex.R;

/** View binding of a forecast page (layout fragment_forecast): the list and its loading/error view. */
public final class ForecastBinding {
    public final ConstraintLayout root;
    public final RecyclerView recyclerView;
    public final View stateView;

    public ForecastBinding(ConstraintLayout root, RecyclerView recyclerView, View stateView) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.stateView = stateView;
    }

    public static ForecastBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_forecast, null, false);
        // There are no null checks here: a missing id gives a null field instead of an exception,
        // and the cast fails unless the layout's top view is a ConstraintLayout.
        return new ForecastBinding((ConstraintLayout) view,
                (RecyclerView) view.findViewById(R.id.forecast_recycler),
                view.findViewById(R.id.forecast_state));
    }
}
