/*
 * Wraps one MediaItemBinding as a RecyclerView view holder: the binding's root view, cast to
 * ConstraintLayout, becomes the item view, and the creating MediaAdapter is kept beside it.
 */
package app.results.list;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.recyclerview.widget.RecyclerView;

import mediabinding.MediaItemBinding;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public final MediaItemBinding binding;
    public final MediaAdapter owner;

    public BindingViewHolder(MediaAdapter mediaAdapter, MediaItemBinding mediaItemBinding) {
        super((ConstraintLayout) mediaItemBinding.rootView);
        this.owner = mediaAdapter;
        this.binding = mediaItemBinding;
    }
}
