/*
 * Holds typed references to the views of the dialog_rating_done layout. The inflate method
 * inflates the layout, then looks up each child by id, and the constructor stores them in fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralnoro.virus.cleaner.antivirus.lannonex.R;

/**
 * View binding of the exit dialog shown on back from the first main tab (layout
 * dialog_rating_done): exit, rate and "not now" buttons, four shortcuts (full scan, junk clean,
 * WhatsApp clean, fast scan: rate5..rate2) and a native ad.
 */
public final class DialogRatingDoneBinding {
    public final ConstraintLayout root;
    public final LinearLayout adView;
    public final View exit;
    public final View rateNow;
    public final View notNow;
    public final View rate5;
    public final View rate4;
    public final View rate3;
    public final View rate2;

    public DialogRatingDoneBinding(ConstraintLayout root, LinearLayout adView, View exit, View rateNow, View notNow,
            View rate5, View rate4, View rate3, View rate2) {
        this.root = root;
        this.adView = adView;
        this.exit = exit;
        this.rateNow = rateNow;
        this.notNow = notNow;
        this.rate5 = rate5;
        this.rate4 = rate4;
        this.rate3 = rate3;
        this.rate2 = rate2;
    }

    public ConstraintLayout getRoot() {
        return this.root;
    }

    /**
     * Inflates without a parent and without attaching. The caller adds the root view, for example
     * as a dialog's content view.
     */
    public static DialogRatingDoneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The attach flag and parent are passed straight to LayoutInflater.inflate. When attach is
     * true, the returned view is the parent, and the cast to ConstraintLayout below then applies
     * to the parent.
     */
    public static DialogRatingDoneBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View view = inflater.inflate(R.layout.dialog_rating_done, parent, attach);
        // The layout root must be a ConstraintLayout, or the cast throws ClassCastException.
        // findViewById returns null for an id missing from the layout, and that null is stored in
        // the field without any check.
        return new DialogRatingDoneBinding((ConstraintLayout) view, view.findViewById(R.id.adView),
                view.findViewById(R.id.exit), view.findViewById(R.id.rateNow), view.findViewById(R.id.notNow),
                view.findViewById(R.id.rate5), view.findViewById(R.id.rate4), view.findViewById(R.id.rate3),
                view.findViewById(R.id.rate2));
    }
}
