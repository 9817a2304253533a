package rating;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import android.widget.TextView;

/**
 * View binding of the rate-us dialog (res/layout/dialog_rate_us.xml), bound by hand in
 * SettingFragment. submitButton is the send button and feedbackText the thank-you text (the
 * titleText view, hidden until a low rating is sent); RateClickHandler uses those names.
 */
public final class MediaItemBinding {
    public final ConstraintLayout root;
    public final ShapeableImageView closeButton;
    public final TextView sendButton;
    public final TextView submitButton;
    public final AppCompatTextView titleText;
    public final AppCompatTextView feedbackText;
    public final AppCompatRatingBar ratingBar;

    /**
     * Takes five views but fills seven fields: submitButton and feedbackText are filled from
     * sendButton and titleText.
     */
    public MediaItemBinding(ConstraintLayout root, ShapeableImageView closeButton, TextView sendButton,
            AppCompatTextView titleText, AppCompatRatingBar ratingBar) {
        this.root = root;
        this.closeButton = closeButton;
        this.sendButton = sendButton;
        // Same TextView as sendButton. A listener or text set through either name lands on the one
        // view.
        this.submitButton = sendButton;
        this.titleText = titleText;
        // Same view as titleText, so showing the thank-you text also changes what titleText shows.
        this.feedbackText = titleText;
        this.ratingBar = ratingBar;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
