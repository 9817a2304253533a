/*
 * Keeps fourteen views of one screen in public final fields, assigned once in the constructor.
 */
package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;

/**
 * View binding of one of the screens SwitchingProvider inflates: the root and the child views the
 * screen reads, in the order the provider passes them.
 */
public final class ResultScreenBinding {
    public final ConstraintLayout root;
    public final ImageView icon;
    /**
     * Lottie view; it makes this class depend on that library.
     */
    public final LottieAnimationView animation;
    public final LinearLayout layout;
    public final TextView text;
    public final TextView text1;
    public final TextView text2;
    /**
     * separator, separator1 and separator2 are typed as plain View, so only View methods are
     * available on them without a cast.
     */
    public final View separator;
    public final RecyclerView list;
    public final TextView text3;
    public final TextView text4;
    public final TextView text5;
    public final View separator1;
    public final View separator2;

    /**
     * Parameters follow field order; the six TextView and three View parameters can be swapped
     * without a compile error, so callers must match positions exactly.
     */
    public ResultScreenBinding(ConstraintLayout root, ImageView icon, LottieAnimationView animation, LinearLayout layout, TextView text, TextView text1, TextView text2, View separator, RecyclerView list, TextView text3, TextView text4, TextView text5, View separator1, View separator2) {
        // No null checks are made; each argument is stored as given.
        this.root = root;
        this.icon = icon;
        this.animation = animation;
        this.layout = layout;
        this.text = text;
        this.text1 = text1;
        this.text2 = text2;
        this.separator = separator;
        this.list = list;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.separator1 = separator1;
        this.separator2 = separator2;
    }
}
