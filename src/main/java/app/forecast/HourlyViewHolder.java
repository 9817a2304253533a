/*
 * Holds an hourly row's binding together with the adapter that made it, so binding code can reach
 * that adapter's context and Glide manager.
 */
package app.forecast;

import androidx.recyclerview.widget.RecyclerView;

import databinding.ItemForecastBinding;

public final class HourlyViewHolder extends RecyclerView.ViewHolder {
    public final HourlyAdapter adapter;
    public final ItemForecastBinding binding;

    public HourlyViewHolder(HourlyAdapter hourlyAdapter, ItemForecastBinding binding) {
        super(binding.root);
        this.adapter = hourlyAdapter;
        this.binding = binding;
    }
}
