package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralnoro.virus.cleaner.antivirus.lannonex.R;

/**
 * View binding of the speed-test start screen (res/layout/fragment_speed_start.xml): the views that
 * SpeedStartFragment, ConnectionStateJob and ResultUpdateAction read. The online group holds the
 * start button, server and provider rows; the offline group the no-connection message and its
 * Wi-Fi settings action.
 */
public final class SpeedStartBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView startButton;
    public final TextView serverButton;
    public final TextView providerButton;
    public final TextView statusText;
    public final TextView ispNameText;
    public final View onlineView;
    public final View onlineDetailsView;
    public final View offlineView;
    public final View offlineActionView;
    /** Server-list states: error message, loading indicator, and the loaded content. */
    public final View errorLayout;
    public final View loadingLayout;
    public final View contentLayout;
    /** The server list inside contentLayout (SpeedStartFragment's ServerListAdapter). */
    public final RecyclerView serverList;

    /**
     * No view is checked, so an id the layout lacks leaves its field null. The errorLayout and
     * offlineActionView views must be TextViews, since TextView fields hold them too.
     */
    private SpeedStartBinding(ConstraintLayout root) {
        this.root = root;
        // SpeedStartFragment's click kinds: startButton (0) loads the server list again, so it is
        // the "No servers found" message; serverButton (1) opens the Wi-Fi settings, so it is the
        // offline screen's Wi-Fi action; providerButton (2) goes on to the test: the GO button.
        this.startButton = root.findViewById(R.id.errorLayout);
        // serverButton and offlineActionView hold the same view, as do startButton and
        // errorLayout. A listener or visibility set through one field applies to the other.
        this.serverButton = root.findViewById(R.id.offlineActionView);
        this.providerButton = root.findViewById(R.id.goButton);
        this.statusText = root.findViewById(R.id.statusText);
        this.ispNameText = root.findViewById(R.id.ispNameText);
        this.onlineView = root.findViewById(R.id.onlineView);
        this.onlineDetailsView = root.findViewById(R.id.onlineDetailsView);
        this.offlineView = root.findViewById(R.id.offlineView);
        this.offlineActionView = root.findViewById(R.id.offlineActionView);
        this.errorLayout = root.findViewById(R.id.errorLayout);
        this.loadingLayout = root.findViewById(R.id.loadingLayout);
        this.contentLayout = root.findViewById(R.id.contentLayout);
        this.serverList = root.findViewById(R.id.serverList);
    }

    public static SpeedStartBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflated root must be a ConstraintLayout, or the cast throws ClassCastException.
        View view = inflater.inflate(R.layout.fragment_speed_start, parent, attachToParent);
        return new SpeedStartBinding((ConstraintLayout) view);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
