/*
 * Immutable wrapper around the one-time offer details of the "removeads" product, null until
 * product details arrive. Value equality on offerDetails lets BillingManager.priceState skip
 * re-emitting an unchanged offer, and a null offer hashes to 0.
 */
package app.billing;

import kotlin.jvm.internal.Intrinsics;

import com.android.billingclient.api.ProductDetails.OneTimePurchaseOfferDetails;

public final class PurchasePriceModel {
    public final OneTimePurchaseOfferDetails offerDetails;

    public PurchasePriceModel(OneTimePurchaseOfferDetails offerDetails) {
        this.offerDetails = offerDetails;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PurchasePriceModel)) {
            return false;
        }
        PurchasePriceModel purchasePriceModel = (PurchasePriceModel) obj;
        // Intrinsics.areEqual treats two nulls as equal, so two models that have not yet loaded an
        // offer are equal.
        if (!Intrinsics.areEqual(this.offerDetails, purchasePriceModel.offerDetails)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        OneTimePurchaseOfferDetails offerDetails2 = this.offerDetails;
        if (offerDetails2 == null) {
            return 0;
        }
        return offerDetails2.hashCode();
    }

    public final String toString() {
        return "PurchasePriceModel(offerDetails=" + this.offerDetails + ")";
    }
}
