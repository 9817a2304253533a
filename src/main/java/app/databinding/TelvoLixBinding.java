package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralnoro.virus.cleaner.antivirus.lannonex.R;

/**
 * View binding of the large-apps activity (res/layout/activity_telvo_lix.xml); the activity calls
 * its back button largeScanBack, the fragments read the same view as btnBack.
 */
public final class TelvoLixBinding extends R5.TelvoLixActivityBinding {
    public final ImageView largeScanBack;

    public TelvoLixBinding(ConstraintLayout root) {
        super(root);
        // btnBack is read only after super() has bound it, so both names hold the same view.
        this.largeScanBack = this.btnBack;
    }

    public static TelvoLixBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TelvoLixBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is always inflated unattached and then added by hand. attachToParent true with
        // a null parent throws NullPointerException.
        View view = inflater.inflate(R.layout.activity_telvo_lix, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new TelvoLixBinding((ConstraintLayout) view);
    }
}
