/*
 * Wraps the feedback screen layout, exposing the back arrow, eight option check boxes, the text
 * input and the submit button as typed final fields. inflate builds the view tree from the layout
 * and hands it to bind, which resolves the eleven child ids in a fixed order and fails on the
 * first one that is absent. The finished instance keeps the same view references for its whole
 * life.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.ralnoro.virus.cleaner.antivirus.lannonex.R;

/** View binding of res/layout/activity_feedback.xml: Feedback screen (FeedbackActivity): eight options, a text box shown with "other", send button. */
public final class FeedbackBinding {
    /**
     * The layout's top-level view, returned by getRoot for use as the screen content.
     */
    public final LinearLayout root;
    public final ImageView backButton;
    public final MaterialCheckBox firstOption;
    public final MaterialCheckBox secondOption;
    public final MaterialCheckBox thirdOption;
    public final MaterialCheckBox fourthOption;
    public final MaterialCheckBox fifthOption;
    public final MaterialCheckBox sixthOption;
    public final MaterialCheckBox seventhOption;
    public final MaterialCheckBox otherOption;
    public final EditText feedbackInput;
    public final Button submitButton;

    /**
     * The twelve arguments map one-to-one onto the fields; eight of them share the
     * MaterialCheckBox type, so swapping two options still compiles but wires the wrong box to the
     * wrong field, and argument order must follow the parameter list exactly.
     */
    public FeedbackBinding(LinearLayout root, ImageView backButton, MaterialCheckBox firstOption, MaterialCheckBox secondOption, MaterialCheckBox thirdOption, MaterialCheckBox fourthOption, MaterialCheckBox fifthOption, MaterialCheckBox sixthOption, MaterialCheckBox seventhOption, MaterialCheckBox otherOption, EditText feedbackInput, Button submitButton) {
        this.root = root;
        this.backButton = backButton;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.thirdOption = thirdOption;
        this.fourthOption = fourthOption;
        this.fifthOption = fifthOption;
        this.sixthOption = sixthOption;
        this.seventhOption = seventhOption;
        this.otherOption = otherOption;
        this.feedbackInput = feedbackInput;
        this.submitButton = submitButton;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static FeedbackBinding inflate(LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the caller decides where the returned root
        // goes.
        return inflate(inflater, null, false);
    }

    public static FeedbackBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach; the root is added by hand below so bind still
        // receives the layout root, and attachToParent true requires a non-null parent since
        // addView is called on it.
        View view = inflater.inflate(R.layout.activity_feedback, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Throws naming the first view the layout lacks. */
    public static FeedbackBinding bind(View view) {
        // The back arrow is checked first, so a layout lacking both it and any option reports
        // feedback_back.
        ImageView backButton = view.findViewById(R.id.feedback_back);
        if (backButton == null) {
            throw missing(view, R.id.feedback_back);
        }
        // Ids feedback_option_1 through feedback_option_7 map to firstOption through
        // seventhOption, and the last box has its own id; adding an option needs a new id, field,
        // constructor parameter and check here.
        MaterialCheckBox firstOption = view.findViewById(R.id.feedback_option_1);
        if (firstOption == null) {
            throw missing(view, R.id.feedback_option_1);
        }
        MaterialCheckBox secondOption = view.findViewById(R.id.feedback_option_2);
        if (secondOption == null) {
            throw missing(view, R.id.feedback_option_2);
        }
        MaterialCheckBox thirdOption = view.findViewById(R.id.feedback_option_3);
        if (thirdOption == null) {
            throw missing(view, R.id.feedback_option_3);
        }
        MaterialCheckBox fourthOption = view.findViewById(R.id.feedback_option_4);
        if (fourthOption == null) {
            throw missing(view, R.id.feedback_option_4);
        }
        MaterialCheckBox fifthOption = view.findViewById(R.id.feedback_option_5);
        if (fifthOption == null) {
            throw missing(view, R.id.feedback_option_5);
        }
        MaterialCheckBox sixthOption = view.findViewById(R.id.feedback_option_6);
        if (sixthOption == null) {
            throw missing(view, R.id.feedback_option_6);
        }
        MaterialCheckBox seventhOption = view.findViewById(R.id.feedback_option_7);
        if (seventhOption == null) {
            throw missing(view, R.id.feedback_option_7);
        }
        MaterialCheckBox otherOption = view.findViewById(R.id.feedback_option_other);
        if (otherOption == null) {
            throw missing(view, R.id.feedback_option_other);
        }
        EditText feedbackInput = view.findViewById(R.id.feedback_input);
        if (feedbackInput == null) {
            throw missing(view, R.id.feedback_input);
        }
        Button submitButton = view.findViewById(R.id.feedback_submit);
        if (submitButton == null) {
            throw missing(view, R.id.feedback_submit);
        }
        // The cast assumes the layout root is a LinearLayout; any other root type raises
        // ClassCastException after every lookup has succeeded.
        return new FeedbackBinding((LinearLayout) view, backButton, firstOption, secondOption, thirdOption, fourthOption, fifthOption, sixthOption, seventhOption, otherOption, feedbackInput, submitButton);
    }

    private static NullPointerException missing(View view, int id) {
        // getResourceName returns the "package:type/name" form, so a missing submit button gives a
        // message ending in id/feedback_submit.
        return new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
