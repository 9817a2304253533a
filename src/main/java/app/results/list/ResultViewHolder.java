/*
 * Holds one result card and wires its four tappable views to ResultClickListener, each with its
 * own action number. The wiring happens once, when the holder is created, rather than on every
 * bind.
 */
package app.results.list;

import androidx.recyclerview.widget.RecyclerView;

import resultbinding.ResultItemBinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class ResultViewHolder extends RecyclerView.ViewHolder {
    public final ResultItemBinding binding;

    public ResultViewHolder(ResultAdapter resultAdapter, ResultItemBinding resultItemBinding) {
        super((CardView) resultItemBinding.root);
        this.binding = resultItemBinding;
        TextView textView = (TextView) resultItemBinding.firstButton;
        // Each listener keeps the holder rather than a position, so a recycled holder needs no
        // rewiring when it shows another row.
        textView.setOnClickListener(new ResultClickListener(this, resultAdapter, 0));
        TextView textView2 = (TextView) resultItemBinding.secondButton;
        textView2.setOnClickListener(new ResultClickListener(this, resultAdapter, 1));
        TextView textView3 = (TextView) resultItemBinding.thirdButton;
        textView3.setOnClickListener(new ResultClickListener(this, resultAdapter, 2));
        ImageView imageView = (ImageView) resultItemBinding.leadingIcon;
        imageView.setOnClickListener(new ResultClickListener(this, resultAdapter, 3));
    }
}
