/*
 * Keeps a file row's xq binding; its v field, a ConstraintLayout, is handed to the base class as
 * the item view.
 */
package filelist;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.ads.xq;

import recycler.BaseViewHolder;

public final class FileViewHolder extends BaseViewHolder {

    public final xq binding;

    public FileViewHolder(xq binding) {
        super((ConstraintLayout) binding.v);
        this.binding = binding;
    }
}
