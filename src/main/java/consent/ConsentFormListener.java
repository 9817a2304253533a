package consent;

import android.app.Activity;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

/**
 * Told when a UMP consent form closes; kind picks the owner. Kind 1: the splash screen's
 * privacy-options form was dismissed - the options menu is rebuilt so the consent item follows
 * the new consent status.
 */
public final class ConsentFormListener implements ConsentForm.OnConsentFormDismissedListener {
    public final Object target;
    public final int kind;

    public ConsentFormListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        switch (this.kind) {
            case 1:
            default:
                ((Activity) this.target).invalidateOptionsMenu();
                return;
        }
    }
}
