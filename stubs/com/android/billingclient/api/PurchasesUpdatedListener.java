// Stand-in for Google Play Billing (not the real library): it is not served by any registry the
// build uses. It connects at once, answers "unpaid" (no purchases) and never completes a purchase.
package com.android.billingclient.api;

import java.util.List;

/** Told of purchases made through a billing flow; the list is null when there are none. */
public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
