/*
 * Wraps any given view as a row holder with no binding and no click handling.
 */
package app.results.list;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

public final class PlainViewHolder extends RecyclerView.ViewHolder {
    public PlainViewHolder(View view) {
        super(view);
    }
}
