/*
 * Callback for two Play Billing answers, both applied to the shared BillingManager. A consume
 * result marks the app as purchased, and a product-details result stores the "removeads" details
 * and publishes its one-time offer through priceState. It keeps no state of its own beyond the
 * manager.
 */
package app.billing;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ProductDetailsResponseListener;

import android.content.SharedPreferences;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.android.billingclient.api.ProductDetails;

public final class PurchaseHandler implements ConsumeResponseListener, ProductDetailsResponseListener {
    public final BillingManager manager;

    public PurchaseHandler(BillingManager manager) {
        this.manager = manager;
    }

    /** Result of consumeAsync (ConsumeTokenJob). */
    @Override
    public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
        // The purchase token is not used; only the response code decides the outcome.
        onPurchaseSuccess(billingResult);
    }

    /** Result of queryProductDetailsAsync for the "removeads" product. */
    @Override
    public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList) {
        // Copies the list before handing it on; an empty list changes nothing.
        onPurchaseListUpdate(billingResult, new ArrayList(productDetailsList));
    }

    /**
     * On code 0 it writes "appPurchased" with apply(), which saves asynchronously, then launches
     * EnabledStateUpdater in the manager's scope. Any other code leaves everything unchanged.
     */
    public void onPurchaseSuccess(BillingResult billingResult) {
        if (billingResult.getResponseCode() == 0) {
            BillingManager billingManager = this.manager;
            SharedPreferences.Editor edit = ((SharedPreferences) billingManager.storage.preferences).edit();
            edit.putBoolean("appPurchased", true);
            edit.apply();
            BuildersKt.launch(billingManager.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EnabledStateUpdater(billingManager, null));
        }
    }

    /**
     * Acts only on code 0 with a non-empty list, stops at the first product whose id is
     * "removeads", and swallows any exception. Setting removeAdsPurchase first means
     * ConnectAndQueryJob no longer queries purchases afterwards.
     */
    public void onPurchaseListUpdate(BillingResult billingResult, ArrayList arrayList) {
        BillingManager billingManager = this.manager;
        Intrinsics.checkNotNullParameter(billingResult, "p0");
        try {
            if (billingResult.getResponseCode() == 0 && !arrayList.isEmpty()) {
                Iterator it = arrayList.iterator();
                do {
                    if (!it.hasNext()) {
                        return;
                    }
                    ProductDetails productDetails = (ProductDetails) it.next();
                    if (Intrinsics.areEqual(productDetails.getProductId(), "removeads")) {
                        billingManager.removeAdsPurchase = productDetails;
                        MutableStateFlow priceState = billingManager.priceState;
                        // Retry until the price state is swapped atomically
                        while (true) {
                            Object current = priceState.getValue();
                            PurchasePriceModel purchasePriceModel = (PurchasePriceModel) current;
                            ProductDetails.OneTimePurchaseOfferDetails offerDetails = productDetails.getOneTimePurchaseOfferDetails();
                            purchasePriceModel.getClass();
                            // The new model depends only on offerDetails and never on the current
                            // value, so a retry after a lost race writes the same model again.
                            // StateFlow emits only when the model differs from the previous one by
                            // equals.
                            if (priceState.compareAndSet(current, new PurchasePriceModel(offerDetails))) {
                                return;
                            }
                        }
                    }
                } while (true);
            }
        } catch (Exception unused) {
        }
    }
}
