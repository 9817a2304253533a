/*
 * Collects the splash screen's callbacks in one class: task cancel and failure, consent gathered,
 * and activity results. Cancel and failure both fall back to requestConsentThenInit. When consent
 * is gathered, it starts app services and refreshes the options menu if the consent status equals
 * 3. Activity results are split by the constructor's mode: mode 2 rechecks the WebView install,
 * and other modes re-run the consent flow for result codes 0 or 1.
 */
package app.coroutines;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.SplashActivity;

import consent.ConsentCallback;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;

public final class SplashCallbacks implements OnCanceledListener, ConsentCallback, ActivityResultCallback<ActivityResult>, OnFailureListener {
    public final SplashActivity activity;
    public final int mode;

    public SplashCallbacks(SplashActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onConsentGathered() {
        int defaultIndex = SplashActivity.DEFAULT_INDEX;
        SplashActivity splashActivity = this.activity;
        // Services start before the status check, so they start whatever the consent status is.
        splashActivity.initAppServices();
        if (splashActivity.getConsentManager().consentInformation.getConsentStatus() == 3) {
            // Makes the system rebuild the options menu, so the menu reflects the new consent
            // state.
            splashActivity.invalidateOptionsMenu();
        }
    }

    @Override
    public void onCanceled() {
        int defaultIndex = SplashActivity.DEFAULT_INDEX;
        this.activity.requestConsentThenInit();
    }

    @Override
    public void onActivityResult(ActivityResult obj) {
        SplashActivity splashActivity = this.activity;
        int currentMode = this.mode;
        ActivityResult result = (ActivityResult) obj;
        switch (currentMode) {
            case 2: {
                int defaultIndex = SplashActivity.DEFAULT_INDEX;
                // Mode 2 ignores the result code and passes true on to checkWebViewInstalled.
                splashActivity.checkWebViewInstalled(true);
                return;
            }
            default: {
                int defaultIndex = SplashActivity.DEFAULT_INDEX;
                int resultCode = result.getResultCode();
                // Codes 0 and 1 both lead to requestConsentThenInit; any other code returns with
                // no action.
                if (resultCode == 0) {
                    splashActivity.requestConsentThenInit();
                } else if (resultCode == 1) {
                    splashActivity.requestConsentThenInit();
                }
                return;
            }
        }
    }

    @Override
    public void onFailure(Exception exc) {
        int defaultIndex = SplashActivity.DEFAULT_INDEX;
        this.activity.requestConsentThenInit();
    }
}
