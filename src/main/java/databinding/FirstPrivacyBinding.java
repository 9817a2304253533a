/*
 * Wraps the first-run privacy screen layout, giving typed access to the policy text, the policy
 * link, the accept check box and the continue button. inflate creates the tree from
 * activity_first_privacy and bind resolves the four ids in order, throwing on the first missing
 * one before the instance is built.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.ralnoro.virus.cleaner.antivirus.lannonex.R;

/** View binding of res/layout/activity_first_privacy.xml: First-run privacy screen (FirstPrivacyActivity): policy text and link, accept box, continue button. */
public final class FirstPrivacyBinding {
    /**
     * Top-level view returned by getRoot; bind casts the layout root to LinearLayout.
     */
    public final LinearLayout root;
    public final TextView policyText;
    public final TextView policyLink;
    public final CheckBox policyCheckBox;
    public final Button acceptButton;

    /**
     * Stores the references as given; bind is the path that checks each one is present first.
     */
    public FirstPrivacyBinding(LinearLayout root, TextView policyText, TextView policyLink, CheckBox policyCheckBox, Button acceptButton) {
        this.root = root;
        this.policyText = policyText;
        this.policyLink = policyLink;
        this.policyCheckBox = policyCheckBox;
        this.acceptButton = acceptButton;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static FirstPrivacyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FirstPrivacyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand so bind always gets the layout root; passing true for
        // attachToParent needs a non-null parent.
        View view = inflater.inflate(R.layout.activity_first_privacy, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Throws naming the first view the layout lacks. */
    public static FirstPrivacyBinding bind(View view) {
        // Lookups run text, link, check box, button and stop at the first null, so a missing link
        // is reported even if the button is also absent.
        TextView policyText = view.findViewById(R.id.first_privacy_text);
        if (policyText == null) {
            throw missing(view, R.id.first_privacy_text);
        }
        TextView policyLink = view.findViewById(R.id.first_privacy_link);
        if (policyLink == null) {
            throw missing(view, R.id.first_privacy_link);
        }
        CheckBox policyCheckBox = view.findViewById(R.id.first_privacy_check);
        if (policyCheckBox == null) {
            throw missing(view, R.id.first_privacy_check);
        }
        Button acceptButton = view.findViewById(R.id.first_privacy_accept);
        if (acceptButton == null) {
            throw missing(view, R.id.first_privacy_accept);
        }
        // Throws ClassCastException if the layout root is not a LinearLayout, after all four views
        // were found.
        return new FirstPrivacyBinding((LinearLayout) view, policyText, policyLink, policyCheckBox, acceptButton);
    }

    private static NullPointerException missing(View view, int id) {
        // A missing accept button gives a message ending in id/first_privacy_accept, the form
        // getResourceName returns.
        return new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
