/*
 * Binds the activity's layout to typed fields: inflate creates the view tree, bind casts its root
 * to ConstraintLayout, and the constructor looks up the back button and title by id once.
 */
package R5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralnoro.virus.cleaner.antivirus.lannonex.R;

/**
 * View binding of res/layout/activity_telvo_lix.xml (written by hand: no binding generator runs here).
 */
public class TelvoLixActivityBinding {
    public final ConstraintLayout root;
    public final ImageView btnBack;
    public final TextView title;

    public TelvoLixActivityBinding(ConstraintLayout root) {
        this.root = root;
        this.btnBack = root.findViewById(R.id.largeScanBack);
        this.title = root.findViewById(R.id.telvoLixTitle);
    }

    public ConstraintLayout getRoot() {
        return this.root;
    }

    public static TelvoLixActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TelvoLixActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToRoot false so the inflated root itself comes back,
        // with the parent only supplying layout params; it is added by hand when asked.
        View view = inflater.inflate(R.layout.activity_telvo_lix, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static TelvoLixActivityBinding bind(View view) {
        return new TelvoLixActivityBinding((ConstraintLayout) view);
    }
}
