/*
 * Keeps fourteen views of one screen in public final fields set once by the constructor, among
 * them four progress bars and two image views.
 */
package bindings;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of one of the screens SwitchingProvider inflates: the root and the child views the
 * screen reads, in the order the provider passes them.
 */
public final class StatsScreenBinding {
    public final ConstraintLayout root;
    public final TextView text;
    public final TextView text1;
    public final TextView text2;
    public final LinearLayout layout;
    public final TextView text3;
    /**
     * progress through progress3 are four ProgressBars told apart only by suffix; which is which
     * is fixed by the argument order the constructor receives.
     */
    public final ProgressBar progress;
    public final ProgressBar progress1;
    public final ProgressBar progress2;
    public final ProgressBar progress3;
    /**
     * image and image1 are AppCompatImageView, so their arguments must be that subtype rather than
     * a plain ImageView.
     */
    public final AppCompatImageView image;
    public final AppCompatImageView image1;
    public final TextView text4;
    public final TextView text5;

    /**
     * Arguments are taken by position; the six TextView and four ProgressBar parameters can be
     * swapped within their type without a compile error.
     */
    public StatsScreenBinding(ConstraintLayout root, TextView text, TextView text1, TextView text2, LinearLayout layout, TextView text3, ProgressBar progress, ProgressBar progress1, ProgressBar progress2, ProgressBar progress3, AppCompatImageView image, AppCompatImageView image1, TextView text4, TextView text5) {
        this.root = root;
        this.text = text;
        this.text1 = text1;
        this.text2 = text2;
        this.layout = layout;
        this.text3 = text3;
        this.progress = progress;
        this.progress1 = progress1;
        this.progress2 = progress2;
        this.progress3 = progress3;
        this.image = image;
        this.image1 = image1;
        this.text4 = text4;
        this.text5 = text5;
    }
}
