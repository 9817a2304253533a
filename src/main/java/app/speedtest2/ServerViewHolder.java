/*
 * Holds the three text views and the root layout of one server row, taken from a binding so
 * ServerListAdapter can fill them without repeated view lookups; only the container is checked as
 * non-null at construction, while the text views are cast as given.
 */
package app.speedtest2;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import shared.AppItemBinding;

public final class ServerViewHolder extends RecyclerView.ViewHolder {
    public final TextView distanceText;
    public final TextView nameText;
    public final ConstraintLayout container;
    public final TextView sponsorText;

    public ServerViewHolder(AppItemBinding binding) {
        super((ConstraintLayout) binding.root);
        this.sponsorText = (TextView) binding.headerView;
        this.nameText = (TextView) binding.titleView;
        this.distanceText = (TextView) binding.detailView;

        ConstraintLayout layout = (ConstraintLayout) binding.container;
        Intrinsics.checkNotNullExpressionValue(layout, "container");
        this.container = layout;
    }
}
