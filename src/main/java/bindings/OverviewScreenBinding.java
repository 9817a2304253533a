/*
 * Holds twenty-five views as public final fields that the constructor sets once and that never
 * change afterwards.
 */
package bindings;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;

/**
 * View binding of one of the screens SwitchingProvider inflates: the root and the child views the
 * screen reads, in the order the provider passes them.
 */
public final class OverviewScreenBinding {
    /**
     * Numbered suffixes count repeats of a type in declaration order: text through text7 are eight
     * TextViews, image through image5 are six ImageViews besides icon, and list, list1 and list2
     * are three RecyclerViews.
     */
    public final ConstraintLayout root;
    public final ImageView icon;
    public final ConstraintLayout layout;
    public final ConstraintLayout layout1;
    public final TextView text;
    public final ProgressBar progress;
    public final ImageView image;
    public final TextView text1;
    public final RecyclerView list;
    public final ImageView image1;
    public final ImageView image2;
    public final ImageView image3;
    public final ImageView image4;
    public final TextView text2;
    public final ProgressBar progress1;
    public final RecyclerView list1;
    /**
     * The only view here from the Lottie library, so this class depends on that library at compile
     * time.
     */
    public final LottieAnimationView animation;
    public final TextView text3;
    public final TextView text4;
    public final ProgressBar progress2;
    public final ImageView image5;
    public final TextView text5;
    public final RecyclerView list2;
    public final TextView text6;
    public final TextView text7;

    /**
     * Arguments are taken positionally in field order with no checks; because many share a type,
     * such as the seven ImageView parameters, swapping two of them compiles and binds the wrong
     * view.
     */
    public OverviewScreenBinding(ConstraintLayout root, ImageView icon, ConstraintLayout layout, ConstraintLayout layout1, TextView text, ProgressBar progress, ImageView image, TextView text1, RecyclerView list, ImageView image1, ImageView image2, ImageView image3, ImageView image4, TextView text2, ProgressBar progress1, RecyclerView list1, LottieAnimationView animation, TextView text3, TextView text4, ProgressBar progress2, ImageView image5, TextView text5, RecyclerView list2, TextView text6, TextView text7) {
        // Plain reference assignments with no validation, so a null argument leaves that field
        // null for the life of the object.
        this.root = root;
        this.icon = icon;
        this.layout = layout;
        this.layout1 = layout1;
        this.text = text;
        this.progress = progress;
        this.image = image;
        this.text1 = text1;
        this.list = list;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.image4 = image4;
        this.text2 = text2;
        this.progress1 = progress1;
        this.list1 = list1;
        this.animation = animation;
        this.text3 = text3;
        this.text4 = text4;
        this.progress2 = progress2;
        this.image5 = image5;
        this.text5 = text5;
        this.list2 = list2;
        this.text6 = text6;
        this.text7 = text7;
    }
}
