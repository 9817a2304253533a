/*
 * Gathers the junk clean screen's root and thirty-one child views into one object. Unlike the
 * checked bindings, lookups run in the private constructor with no null checks. An id absent from
 * the layout leaves its field null instead of failing early, so code reading a field cannot assume
 * it is set. inflate inflates, optionally attaches, then calls bind, and bind only casts the root
 * and constructs.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.ralnoro.virus.cleaner.antivirus.lannonex.R;

/** View binding of res/layout/activity_junk_clean.xml: the junk clean screen (junk, residual and empty lists). */
public final class JunkCleanBinding {
    /**
     * Every other field is found beneath this view, so all of them share its lifetime.
     */
    public final LinearLayout rootView;
    public final ImageView backButton;
    public final View header;
    public final TextView scanPercent;
    public final View progressView;
    public final TextView progressText;
    public final ProgressBar progressBar;
    public final LinearLayout content;
    public final LinearLayout rows;
    /**
     * The junk, residual and empty sections each get the same triple of fields: a TextView, an
     * ImageView and a RecyclerView, declared in that order.
     */
    public final TextView junkRow;
    public final ImageView junkRowButton;
    public final RecyclerView junkRecycler;
    public final TextView residualRow;
    public final ImageView residualRowButton;
    public final RecyclerView residualRecycler;
    public final TextView emptyRow;
    public final ImageView emptyRowButton;
    public final RecyclerView emptyRecycler;
    public final LottieAnimationView animationView;
    public final LottieAnimationView circularView;
    public final ImageView doneIcon;
    public final View doneGradientCircle;
    public final TextView statusText;
    public final TextView hintText;
    public final TextView sizeText;
    public final TextView unitText;
    public final TextView cacheSizeText;
    public final TextView logSizeText;
    public final TextView tempSizeText;
    public final Button cleanButton;
    public final LinearLayout footer;
    public final LinearLayout dialogRoot;

    /**
     * Private, so bind is the only way in. Each final field is resolved once here, and
     * findViewById searches the whole subtree below root, root included.
     */
    private JunkCleanBinding(LinearLayout root) {
        this.rootView = root;
        // A lookup returns null, never throws, when no view in the tree has the id.
        this.backButton = root.findViewById(R.id.backButton);
        this.header = root.findViewById(R.id.header);
        this.scanPercent = root.findViewById(R.id.scanPercent);
        this.progressView = root.findViewById(R.id.progressView);
        this.progressText = root.findViewById(R.id.progressText);
        this.progressBar = root.findViewById(R.id.progressBar);
        this.content = root.findViewById(R.id.content);
        this.rows = root.findViewById(R.id.rows);
        this.junkRow = root.findViewById(R.id.junkRow);
        this.junkRowButton = root.findViewById(R.id.junkRowButton);
        this.junkRecycler = root.findViewById(R.id.junkRecycler);
        this.residualRow = root.findViewById(R.id.residualRow);
        this.residualRowButton = root.findViewById(R.id.residualRowButton);
        this.residualRecycler = root.findViewById(R.id.residualRecycler);
        this.emptyRow = root.findViewById(R.id.emptyRow);
        this.emptyRowButton = root.findViewById(R.id.emptyRowButton);
        this.emptyRecycler = root.findViewById(R.id.emptyRecycler);
        this.animationView = root.findViewById(R.id.animationView);
        this.circularView = root.findViewById(R.id.circularView);
        this.doneIcon = root.findViewById(R.id.doneIcon);
        this.doneGradientCircle = root.findViewById(R.id.doneGradientCircle);
        this.statusText = root.findViewById(R.id.statusText);
        this.hintText = root.findViewById(R.id.hintText);
        this.sizeText = root.findViewById(R.id.sizeText);
        this.unitText = root.findViewById(R.id.unitText);
        this.cacheSizeText = root.findViewById(R.id.cacheSizeText);
        this.logSizeText = root.findViewById(R.id.logSizeText);
        this.tempSizeText = root.findViewById(R.id.tempSizeText);
        this.cleanButton = root.findViewById(R.id.cleanButton);
        this.footer = root.findViewById(R.id.footer);
        this.dialogRoot = root.findViewById(R.id.dialogRoot);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static JunkCleanBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is given to the inflater only for building layout parameters. Attaching is a
     * separate addView, so attachToParent true with a null parent throws NullPointerException.
     */
    public static JunkCleanBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_junk_clean, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The cast throws ClassCastException when the root is not a LinearLayout. A null root passes
     * the cast and fails at the first findViewById in the constructor.
     */
    public static JunkCleanBinding bind(View root) {
        return new JunkCleanBinding((LinearLayout) root);
    }
}
