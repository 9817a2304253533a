/*
 * Holds typed references to the privacy policy screen: a back control, its arrow image and the
 * WebView. inflate builds the tree and bind resolves the three views in order, throwing on the
 * first one absent, so no field of a returned binding is null.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.ralnoro.virus.cleaner.antivirus.lannonex.R;

/** View binding of res/layout/activity_privacy_policy.xml: Privacy policy screen (PrivacyPolicyActivity): back button with arrow and the policy WebView. */
public final class ActivityPrivacyPolicyBinding {
    /**
     * bind casts the inflated root to LinearLayout; another root class throws ClassCastException.
     */
    public final LinearLayout root;
    /**
     * A LinearLayout rather than a Button; it reacts to taps only through a listener the caller
     * sets.
     */
    public final LinearLayout backButton;
    public final ImageView arrow;
    /**
     * Resolved from privacy_policy_web_view; the binding only holds it and loads no content.
     */
    public final WebView webView;

    public ActivityPrivacyPolicyBinding(LinearLayout root, LinearLayout backButton, ImageView arrow, WebView webView) {
        this.root = root;
        this.backButton = backButton;
        this.arrow = arrow;
        this.webView = webView;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static ActivityPrivacyPolicyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent; inflating with false then adding returns the
     * layout root.
     */
    public static ActivityPrivacyPolicyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_privacy_policy, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Throws naming the first view the layout lacks. */
    public static ActivityPrivacyPolicyBinding bind(View view) {
        LinearLayout backButton = view.findViewById(R.id.privacy_policy_back);
        if (backButton == null) {
            throw missing(view, R.id.privacy_policy_back);
        }
        ImageView arrow = view.findViewById(R.id.privacy_policy_arrow);
        if (arrow == null) {
            throw missing(view, R.id.privacy_policy_arrow);
        }
        WebView webView = view.findViewById(R.id.privacy_policy_web_view);
        if (webView == null) {
            throw missing(view, R.id.privacy_policy_web_view);
        }
        return new ActivityPrivacyPolicyBinding((LinearLayout) view, backButton, arrow, webView);
    }

    /**
     * getResourceName throws Resources.NotFoundException when the ID does not exist.
     */
    private static NullPointerException missing(View view, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
