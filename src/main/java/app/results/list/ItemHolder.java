/*
 * Binds one large-app row and attaches a type 0 ClickListener, with this holder as target and the
 * adapter as extra, so tapping the row toggles that app's selection.
 */
package app.results.list;

import androidx.recyclerview.widget.RecyclerView;

import androidx.constraintlayout.widget.ConstraintLayout;

import layouts.AppItemBinding;

public final class ItemHolder extends RecyclerView.ViewHolder {
    public final AppItemBinding binding;

    public ItemHolder(ResultAdapter adapter,AppItemBinding binding) {
        super((ConstraintLayout)binding.root);
        this.binding = binding;
        ((ConstraintLayout)binding.root).setOnClickListener(new ClickListener(this, 0, adapter));
    }
}
