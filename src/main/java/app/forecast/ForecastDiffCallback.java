package app.forecast;

import java.util.List;

import F0.c_2;

import s7.h_2;

/**
 * Diff callback comparing two forecast lists by reference identity only, so an item with equal
 * content but a new instance counts as changed.
 */
public final class ForecastDiffCallback extends c_2 {
    public final List oldItems;
    public final List newItems;

    public ForecastDiffCallback(List oldData, List newData) {
        // Only the old list is checked for null; a null new list fails later when sizes or items
        // are read.
        h_2.e("oldItem", oldData);
        this.oldItems = oldData;
        this.newItems = newData;
    }

    @Override
    public final boolean a(int i, int i2) {
        return this.oldItems.get(i) == this.newItems.get(i2);
    }

    @Override
    public final boolean c(int i, int i2) {
        return this.oldItems.get(i) == this.newItems.get(i2);
    }

    /**
     * j reports the new list's size and k the old list's size.
     */
    @Override
    public final int j() {
        return this.newItems.size();
    }

    @Override
    public final int k() {
        return this.oldItems.size();
    }
}
