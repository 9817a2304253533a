package app.billing;

import coroutines.CoroutineLauncher;

import result.BillingResult;

import android.content.SharedPreferences;

import flow.MutableState;

import java.util.ArrayList;
import java.util.Iterator;

import runtime.Intrinsics;

import billingclient.OfferDetails;
import billingclient.ProductDetails;

public final class PurchaseHandler {
    public final BillingManager manager;

    public PurchaseHandler(BillingManager manager) {
        this.manager = manager;
    }

    public void onPurchaseSuccess(BillingResult billingResult) {
        if (billingResult.c == 0) {
            BillingManager billingManager = this.manager;
            SharedPreferences.Editor edit = ((SharedPreferences) billingManager.storage.preferences).edit();
            edit.putBoolean("appPurchased", true);
            edit.apply();
            CoroutineLauncher.launch(billingManager.scope, null, 0, new EnabledStateUpdater(billingManager, null), 3);
        }
    }

    public void onPurchaseListUpdate(BillingResult billingResult, ArrayList arrayList) {
        BillingManager billingManager = this.manager;
        Intrinsics.e("p0", billingResult);
        try {
            if (billingResult.c == 0 && !arrayList.isEmpty()) {
                Iterator it = arrayList.iterator();
                do {
                    if (!it.hasNext()) {
                        return;
                    }
                    ProductDetails productDetails = (ProductDetails) it.next();
                    if (Intrinsics.a(productDetails.c, "removeads")) {
                        billingManager.removeAdsPurchase = productDetails;
                        MutableState priceState = billingManager.priceState;
                        // Retry until the price state is swapped atomically
                        while (true) {
                            Object current = priceState.getValue();
                            PurchasePriceModel purchasePriceModel = (PurchasePriceModel) current;
                            OfferDetails offerDetails = productDetails.a();
                            purchasePriceModel.getClass();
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
