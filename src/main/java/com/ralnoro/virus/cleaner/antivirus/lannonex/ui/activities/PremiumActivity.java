/*
 * Shows the premium offer screen and starts a Play billing purchase of the product held in
 * `removeAdsPurchase` when the buy button is tapped. `binding` and `productsPurchaseHelper` are
 * assigned only in `initData`, and their getters throw if read earlier, so `initData` must run
 * before `onCreate` uses them. `onCreate` reads whether the screen came from the splash and routes
 * every button to the single `onClick`. It then launches a `ConnectAndQueryJob` on the billing
 * manager's scope and a `PremiumSetupCoroutine` on the lifecycle scope. The close and back
 * buttons, `initViews` and `finishWithResult` all leave the screen through `navigateBack`.
 */
package com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities;

import ads.AdState;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import consent.ConsentHelper;

import app.ads.InterstitialAdManager;

import app.billing.BillingManager;
import app.billing.ConnectAndQueryJob;

import app.core.BaseActivity;
import app.core.SingletonComponent;

import databinding.ActivityPremiumBinding;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;

import app.common.NetworkInfo2;
import app.common.UiUtils;

import screens.PremiumEntryPoint;
import app.coroutines.PremiumSetupCoroutine;

import app.nativead.ScreenRefreshCallback;

import app.prefs.FragmentHolder;

import kotlin.jvm.internal.Intrinsics;


import java.util.Collections;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;


public final class PremiumActivity extends BaseActivity implements View.OnClickListener {
    public ActivityPremiumBinding binding;
    /**
     * Set from the "isFromSplash" extra in `onCreate`, and false when that extra or the whole
     * extras bundle is absent. `navigateBack` uses it to decide whether leaving continues to
     * `MainActivity`.
     */
    public boolean fromSplash;
    public BillingManager productsPurchaseHelper;
    /**
     * Guards `initData` so the component lookups run at most once per instance, even if the hook
     * is called again.
     */
    public boolean injected = false;

    public PremiumActivity() {
        addOnContextAvailableListener(new ScreenRefreshCallback(this, 11));
    }

    /**
     * Opened from the splash, the user must still reach `MainActivity`. If an interstitial is
     * loaded and ads are enabled, the ad manager is handed a `FragmentHolder` callback and this
     * method does not finish the activity itself. Otherwise `MainActivity` is started and this
     * screen is finished. Opened any other way, the screen just finishes and returns to whatever
     * launched it.
     */
    public final void navigateBack() {
        if (this.fromSplash) {
            if (getInterstitialController().interstitialAd != null && AdState.adsEnabled) {
                getInterstitialController().showOrLoadAd(getHostActivity(), new FragmentHolder(this, 7));
                return;
            } else {
                startActivity(new Intent(getHostActivity(), MainActivity.class));
                finish();
                return;
            }
        }
        finish();
    }

    /** After a purchase: leaves the screen the way back does (from the splash on to the main screen). */
    public final void finishWithResult() {
        navigateBack();
    }

    /**
     * Delegates to `navigateBack`, so whenever `BaseActivity` runs this hook it takes the same
     * exit path as the close and back buttons.
     */
    @Override // BaseActivity
    public final void initViews() {
        navigateBack();
    }

    /**
     * Takes the dependencies from the DI component on the first call. The casts require
     * `getComponent` to return an object that is both a `PremiumEntryPoint` and a
     * `SingletonComponent`, or a `ClassCastException` is thrown.
     */
    @Override // BaseActivity
    public final void initData() {
        if (!this.injected) {
            this.injected = true;
            SingletonComponent component = (SingletonComponent) ((PremiumEntryPoint) getComponent());
            this.internetController = (NetworkInfo2) component.appComponent.provideNetworkInfoProvider.get();
            this.interstitialController = (InterstitialAdManager) component.appComponent.provideInterstitialAdManagerProvider.get();
            this.consentManager = (ConsentHelper) component.appComponent.provideConsentHelperProvider.get();
            this.sharedPreferences = component.appComponent.createPreferences();
            this.binding = (ActivityPremiumBinding) component.premiumBindingProvider.get();
            this.productsPurchaseHelper = (BillingManager) component.appComponent.billingManagerProvider.get();
        }
    }

