// Stand-in for the User Messaging Platform (UMP) SDK (not the real library): it is not served by
// any registry the build uses. No consent form exists here: a consent-info update always succeeds
// with status NOT_REQUIRED, so the app may request ads, and no form is ever shown.
package com.google.android.ump;

/** Parameters of {@link ConsentInformation#requestConsentInfoUpdate}. */
public class ConsentRequestParameters {
    private final boolean tagForUnderAgeOfConsent;
    private final String admobAppId;
    private final ConsentDebugSettings consentDebugSettings;

    ConsentRequestParameters(Builder builder) {
        this.tagForUnderAgeOfConsent = builder.tagForUnderAgeOfConsent;
        this.admobAppId = builder.admobAppId;
        this.consentDebugSettings = builder.consentDebugSettings;
    }

    public boolean isTagForUnderAgeOfConsent() {
        return tagForUnderAgeOfConsent;
    }

    public String getAdMobAppId() {
        return admobAppId;
    }

    public ConsentDebugSettings getConsentDebugSettings() {
        return consentDebugSettings;
    }

    public static class Builder {
        boolean tagForUnderAgeOfConsent;
        String admobAppId;
        ConsentDebugSettings consentDebugSettings;

        public Builder setTagForUnderAgeOfConsent(boolean tag) {
            this.tagForUnderAgeOfConsent = tag;
            return this;
        }

        public Builder setAdMobAppId(String admobAppId) {
            this.admobAppId = admobAppId;
            return this;
        }

        public Builder setConsentDebugSettings(ConsentDebugSettings settings) {
            this.consentDebugSettings = settings;
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters(this);
        }
    }
}
