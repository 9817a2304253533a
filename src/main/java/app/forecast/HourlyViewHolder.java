package app.forecast;

import F0.o0_2;

import databinding.ItemForecastBinding;

/**
 * Holds the inflated hourly row and a back reference to its adapter for context and image loading.
 */
public final class HourlyViewHolder extends o0_2 {
    public final HourlyAdapter adapter;
    public final ItemForecastBinding binding;

    public HourlyViewHolder(HourlyAdapter hourlyAdapter, ItemForecastBinding binding) {
        super(binding.root);
        this.adapter = hourlyAdapter;
        this.binding = binding;
    }
}
