/*
 * Holds one language row and attaches a ClickListener, built from this holder, the number 1 and
 * the adapter, to the row's container view once per holder.
 */
package app.results.list;

import androidx.recyclerview.widget.RecyclerView;

import serverbinding.ServerItemBinding;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ServerViewHolder extends RecyclerView.ViewHolder {
    public final ServerItemBinding binding;

    public ServerViewHolder(ResultAdapter resultAdapter, ServerItemBinding serverItemBinding) {
        super((ConstraintLayout) serverItemBinding.root);
        this.binding = serverItemBinding;
        ((ConstraintLayout) serverItemBinding.container).setOnClickListener(new ClickListener(this, 1, resultAdapter));
    }
}
