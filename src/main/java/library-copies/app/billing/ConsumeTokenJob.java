/*
 * Consumes a purchase token through the billing client once a series of checks pass: the
 * connection first, then a non-empty token, then the client's l flag, then scheduling the consume
 * work. Each failed check logs a billing event with its own code (2, 26, 27 or 25) and passes that
 * result to onPurchaseSuccess. When scheduling succeeds, nothing is reported here.
 */
package app.billing;

import params.ConsumeParams;
import result.BillingResult;
import callbacks.ConsumeRunnable;
import android.text.TextUtils;
import tasks.RetryRunnable;
import billingclient.BillingClient;
import billingclient.BillingEvents;
import billingclient.BillingResults;

/**
 * Library copy (never compiled): Play Billing's BillingClient.consumeAsync (the app calls billingClient.consumeAsync),
 * as R8 inlined it into ConsumeTokenJob; cut verbatim from there.
 */
final class ConsumeTokenJob {
    void consumeAsyncInlined(BillingClient billingClient, PurchaseHandler purchaseHandler) {
        // a() returning false means the client is not connected, so no further checks run.
        if (!billingClient.a()) {
            BillingResult billingResult = BillingResults.serviceDisconnected;
            billingClient.i(BillingEvents.create(2, 3, billingResult));
            purchaseHandler.onPurchaseSuccess(billingResult);
        } else {
            ConsumeParams consumeParams = this.request;
            // Both a null and an empty token fail here, since TextUtils.isEmpty treats them the
            // same.
            if (TextUtils.isEmpty(consumeParams.v)) {
                com.google.android.gms.internal.play_billing.p_2.e("BillingClient", "Please provide a valid purchase token.");
                BillingResult billingResult2 = BillingResults.missingPurchaseToken;
                billingClient.i(BillingEvents.create(26, 3, billingResult2));
                purchaseHandler.onPurchaseSuccess(billingResult2);
            } else if (!billingClient.l) {
                BillingResult billingResult3 = BillingResults.featureNotSupported;
                billingClient.i(BillingEvents.create(27, 3, billingResult3));
                purchaseHandler.onPurchaseSuccess(billingResult3);
            } else if (billingClient.h(new ConsumeRunnable(billingClient, consumeParams, purchaseHandler, 13), 30000L, new RetryRunnable(billingClient, purchaseHandler, 27, false), billingClient.e()) == null) {
                // h schedules the consume work with a 30000 ms timeout and a retry runnable; a
                // null return means it was not scheduled, and the failure result comes from g().
                BillingResult failure = billingClient.g();
                billingClient.i(BillingEvents.create(25, 3, failure));
                purchaseHandler.onPurchaseSuccess(failure);
            }
        }
    }
}
