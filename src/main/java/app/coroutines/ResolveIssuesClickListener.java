/*
 * A click listener for the resolve issues screen that closes the activity. It stores a mode, but
 * mode 0 and every other mode take the same path and call finish, so the mode does not change what
 * a click does.
 */
package app.coroutines;

import android.app.Activity;
import android.view.View;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.ResolveIssuesActivity;

public final class ResolveIssuesClickListener implements View.OnClickListener {
    public final ResolveIssuesActivity activity;
    public final int mode;

    public ResolveIssuesClickListener(ResolveIssuesActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Held as a plain Activity because finish is the only call either branch makes.
        Activity host = this.activity;
        switch (this.mode) {
            case 0: {
                int defaultCode = ResolveIssuesActivity.DEFAULT_VALUE;
                host.finish();
                return;
            }
            default: {
                int defaultCode = ResolveIssuesActivity.DEFAULT_VALUE;
                host.finish();
                return;
            }
        }
    }
}
