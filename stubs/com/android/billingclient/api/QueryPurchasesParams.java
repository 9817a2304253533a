// Stand-in for Google Play Billing (not the real library): it is not served by any registry the
// build uses. It connects at once, answers "unpaid" (no purchases) and never completes a purchase.
package com.android.billingclient.api;

/** Parameters of {@link BillingClient#queryPurchasesAsync}: the product type to list. */
public final class QueryPurchasesParams {
    private final String productType;

    QueryPurchasesParams(String productType) {
        this.productType = productType;
    }

    String getProductType() {
        return productType;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private String productType;

        Builder() {
        }

        public Builder setProductType(String productType) {
            this.productType = productType;
            return this;
        }

        public QueryPurchasesParams build() {
            if (productType == null) {
                throw new IllegalArgumentException("Product type must be set");
            }
            return new QueryPurchasesParams(productType);
        }
    }
}
