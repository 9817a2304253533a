package app.results.list;

import androidx.recyclerview.widget.RecyclerView;

import mediabinding.MediaItemBinding;

/**
 * Holder for one media file of MediaAdapter's file lists (the WhatsApp scan): its binding and the
 * adapter, whose selectedPosition decides whether the selection mark shows.
 */
public final class MediaViewHolder extends RecyclerView.ViewHolder {
    public final MediaAdapter adapter;
    public final MediaItemBinding binding;

    public MediaViewHolder(MediaAdapter mediaAdapter, MediaItemBinding mediaItemBinding) {
        super(mediaItemBinding.rootView);
        this.adapter = mediaAdapter;
        this.binding = mediaItemBinding;
    }
}
