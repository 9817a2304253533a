package app.results.list;

import androidx.recyclerview.widget.RecyclerView;

import app.cleaner.ClickHandler;

import mediabinding.MediaItemBinding;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holder for the drawable grid; the whole row root receives the click handler.
 */
public final class AnimatedThumbnailViewHolder extends RecyclerView.ViewHolder {
    public final MediaAdapter adapter;
    public final MediaItemBinding binding;

    public AnimatedThumbnailViewHolder(MediaAdapter mediaAdapter, MediaItemBinding mediaItemBinding) {
        super((ConstraintLayout) mediaItemBinding.root);
        this.adapter = mediaAdapter;
        this.binding = mediaItemBinding;
        ((ConstraintLayout) mediaItemBinding.root).setOnClickListener(new ClickHandler(this, 1));
    }
}
