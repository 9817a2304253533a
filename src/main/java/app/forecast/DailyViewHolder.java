package app.forecast;

import F0.o0_2;

import databinding.ItemForecastBinding;

/**
 * Holds the inflated forecast row and a back reference to its adapter for context and image
 * loading.
 */
public final class DailyViewHolder extends o0_2 {
    public final DailyAdapter adapter;
    public final ItemForecastBinding binding;

    public DailyViewHolder(DailyAdapter dailyAdapter, ItemForecastBinding binding) {
        super(binding.root);
        this.adapter = dailyAdapter;
        this.binding = binding;
    }
}
