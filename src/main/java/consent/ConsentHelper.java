package consent;

import android.app.Activity;
import android.content.Context;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

/**
 * The app's GoogleMobileAdsConsentManager: a DI singleton over the UMP consent information.
 * consentInformation, consentInfo and consentState are one and the same object (the callers
 * use these names).
 */
public final class ConsentHelper {
    public final ConsentInformation consentInformation;
    public final ConsentInformation consentInfo;
    public final ConsentInformation consentState;

    public ConsentHelper(Context context) {
        this.consentInformation = UserMessagingPlatform.getConsentInformation(context);
        this.consentInfo = this.consentInformation;
        this.consentState = this.consentInformation;
    }

    public final boolean canRequestAds() {
        return this.consentInformation.canRequestAds();
    }

    public final boolean isPrivacyOptionsRequired() {
        return this.consentInformation.getPrivacyOptionsRequirementStatus()
                == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED;
    }

    /**
     * Updates the consent info, then loads and shows the consent form if one is required; the
     * callback runs when that is over, and also when the update fails.
     */
    public final void gatherConsent(final Activity activity, final ConsentCallback callback) {
        ConsentRequestParameters params = new ConsentRequestParameters.Builder().build();
        this.consentInformation.requestConsentInfoUpdate(activity, params,
                new ConsentInformation.OnConsentInfoUpdateSuccessListener() {
                    @Override
                    public void onConsentInfoUpdateSuccess() {
                        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity,
                                new ConsentForm.OnConsentFormDismissedListener() {
                                    @Override
                                    public void onConsentFormDismissed(FormError formError) {
                                        callback.onConsentGathered();
                                    }
                                });
                    }
                },
                new ConsentInformation.OnConsentInfoUpdateFailureListener() {
                    @Override
                    public void onConsentInfoUpdateFailure(FormError formError) {
                        callback.onConsentGathered();
                    }
                });
    }

    /** Shows the privacy options form (the consent menu entry). */
    public final void showPrivacyOptionsForm(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        UserMessagingPlatform.showPrivacyOptionsForm(activity, listener);
    }
}
