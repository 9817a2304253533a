/*
 * Holds a forecast row's binding together with the adapter that made it, so binding code can reach
 * that adapter's context and Glide manager.
 */
package app.forecast;

import androidx.recyclerview.widget.RecyclerView;

import databinding.ItemForecastBinding;

public final class DailyViewHolder extends RecyclerView.ViewHolder {
    public final DailyAdapter adapter;
    public final ItemForecastBinding binding;

    public DailyViewHolder(DailyAdapter dailyAdapter, ItemForecastBinding binding) {
        super(binding.root);
        this.adapter = dailyAdapter;
        this.binding = binding;
    }
}
