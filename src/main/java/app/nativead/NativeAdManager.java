package app.nativead;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.ralnoro.virus.cleaner.antivirus.lannonex.R;

import app.common.NetworkInfo2;
import consent.ConsentHelper;
import kotlin.jvm.functions.Function1;
import settings.AppSettings;

/**
 * The app's native-ad controller (DI singleton) used by NativeAdActivity and NativeAdFragment:
 * shows a placeholder in the container, loads one native ad at a time and puts it into the
 * container. adListener hears the ad's events (through AnimationCallbackAdapter).
 */
public final class NativeAdManager {
    public final ConsentHelper consentManager;
    public final NetworkInfo2 internetController;
    public final AppSettings settings;
    /** Single-flight gate: cleared while a load is in flight. */
    public boolean canRequestAd = true;
    /** The last loaded ad (kept until it is handed out or the load ends). */
    public NativeAd nativeAd;
    /**
     * Null means nobody hears about finished or refused loads.
     */
    public AdLifecycleListener adListener;

    public NativeAdManager(ConsentHelper consentManager, NetworkInfo2 internetController, AppSettings settings) {
        this.consentManager = consentManager;
        this.internetController = internetController;
        this.settings = settings;
    }

    /**
     * The listener is an AdLifecycleListener, or a Function1 (a fragment's load-result callback)
     * that hears a failed load as invoke(null); null detaches.
     */
    public final void setAdListener(Object listener) {
        // A null listener passes the cast, so the same assignment also detaches.
        if (listener == null || listener instanceof AdLifecycleListener) {
            this.adListener = (AdLifecycleListener) listener;
            return;
        }
        // Any other listener type throws ClassCastException here.
        final Function1 result = (Function1) listener;
        this.adListener = new AdLifecycleListener() {
            @Override
            public void onOpen() {
            }

            @Override
            public void onClose() {
            }

            @Override
            public void onFinish() {
                // requestNativeAd also calls onFinish when ads may not be requested, so that case
                // reaches the callback as null too. The other events are dropped.
                result.invoke(null);
            }

            @Override
            public void onTap() {
            }

            @Override
            public void onCheck() {
            }
        };
    }

    /** True when an ad may be requested now (not premium, online, consent allows, none in flight). */
    public final boolean canRequest() {
        // canRequestAd is checked first, so a load in flight returns false without the premium,
        // network and consent checks.
        return canRequestAd && !settings.isAdFree() && internetController.isConnected()
                && consentManager.consentInformation.canRequestAds();
    }

    /** Shows a loading placeholder in the container until the ad is there. */
    public final void showShimmerPlaceholder(LinearLayout container, Activity activity) {
        // Without a container or an activity nothing happens.
        if (container == null || activity == null) {
            return;
        }
        container.removeAllViews();
        ProgressBar progress = new ProgressBar(activity);
        // The spinner is centered. populate() clears the container, so the ad later replaces it.
        container.setGravity(Gravity.CENTER);
        container.addView(progress);
        container.setVisibility(View.VISIBLE);
    }

    /**
     * Loads the native ad for key into container; onLoaded gets the NativeAd once it is shown.
     * When ads may not be requested, or the load fails, the container is hidden.
     */
    public final void requestNativeAd(String key, final Activity activity, final boolean largeMedia,
            final LinearLayout container, final Function1 onLoaded) {
        // This call's container, largeMedia and onLoaded are not used and not queued.
        if (!canRequestAd) {
            // A load is in flight; its result is shown when it comes.
            return;
        }
        // When ads are refused or there is no activity, the container is hidden.
        if (!canRequest() || activity == null) {
            if (container != null) {
                container.removeAllViews();
                container.setVisibility(View.GONE);
            }
            if (adListener != null) {
                // The listener is told the load is over, so a waiting caller does not wait
                // forever.
                adListener.onFinish();
            }
            return;
        }
        // Cleared before the asynchronous load, so further calls return early until an ad arrives.
        canRequestAd = false;
        AdLoader loader = new AdLoader.Builder(activity, activity.getString(R.string.native_ad_unit))
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd ad) {
                        // Reset first, so even an ad that is thrown away reopens the gate.
                        canRequestAd = true;
                        // A finishing or destroyed activity cannot host the view, so the ad is
                        // destroyed instead of shown.
                        if (activity.isFinishing() || activity.isDestroyed()) {
                            ad.destroy();
                            return;
                        }
                        // Kept so that later code can read the most recent ad.
                        nativeAd = ad;
                        if (container != null) {
                            populate(activity, ad, largeMedia, container);
                        }
                        if (onLoaded != null) {
                            onLoaded.invoke(ad);
                        }
                    }
                })
                .withAdListener(new AnimationCallbackAdapter(this))
                .build();
        // A default request with no extra targeting.
        loader.loadAd(new AdRequest.Builder().build());
    }

    /** Puts the ad's headline, body and call to action into a NativeAdView in the container. */
    public final void populate(Activity activity, NativeAd ad, boolean largeMedia, LinearLayout container) {
        NativeAdView adView = new NativeAdView(activity);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        TextView headline = new TextView(activity);
        headline.setText(ad.getHeadline());
        TextView body = new TextView(activity);
        body.setText(ad.getBody());
        Button action = new Button(activity);
        action.setText(ad.getCallToAction());
        content.addView(headline);
        content.addView(body);
        content.addView(action);
        adView.addView(content);
        adView.setHeadlineView(headline);
        adView.setBodyView(body);
        adView.setCallToActionView(action);
        // setNativeAd comes after the headline, body and action views are registered, so the ad
        // library can track them as the ad's assets.
        adView.setNativeAd(ad);
        // Removes the placeholder or an earlier ad, so the container holds only this ad view.
        container.removeAllViews();
        container.addView(adView);
        container.setVisibility(View.VISIBLE);
    }
}
