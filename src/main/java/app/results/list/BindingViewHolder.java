package app.results.list;

import androidx.constraintlayout.widget.ConstraintLayout;

import F0.o0_2;

import ui.binding.MediaItemBinding;

/**
 * Holds a media row binding and its owning adapter; the binding's root view must be a
 * ConstraintLayout.
 */
public final class BindingViewHolder extends o0_2 {
    public final MediaItemBinding binding;
    public final MediaAdapter owner;

    public BindingViewHolder(MediaAdapter mediaAdapter, MediaItemBinding mediaItemBinding) {
        super((ConstraintLayout) mediaItemBinding.rootView);
        this.owner = mediaAdapter;
        this.binding = mediaItemBinding;
    }
}
