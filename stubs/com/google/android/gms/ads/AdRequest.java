// Stand-in for Google Mobile Ads (not the real library): the SDK is not served by any registry
// the build uses, so this plain class keeps its public API name; it needs no network.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Bundle;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** The targeting data of one ad request; built with {@link Builder}. */
public class AdRequest {
    public static final int ERROR_CODE_INTERNAL_ERROR = 0;
    public static final int ERROR_CODE_INVALID_REQUEST = 1;
    public static final int ERROR_CODE_NETWORK_ERROR = 2;
    public static final int ERROR_CODE_NO_FILL = 3;
    public static final int ERROR_CODE_APP_ID_MISSING = 8;
    public static final int ERROR_CODE_REQUEST_ID_MISMATCH = 10;
    public static final int ERROR_CODE_INVALID_AD_STRING = 11;
    public static final int ERROR_CODE_MEDIATION_NO_FILL = 9;
    public static final String DEVICE_ID_EMULATOR = "B3EEABB8EE11C2BE770B684D95219ECB";
    public static final int MAX_CONTENT_URL_LENGTH = 512;

    private final Set<String> keywords;
    private final Map<String, Bundle> networkExtras;
    private final String contentUrl;

    protected AdRequest(Builder builder) {
        this.keywords = Collections.unmodifiableSet(new HashSet<>(builder.keywords));
        this.networkExtras = Collections.unmodifiableMap(new HashMap<>(builder.networkExtras));
        this.contentUrl = builder.contentUrl;
    }

    public Set<String> getKeywords() {
        return keywords;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    /** The extras bundle given for the adapter class, or null. */
    public Bundle getNetworkExtrasBundle(Class<?> adapterClass) {
        return networkExtras.get(adapterClass.getName());
    }

    /**
     * The context is ignored, so this is true only when the emulator id is listed, whatever the
     * device, while the real SDK checks the device it runs on.
     */
    public boolean isTestDevice(Context context) {
        return MobileAds.getRequestConfiguration().getTestDeviceIds().contains(DEVICE_ID_EMULATOR);
    }

    public static class Builder {
        final Set<String> keywords = new HashSet<>();
        final Map<String, Bundle> networkExtras = new HashMap<>();
        String contentUrl;

        public Builder addKeyword(String keyword) {
            keywords.add(keyword);
            return this;
        }

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle networkExtras) {
            this.networkExtras.put(adapterClass.getName(), networkExtras);
            return this;
        }

        public Builder setContentUrl(String contentUrl) {
            if (contentUrl == null) {
                throw new NullPointerException("Content URL must be non-null.");
            }
            this.contentUrl = contentUrl;
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
