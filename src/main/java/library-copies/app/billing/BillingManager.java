package app.billing;

import builders.ProductTypeBuilder;
import app.speedtest.QueryPurchasesParams;
import android.content.Context;
import params.ConsumeParams;
import tasks.ClientBuilder;
import billingclient.BillingClient;

/**
 * Library copies (never compiled): Play Billing builders that R8 inlined into BillingManager; each
 * block below is cut verbatim from there.
 */
final class BillingManager {
    /**
     * Library copy (never compiled): Play Billing's QueryPurchasesParams.newBuilder().setProductType().build()
     * (the app calls QueryPurchasesParams.newBuilder().setProductType("inapp").build()), as R8 inlined it
     * into BillingManager.queryPurchases; cut verbatim from there.
     */
    void queryPurchasesParamsInlined() {
                    ProductTypeBuilder builder = new ProductTypeBuilder();
                    // The product type is fixed to "inapp", so this query never covers any other
                    // product type.
                    builder.productType = "inapp";
                    QueryPurchasesParams queryParams = new QueryPurchasesParams();
                    // The query keeps only the product type copied from the builder.
                    queryParams.u = builder.productType;
    }

    /**
     * Library copy (never compiled): Play Billing's BillingClient.Builder.build() (the app calls
     * BillingClient.newBuilder(context).setListener(billingManager).enablePendingPurchases().build()),
     * as R8 inlined it into BillingManager.startConnection; cut verbatim from there.
     */
    void billingClientBuildInlined(BillingManager billingManager, Context context) {
                ClientBuilder clientBuilder = new ClientBuilder(25);
                // A null context throws before a client is built, so billingClient keeps its
                // previous value.
                if (context == null) {
                    throw new IllegalArgumentException("Please provide a valid Context.");
                }
                // Each call replaces billingClient with a new client.
                billingManager.billingClient = new BillingClient(clientBuilder, context, billingManager);
    }

    /**
     * Library copy (never compiled): Play Billing's ConsumeParams.newBuilder().setPurchaseToken() (the
     * app calls ConsumeParams.newBuilder().setPurchaseToken(token).build()), as R8 inlined it into
     * BillingManager.handlePurchases; cut verbatim from there.
     */
    void consumeParamsInlined(String token) {
                                        ConsumeParams consumeParams = new ConsumeParams(4);
                                        // The token is not checked here. consumeAsync rejects a
                                        // null or empty token before any request is made.
                                        consumeParams.v = token;
    }
}
