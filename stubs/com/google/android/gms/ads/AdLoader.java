// Stand-in for Google Mobile Ads (not the real library): the SDK is not served by any registry
// the build uses, so this plain class keeps its public API name; it needs no network.
// Loading always succeeds, on the main thread. A loaded stand-in native ad carries only a
// headline ("Test Ad", as test ads are labelled); its optional assets are absent (null).
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import java.util.Collections;
import java.util.List;

/** Loads native ads for one ad unit. */
public class AdLoader {
    private final String adUnitId;
    private final NativeAd.OnNativeAdLoadedListener nativeAdListener;
    private final AdListener adListener;
    private final NativeAdOptions nativeAdOptions;
    private int pending;

    AdLoader(Builder builder) {
        this.adUnitId = builder.adUnitId;
        this.nativeAdListener = builder.nativeAdListener;
        this.adListener = builder.adListener;
        this.nativeAdOptions = builder.nativeAdOptions;
    }

    public void loadAd(AdRequest adRequest) {
        loadAds(adRequest, 1);
    }

    public void loadAds(AdRequest adRequest, int maxNumberOfAds) {
        if (adRequest == null) {
            throw new NullPointerException("AdRequest cannot be null.");
        }
        final int count = Math.max(1, Math.min(maxNumberOfAds, 5));
        pending += count;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < count; i++) {
                    pending--;
                    if (nativeAdListener != null) {
                        nativeAdListener.onNativeAdLoaded(new LoadedNativeAd(adListener));
                    }
                }
            }
        });
    }

    public boolean isLoading() {
        return pending > 0;
    }

    public static class Builder {
        final Context context;
        final String adUnitId;
        NativeAd.OnNativeAdLoadedListener nativeAdListener;
        AdListener adListener;
        NativeAdOptions nativeAdOptions;

        public Builder(Context context, String adUnitId) {
            if (context == null) {
                throw new NullPointerException("context cannot be null");
            }
            this.context = context;
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.nativeAdListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            this.nativeAdOptions = options;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }

    private static final class LoadedNativeAd extends NativeAd {
        private final AdListener adListener;
        private final Bundle extras = new Bundle();
        private final MediaContent mediaContent = new MediaContent() {
            private Drawable image;

            @Override
            public float getAspectRatio() {
                return 0f;
            }

            @Override
            public boolean hasVideoContent() {
                return false;
            }

            @Override
            public Drawable getMainImage() {
                return image;
            }

            @Override
            public void setMainImage(Drawable image) {
                this.image = image;
            }
        };
        private boolean impressionRecorded;
        private boolean destroyed;

        LoadedNativeAd(AdListener adListener) {
            this.adListener = adListener;
        }

        @Override
        public boolean recordImpression(Bundle impressionData) {
            if (impressionRecorded || destroyed) {
                return false;
            }
            impressionRecorded = true;
            if (adListener != null) {
                adListener.onAdImpression();
            }
            return true;
        }

        @Override
        public String getHeadline() {
            // A fixed headline for every ad, unlike the real SDK, which returns the headline of
            // the ad it loaded.
            return "Test Ad";
        }

        @Override
        public String getBody() {
            return null;
        }

        @Override
        public String getCallToAction() {
            return null;
        }

        @Override
        public String getAdvertiser() {
            return null;
        }

        @Override
        public String getStore() {
            return null;
        }

        @Override
        public String getPrice() {
            return null;
        }

        @Override
        public Double getStarRating() {
            return null;
        }

        @Override
        public NativeAd.Image getIcon() {
            return null;
        }

        @Override
        public List<NativeAd.Image> getImages() {
            return Collections.emptyList();
        }

        @Override
        public MediaContent getMediaContent() {
            return mediaContent;
        }

        @Override
        public Bundle getExtras() {
            return extras;
        }

        @Override
        public void destroy() {
            destroyed = true;
        }
    }
}
