// Stand-in for the User Messaging Platform (UMP) SDK (not the real library): it is not served by
// any registry the build uses. No consent form exists here: a consent-info update always succeeds
// with status NOT_REQUIRED, so the app may request ads, and no form is ever shown.
package com.google.android.ump;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** Debug settings of a consent request (forced geography, test devices). */
public class ConsentDebugSettings {
    /** Values for {@link Builder#setDebugGeography}. */
    public @interface DebugGeography {
        int DEBUG_GEOGRAPHY_DISABLED = 0;
        int DEBUG_GEOGRAPHY_EEA = 1;
        int DEBUG_GEOGRAPHY_NOT_EEA = 2;
        int DEBUG_GEOGRAPHY_REGULATED_US_STATE = 3;
        int DEBUG_GEOGRAPHY_OTHER = 4;
    }

    private final boolean testDevice;
    private final int debugGeography;

    ConsentDebugSettings(Builder builder) {
        this.testDevice = !builder.testDeviceHashedIds.isEmpty();
        this.debugGeography = builder.debugGeography;
    }

    public boolean isTestDevice() {
        return testDevice;
    }

    public int getDebugGeography() {
        return debugGeography;
    }

    public static class Builder {
        final List<String> testDeviceHashedIds = new ArrayList<>();
        int debugGeography = DebugGeography.DEBUG_GEOGRAPHY_DISABLED;

        public Builder(Context context) {
        }

        public Builder setDebugGeography(int debugGeography) {
            this.debugGeography = debugGeography;
            return this;
        }

        public Builder addTestDeviceHashedId(String hashedId) {
            testDeviceHashedIds.add(hashedId);
            return this;
        }

        public Builder setForceTesting(boolean forceTesting) {
            // The flag is ignored in this stub; in the UMP SDK it forces test mode on any device.
            return this;
        }

        public ConsentDebugSettings build() {
            return new ConsentDebugSettings(this);
        }
    }
}
