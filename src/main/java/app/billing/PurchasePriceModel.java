package app.billing;

import runtime.Intrinsics;

import billingclient.OfferDetails;

public final class PurchasePriceModel {
    public final OfferDetails offerDetails;

    public PurchasePriceModel(OfferDetails offerDetails) {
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
        if (!Intrinsics.a(this.offerDetails, purchasePriceModel.offerDetails)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        OfferDetails offerDetails2 = this.offerDetails;
        if (offerDetails2 == null) {
            return 0;
        }
        return offerDetails2.hashCode();
    }

    public final String toString() {
        return "PurchasePriceModel(offerDetails=" + this.offerDetails + ")";
    }
}
