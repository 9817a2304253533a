package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralnoro.virus.cleaner.antivirus.lannonex.R;

/**
 * View binding of the speed-test host activity (res/layout/activity_speed_test.xml): the toolbar,
 * the header with its back button and title, and the nav host (id 2131362451) that SpeedTestActivity
 * finds by id.
 */
public final class ActivitySpeedTestBinding implements ViewBinding {
    /** The included header: back button and the title that NavDestinationListener sets. */
    public static final class Header {
        public final ImageView backButton;
        public final TextView title;

        /**
         * Searches the whole activity root rather than a nested header view, so a field is null
         * when the layout has no view with that id.
         */
        Header(View root) {
            this.backButton = root.findViewById(R.id.backButton);
            this.title = root.findViewById(R.id.title);
        }
    }

    /**
     * The toolbar row: the Toolbar itself (the support action bar) and its action icon, which the
     * test screen wires to leave for the main screen.
     */
    public static final class ToolbarBinding {
        public final Toolbar root;
        public final ImageView actionIcon;

        /**
         * A layout without R.id.toolbar leaves root null, so this line throws NullPointerException
         * while the binding is built.
         */
        ToolbarBinding(Toolbar root) {
            this.root = root;
            this.actionIcon = root.findViewById(R.id.actionIcon);
        }
    }

    public final ConstraintLayout root;
    public final ToolbarBinding toolbar;
    public final Header header;
    /** Same header: the destination listener reads the title through this name. */
    public final Header content;

    private ActivitySpeedTestBinding(ConstraintLayout root) {
        this.root = root;
        this.toolbar = new ToolbarBinding(root.findViewById(R.id.toolbar));
        this.header = new Header(root);
        // This is the same instance, not a copy, so header and content always point at the same
        // views.
        this.content = this.header;
    }

    public static ActivitySpeedTestBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's XML layout params are not applied until the caller attaches
        // it to a window or parent.
        return new ActivitySpeedTestBinding((ConstraintLayout) inflater.inflate(R.layout.activity_speed_test, null, false));
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
