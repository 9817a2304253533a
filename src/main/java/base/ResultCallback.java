package base;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;

/**
 * Activity-result callback picked by kind, over the settings fragment.
 * Kind 0: back from the premium screen - the host screen is rebuilt, so a purchase made there
 * takes the ads and the premium row away at once.
 * Kind 1: back from the language screen - with RESULT_OK (a language was chosen) the host screen
 * is rebuilt so its texts are made again in the new language.
 */
public final class ResultCallback implements ActivityResultCallback<ActivityResult> {
    public final Object target;
    public final int kind;

    public ResultCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        Activity activity = ((Fragment) this.target).getActivity();
        // Without a live activity there is nothing to rebuild, so both kinds stop here.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        switch (this.kind) {
            // Kind 0 rebuilds on any result code, cancel included.
            case 0:
                activity.recreate();
                return;
            // Every kind other than 0 takes the language path; a null result or a cancel leaves
            // the screen as it is.
            default:
                if (result != null && result.getResultCode() == Activity.RESULT_OK) {
                    activity.recreate();
                }
                return;
        }
    }
}
