/*
 * Keeps twelve views of one screen in public final fields that the constructor fills once.
 */
package bindings;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;

/**
 * View binding of one of the screens SwitchingProvider inflates: the root and the child views the
 * screen reads, in the order the provider passes them.
 */
public final class ScanReportDetailBinding {
    public final ConstraintLayout root;
    public final TextView text;
    public final TextView text1;
    public final ImageView image;
    public final TextView text2;
    public final LottieAnimationView animation;
    public final RecyclerView list;
    public final CardView card;
    public final TextView text3;
    /**
     * text4 is declared as AppCompatTextView rather than TextView, so its argument must be that
     * subtype; the other text fields accept any TextView.
     */
    public final AppCompatTextView text4;
    public final TextView text5;
    public final TextView text6;

    /**
     * Arguments are matched to fields by position; the six TextView parameters can be exchanged
     * with one another without a compile error, so the order must match exactly.
     */
    public ScanReportDetailBinding(ConstraintLayout root, TextView text, TextView text1, ImageView image, TextView text2, LottieAnimationView animation, RecyclerView list, CardView card, TextView text3, AppCompatTextView text4, TextView text5, TextView text6) {
        // Stored as given, with no null checks.
        this.root = root;
        this.text = text;
        this.text1 = text1;
        this.image = image;
        this.text2 = text2;
        this.animation = animation;
        this.list = list;
        this.card = card;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.text6 = text6;
    }
}
