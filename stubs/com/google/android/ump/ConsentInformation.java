// Stand-in for the User Messaging Platform (UMP) SDK (not the real library): it is not served by
// any registry the build uses. No consent form exists here: a consent-info update always succeeds
// with status NOT_REQUIRED, so the app may request ads, and no form is ever shown.
package com.google.android.ump;

import android.app.Activity;

/** The user's consent state, kept by the SDK; get it from {@link UserMessagingPlatform}. */
public interface ConsentInformation {
    /** Values of {@link #getConsentStatus()}. */
    @interface ConsentStatus {
        int UNKNOWN = 0;
        int NOT_REQUIRED = 1;
        int REQUIRED = 2;
        int OBTAINED = 3;
    }

    enum PrivacyOptionsRequirementStatus {
        NOT_REQUIRED,
        REQUIRED,
        UNKNOWN
    }

    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }

    void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure);

    int getConsentStatus();

    boolean canRequestAds();

    boolean isConsentFormAvailable();

    PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus();

    void reset();
}
