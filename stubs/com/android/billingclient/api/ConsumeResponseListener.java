// Stand-in for Google Play Billing (not the real library): it is not served by any registry the
// build uses. It connects at once, answers "unpaid" (no purchases) and never completes a purchase.
package com.android.billingclient.api;

/** Result of {@link BillingClient#consumeAsync}. */
public interface ConsumeResponseListener {
    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
