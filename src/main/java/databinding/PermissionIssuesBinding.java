/*
 * Binds the permission issues screen's root, back button, issues text and settings button. bind
 * checks the three children in order and throws for the first missing one. Both inflate overloads
 * funnel into it after an optional addView onto the parent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.ralnoro.virus.cleaner.antivirus.lannonex.R;

/** View binding of res/layout/activity_permission_issues.xml: Permission issues screen (PermissionIssuesActivity): missing permissions and a button to the app settings. */
public final class PermissionIssuesBinding {
    public final LinearLayout root;
    public final ImageView backButton;
    public final TextView issuesText;
    public final Button settingsButton;

    public PermissionIssuesBinding(LinearLayout root, ImageView backButton, TextView issuesText, Button settingsButton) {
        this.root = root;
        this.backButton = backButton;
        this.issuesText = issuesText;
        this.settingsButton = settingsButton;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static PermissionIssuesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent with attach false lets the inflater build layout parameters for it.
     * attachToParent true then requires a non-null parent for addView.
     */
    public static PermissionIssuesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_permission_issues, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Throws naming the first view the layout lacks. */
    public static PermissionIssuesBinding bind(View view) {
        // Ids use a permission_issues_ prefix that the fields omit; for example, settingsButton
        // maps to permission_issues_settings.
        ImageView backButton = view.findViewById(R.id.permission_issues_back);
        if (backButton == null) {
            throw missing(view, R.id.permission_issues_back);
        }
        TextView issuesText = view.findViewById(R.id.permission_issues_text);
        if (issuesText == null) {
            throw missing(view, R.id.permission_issues_text);
        }
        Button settingsButton = view.findViewById(R.id.permission_issues_settings);
        if (settingsButton == null) {
            throw missing(view, R.id.permission_issues_settings);
        }
        // Reached only when all three children exist. The root itself must be a LinearLayout, or
        // the cast throws ClassCastException.
        return new PermissionIssuesBinding((LinearLayout) view, backButton, issuesText, settingsButton);
    }

    /**
     * The exception is built here and thrown by the caller, with the view's full resource name in
     * the message.
     */
    private static NullPointerException missing(View view, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
