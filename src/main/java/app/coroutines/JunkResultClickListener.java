/*
 * Finishes the junk-result screen when a view is clicked; the mode chosen at construction picks a
 * switch branch, and both branches call finish on the stored activity.
 */
package app.coroutines;

import android.app.Activity;
import android.view.View;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.JunkResultActivity;

public final class JunkResultClickListener implements View.OnClickListener {

    /**
     * Any value other than 0 falls to the default branch, which does the same as mode 0.
     */
    public final int mode;
    public final JunkResultActivity activity;

    public JunkResultClickListener(JunkResultActivity junkResultActivity, int i) {
        this.mode = i;
        this.activity = junkResultActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Activity activity = this.activity;
        switch (this.mode) {
            case 0:
                int i = JunkResultActivity.DEFAULT_INDEX;
                activity.finish();
                return;
            default:
                int i2 = JunkResultActivity.DEFAULT_INDEX;
                activity.finish();
                return;
        }
    }
}
