/*
 * Holds typed references to the resolve-issues screen: a message text and two buttons. inflate
 * creates the tree and passes it to bind, which resolves the three views in order. bind throws a
 * NullPointerException naming the first absent ID, so a returned binding never holds a null view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnoro.virus.cleaner.antivirus.lannonex.R;

/** View binding of res/layout/activity_resolve_issues.xml: Resolve-issues screen (ResolveIssuesActivity): message and two buttons. */
public final class ActivityResolveIssuesBinding {
    /**
     * bind casts the inflated root to LinearLayout; another root class throws ClassCastException.
     */
    public final LinearLayout root;
    /**
     * Resolved from resolve_issues_message.
     */
    public final TextView messageText;
    /**
     * primaryButton and secondaryButton come from resolve_issues_primary_button and
     * resolve_issues_secondary_button; the binding sets no text or listener.
     */
    public final Button primaryButton;
    public final Button secondaryButton;

    public ActivityResolveIssuesBinding(LinearLayout root, TextView messageText, Button primaryButton, Button secondaryButton) {
        this.root = root;
        this.messageText = messageText;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static ActivityResolveIssuesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent with a null parent throws in addView. Inflating unattached and adding
     * afterwards keeps the returned view the layout root.
     */
    public static ActivityResolveIssuesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_resolve_issues, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Throws naming the first view the layout lacks. */
    public static ActivityResolveIssuesBinding bind(View view) {
        TextView messageText = view.findViewById(R.id.resolve_issues_message);
        if (messageText == null) {
            throw missing(view, R.id.resolve_issues_message);
        }
        Button primaryButton = view.findViewById(R.id.resolve_issues_primary_button);
        if (primaryButton == null) {
            throw missing(view, R.id.resolve_issues_primary_button);
        }
        Button secondaryButton = view.findViewById(R.id.resolve_issues_secondary_button);
        if (secondaryButton == null) {
            throw missing(view, R.id.resolve_issues_secondary_button);
        }
        return new ActivityResolveIssuesBinding((LinearLayout) view, messageText, primaryButton, secondaryButton);
    }

    /**
     * The message carries the full "package:id/name" text.
     */
    private static NullPointerException missing(View view, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
