package app.results.list;

import recycler.BaseViewHolder;

import android.view.View;

/**
 * Holder with no binding or listeners.
 */
public final class PlainViewHolder extends BaseViewHolder {
    public PlainViewHolder(View view) {
        super(view);
    }
}
