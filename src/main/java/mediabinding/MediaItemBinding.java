/*
 * Inflates the media_item layout and looks up its thumbnail and selection-mark views once, so list
 * holders reuse these references instead of searching again. Both shorter inflate overloads go
 * through the three-argument one, and every path ends in bind.
 */
package mediabinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.airbnb.lottie.LottieAnimationView;
import com.ralnoro.virus.cleaner.antivirus.lannonex.R;

/** View binding of res/layout/media_item.xml: one media file (thumbnail and selection mark). */
public final class MediaItemBinding {
    public final ConstraintLayout rootView;
    /** The same view as rootView (both names are used by the holders). */
    public final ConstraintLayout root;
    public final LottieAnimationView thumbnail;
    public final LottieAnimationView selectionMark;

    private MediaItemBinding(ConstraintLayout root) {
        this.rootView = root;
        this.root = root;
        this.thumbnail = root.findViewById(R.id.thumbnail);
        this.selectionMark = root.findViewById(R.id.selectionMark);
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static MediaItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MediaItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static MediaItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated detached, so inflate returns the layout root rather than
        // the parent; attaching is done separately below.
        View root = inflater.inflate(R.layout.media_item, parent, false);
        if (attachToParent) {
            // The parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    public static MediaItemBinding bind(View root) {
        // Throws ClassCastException unless the root is a ConstraintLayout.
        return new MediaItemBinding((ConstraintLayout) root);
    }
}
