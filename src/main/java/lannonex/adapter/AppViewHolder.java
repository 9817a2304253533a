/*
 * Holds one card's binding plus its adapter, so bind code can reach the adapter's Glide manager
 * and filter. The click listener is attached once, when the holder is created, not on every bind.
 */
package lannonex.adapter;

import androidx.recyclerview.widget.RecyclerView;

import androidx.cardview.widget.CardView;

import app.results.list.ClickListener;

import bindings.AppItemBinding;

public final class AppViewHolder extends RecyclerView.ViewHolder {
    public final AppListAdapter adapter;
    public final AppItemBinding binding;

    public AppViewHolder(AppListAdapter appListAdapter, AppItemBinding appItemBinding) {
        super((CardView) appItemBinding.root);
        this.adapter = appListAdapter;
        this.binding = appItemBinding;
        ((CardView) appItemBinding.root).setOnClickListener(new ClickListener(this, 2, appListAdapter));
    }
}
