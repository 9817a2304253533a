package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.fragment.app.FragmentContainerView;
import com.ralnoro.virus.cleaner.antivirus.lannonex.R;

/** View binding of res/layout/activity_whats_app_clean.xml: the WhatsApp clean screen holding the nav host. */
public final class ActivityWhatsAppCleanBinding {
    public final LinearLayout rootView;
    public final LinearLayout toolbar;
    public final ImageView backButton;
    public final FragmentContainerView navHostWhatsapp;
    /** Holds the nav host; shown again by NavDestinationListener on the result screens. */
    public final LinearLayout content;
    /** Bottom area under the nav host, shown on the result screens. */
    public final LinearLayout footer;

    /**
     * Nothing here is checked, so each field is null when the inflated layout has no view with its
     * id.
     */
    private ActivityWhatsAppCleanBinding(LinearLayout root) {
        this.rootView = root;
        this.toolbar = root.findViewById(R.id.toolbar);
        this.backButton = root.findViewById(R.id.backButton);
        this.navHostWhatsapp = root.findViewById(R.id.nav_host_whatsapp);
        this.content = root.findViewById(R.id.content);
        this.footer = root.findViewById(R.id.footer);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityWhatsAppCleanBinding inflate(LayoutInflater inflater) {
        // Without a parent, the root's XML layout params are dropped until the caller attaches the
        // view.
        return inflate(inflater, null, false);
    }

    public static ActivityWhatsAppCleanBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Here parent only supplies layout params. It must be non-null whenever attachToParent is
        // true, or addView throws.
        View root = inflater.inflate(R.layout.activity_whats_app_clean, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityWhatsAppCleanBinding bind(View root) {
        // Throws ClassCastException unless the layout root is a LinearLayout.
        return new ActivityWhatsAppCleanBinding((LinearLayout) root);
    }
}
