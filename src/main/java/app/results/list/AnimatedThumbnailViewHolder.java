/*
 * Holds one thumbnail row for MediaAdapter mode 0 and attaches a ClickHandler to the row root.
 * toggle keeps a single selection by rewriting the adapter's selectedPosition and rebinding both
 * the old and the new row.
 */
package app.results.list;

import androidx.recyclerview.widget.RecyclerView;

import app.cleaner.ClickHandler;

import mediabinding.MediaItemBinding;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class AnimatedThumbnailViewHolder extends RecyclerView.ViewHolder {
    public final MediaAdapter adapter;
    public final MediaItemBinding binding;

    public AnimatedThumbnailViewHolder(MediaAdapter mediaAdapter, MediaItemBinding mediaItemBinding) {
        super((ConstraintLayout) mediaItemBinding.root);
        this.adapter = mediaAdapter;
        this.binding = mediaItemBinding;
        ((ConstraintLayout) mediaItemBinding.root).setOnClickListener(new ClickHandler(this, 1));
    }

    /** A click on a thumbnail moves the selection mark to this row (one selected row at a time). */
    public final void toggle() {
        // NO_POSITION comes back while the row is being removed or is not yet laid out, and
        // returning then keeps a stale index out of selectedPosition.
        int position = getBindingAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int previous = adapter.selectedPosition;
        adapter.selectedPosition = position;
        // selectedPosition starts at 0, so a first tap on row 3 refreshes rows 0 and 3; a negative
        // value skips the old-row refresh.
        if (previous >= 0) {
            adapter.notifyItemChanged(previous);
        }
        adapter.notifyItemChanged(position);
    }
}
