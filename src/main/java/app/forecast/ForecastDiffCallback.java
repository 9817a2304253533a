/*
 * Compares two forecast lists for DiffUtil by object identity only. Both checks use ==, so an
 * entry counts as unchanged only when the very same object appears in the new list. A fresh but
 * equal object is treated as a different item.
 */
package app.forecast;

import java.util.List;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class ForecastDiffCallback extends DiffUtil.Callback {
    public final List oldItems;
    public final List newItems;

    public ForecastDiffCallback(List oldData, List newData) {
        Intrinsics.checkNotNullParameter(oldData, "oldItem");
        this.oldItems = oldData;
        this.newItems = newData;
    }

    @Override
    public final boolean areContentsTheSame(int i, int i2) {
        return this.oldItems.get(i) == this.newItems.get(i2);
    }

    @Override
    public final boolean areItemsTheSame(int i, int i2) {
        return this.oldItems.get(i) == this.newItems.get(i2);
    }

    @Override
    public final int getNewListSize() {
        return this.newItems.size();
    }

    @Override
    public final int getOldListSize() {
        return this.oldItems.size();
    }
}
