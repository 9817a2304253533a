// Stand-in for Google Mobile Ads (not the real library): the SDK is not served by any registry
// the build uses, so this plain class keeps its public API name; it needs no network.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.VideoOptions;

/** Options for native ads requested through {@link com.google.android.gms.ads.AdLoader}. */
public final class NativeAdOptions {
    public static final int ADCHOICES_TOP_LEFT = 0;
    public static final int ADCHOICES_TOP_RIGHT = 1;
    public static final int ADCHOICES_BOTTOM_RIGHT = 2;
    public static final int ADCHOICES_BOTTOM_LEFT = 3;
    public static final int NATIVE_MEDIA_ASPECT_RATIO_UNKNOWN = 0;
    public static final int NATIVE_MEDIA_ASPECT_RATIO_ANY = 1;
    public static final int NATIVE_MEDIA_ASPECT_RATIO_LANDSCAPE = 2;
    public static final int NATIVE_MEDIA_ASPECT_RATIO_PORTRAIT = 3;
    public static final int NATIVE_MEDIA_ASPECT_RATIO_SQUARE = 4;

    private final boolean returnUrlsForImageAssets;
    private final boolean requestMultipleImages;
    private final int adChoicesPlacement;
    private final int mediaAspectRatio;
    private final VideoOptions videoOptions;

    NativeAdOptions(Builder builder) {
        this.returnUrlsForImageAssets = builder.returnUrlsForImageAssets;
        this.requestMultipleImages = builder.requestMultipleImages;
        this.adChoicesPlacement = builder.adChoicesPlacement;
        this.mediaAspectRatio = builder.mediaAspectRatio;
        this.videoOptions = builder.videoOptions;
    }

    public boolean shouldReturnUrlsForImageAssets() {
        return returnUrlsForImageAssets;
    }

    public boolean shouldRequestMultipleImages() {
        return requestMultipleImages;
    }

    public int getAdChoicesPlacement() {
        return adChoicesPlacement;
    }

    public int getMediaAspectRatio() {
        return mediaAspectRatio;
    }

    public VideoOptions getVideoOptions() {
        return videoOptions;
    }

    public static final class Builder {
        boolean returnUrlsForImageAssets;
        boolean requestMultipleImages;
        int adChoicesPlacement = ADCHOICES_TOP_RIGHT;
        int mediaAspectRatio = NATIVE_MEDIA_ASPECT_RATIO_UNKNOWN;
        VideoOptions videoOptions;

        public Builder setReturnUrlsForImageAssets(boolean value) {
            this.returnUrlsForImageAssets = value;
            return this;
        }

        public Builder setRequestMultipleImages(boolean value) {
            this.requestMultipleImages = value;
            return this;
        }

        public Builder setAdChoicesPlacement(int placement) {
            this.adChoicesPlacement = placement;
            return this;
        }

        public Builder setMediaAspectRatio(int aspectRatio) {
            this.mediaAspectRatio = aspectRatio;
            return this;
        }

        public Builder setVideoOptions(VideoOptions videoOptions) {
            this.videoOptions = videoOptions;
            return this;
        }

        public NativeAdOptions build() {
            return new NativeAdOptions(this);
        }
    }
}