    /**
     * Returns `binding` only once `initData` has set it, and otherwise throws
     * `UninitializedPropertyAccessException`. The trailing `throw null` only satisfies the
     * compiler's need for a return path.
     */
    public final ActivityPremiumBinding getBinding() {
        ActivityPremiumBinding activityPremiumBinding = this.binding;
        if (activityPremiumBinding != null) {
            return activityPremiumBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Same guarded accessor as `getBinding`, for the billing manager injected in `initData`.
     */
    public final BillingManager getProductsPurchaseHelper() {
        BillingManager billingManager = this.productsPurchaseHelper;
        if (billingManager != null) {
            return billingManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("productsPurchaseHelper");
        throw null;
    }

    /**
     * One listener serves all four buttons by comparing the clicked view's id with each binding
     * view's id. A null view is ignored.
     */
    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        if (view != null) {
            ActivityPremiumBinding binding = getBinding();
            int id = view.getId();
            if (id == binding.purchaseButton.getId()) {
                // Without connectivity the purchase branch is skipped and a toast with a string
                // resource is shown instead.
                if (getInternetController().isConnected()) {
                    BillingManager billingManager = getProductsPurchaseHelper();
                    // Starts another connect-and-query pass. `launch` returns without waiting for
                    // the job, so the readiness check below sees the client as it is at this
                    // moment.
                    BuildersKt.launch(billingManager.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConnectAndQueryJob(billingManager, null));
                    BillingManager purchaseHelper = getProductsPurchaseHelper();
                    Activity hostActivity = getHostActivity();
                    // The billing manager's own connectivity check runs again, and failing it
                    // shows a fixed toast.
                    if (!(purchaseHelper.internetController.isConnected())) {
                        UiUtils.showToast(hostActivity, "Internet not available");
                        return;
                    }
                    // A missing client counts as not ready.
                    BillingClient currentClient = purchaseHelper.billingClient;
                    boolean clientReady;
                    if (currentClient == null) {
                        clientReady = false;
                    } else {
                        clientReady = currentClient.isReady();
                    }
                    // The flow starts only when the client is ready and `removeAdsPurchase` is
                    // already loaded. Any other case, for example a ready client whose product
                    // query has not returned yet, falls through to the "Try Again" toast.
                    if (clientReady) {
                        ProductDetails productDetails = purchaseHelper.removeAdsPurchase;
                        if (productDetails != null) {
                            if (purchaseHelper.billingClient == null || productDetails == null) {
                                return;
                            }
                            // Builds the purchase parameters for the product and starts the Play billing flow.
                            BillingFlowParams.ProductDetailsParams productParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                                    .setProductDetails(productDetails).build();
                            BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                                    .setProductDetailsParamsList(Collections.singletonList(productParams)).build();
                            // The purchase result comes back through BillingManager.onPurchasesUpdated.
                            purchaseHelper.billingClient.launchBillingFlow(hostActivity, flowParams);
                            return;
                        }
                    }
                    UiUtils.showToast(hostActivity, "Try Again");
                    return;
                }
                String string = getString(2132017511);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                UiUtils.showToast(this, string);
                return;
            }
            // The close and back buttons both leave through `navigateBack`, so both honour
            // `fromSplash`.
            if (id == binding.closeButton.getId()) {
                navigateBack();
                return;
            }
            if (id == binding.privacyButton.getId()) {
                // Opens the policy screen with the "fromPremium" extra set. Any exception from
                // `startActivity` is swallowed, so the tap then does nothing.
                try {
                    startActivity(new Intent(getHostActivity(), PrivacyPolicyActivity.class).putExtra("fromPremium", true));
                    return;
                } catch (Exception unused) {
                    return;
                }
            }
            if (id == binding.backButton.getId()) {
                navigateBack();
            }
        }
    }

    @Override // android.app.Activity
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(getBinding().root);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            this.fromSplash = extras.getBoolean("isFromSplash", false);
        }
        ActivityPremiumBinding binding = getBinding();
        binding.closeButton.setOnClickListener(this);
        binding.purchaseButton.setOnClickListener(this);
        binding.backButton.setOnClickListener(this);
        binding.privacyButton.setOnClickListener(this);
        BillingManager billingManager = getProductsPurchaseHelper();
        // Starts connecting and querying products as soon as the screen opens, so a later purchase
        // tap can find `removeAdsPurchase` loaded.
        BuildersKt.launch(billingManager.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConnectAndQueryJob(billingManager, null));
        // Runs on the lifecycle scope, so this coroutine is cancelled when the activity is
        // destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PremiumSetupCoroutine(this, null));
        // `getLayoutDirectionFromLocale` returns 1 (`View.LAYOUT_DIRECTION_RTL`) for right-to-left
        // locales, and the four arrows are then mirrored by a 180 degree Y rotation.
        if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1) {
            getBinding().arrow1.setRotationY(180.0f);
            getBinding().arrow2.setRotationY(180.0f);
            getBinding().arrow3.setRotationY(180.0f);
            getBinding().arrow4.setRotationY(180.0f);
            return;
        }
        // Left-to-right locales set the rotation back to 0, undoing any mirroring.
        getBinding().arrow1.setRotationY(0.0f);
        getBinding().arrow2.setRotationY(0.0f);
        getBinding().arrow3.setRotationY(0.0f);
        getBinding().arrow4.setRotationY(0.0f);
    }
}
