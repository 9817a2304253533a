/*
 * Holds the views of the missing-WebView dialog: a LinearLayout root with a message and two
 * clickable texts. Unlike the ConstraintLayout bindings, the constructor takes views already
 * found, and inflate does the lookups itself before handing them over.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.widget.LinearLayout;

import com.ralnoro.virus.cleaner.antivirus.lannonex.R;

/**
 * View binding of the dialog the splash shows when no WebView is installed (layout
 * web_view_missing_dialog): the message, "install" (action) and "close" (secondary) buttons.
 */
public final class WebViewMissingDialogBinding {
    public final LinearLayout root;
    public final TextView messageText;
    public final TextView actionButton;
    public final TextView secondaryButton;

    /**
     * Fields are stored as passed, so a null from a failed lookup in inflate stays null here.
     */
    public WebViewMissingDialogBinding(LinearLayout root, TextView messageText, TextView actionButton,
            TextView secondaryButton) {
        this.root = root;
        this.messageText = messageText;
        this.actionButton = actionButton;
        this.secondaryButton = secondaryButton;
    }

    public LinearLayout getRoot() {
        return this.root;
    }

    public static WebViewMissingDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WebViewMissingDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View view = inflater.inflate(R.layout.web_view_missing_dialog, parent, attach);
        // The three lookups run on the inflated view and each returns null if the layout lacks
        // that id; the cast throws ClassCastException unless the view is a LinearLayout.
        return new WebViewMissingDialogBinding((LinearLayout) view, view.findViewById(R.id.messageText),
                view.findViewById(R.id.actionButton), view.findViewById(R.id.secondaryButton));
    }
}
