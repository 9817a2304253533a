// Stand-in for Google Play Billing (not the real library): it is not served by any registry the
// build uses. It connects at once, answers "unpaid" (no purchases) and never completes a purchase.
// Every listener is called on the main thread. Product details carry a fixed stand-in price
// (STAND_IN_FORMATTED_PRICE). launchBillingFlow ends as if the user cancelled (USER_CANCELED).
// Purchase queries answer "no purchases" unless a test has called testOnlySetOwnedPurchases.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The app's connection to Play billing; made with {@link #newBuilder(Context)}. */
public abstract class BillingClient {

    /** Response codes of {@link BillingResult#getResponseCode()}. */
    public @interface BillingResponseCode {
        int SERVICE_TIMEOUT = -3;
        int FEATURE_NOT_SUPPORTED = -2;
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int SERVICE_UNAVAILABLE = 2;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_UNAVAILABLE = 4;
        int DEVELOPER_ERROR = 5;
        int ERROR = 6;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
        int NETWORK_ERROR = 12;
    }

    public @interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    public @interface ConnectionState {
        int DISCONNECTED = 0;
        int CONNECTING = 1;
        int CONNECTED = 2;
        int CLOSED = 3;
    }

    public @interface FeatureType {
        String SUBSCRIPTIONS = "subscriptions";
        String SUBSCRIPTIONS_UPDATE = "subscriptionsUpdate";
        String PRODUCT_DETAILS = "fff";
    }

    /** The price every stand-in product carries. */
    public static final String STAND_IN_FORMATTED_PRICE = "$1.99";
    public static final long STAND_IN_PRICE_AMOUNT_MICROS = 1_990_000L;
    public static final String STAND_IN_PRICE_CURRENCY_CODE = "USD";

    private static final Map<String, List<Purchase>> OWNED_PURCHASES = new HashMap<>();

    /**
     * TEST HOOK, for tests only: sets the purchases that queryPurchasesAsync reports for a product
     * type (null or empty = none). The app itself never calls this; without it nothing is owned.
     */
    public static void testOnlySetOwnedPurchases(String productType, List<Purchase> purchases) {
        synchronized (OWNED_PURCHASES) {
            if (purchases == null || purchases.isEmpty()) {
                OWNED_PURCHASES.remove(productType);
            } else {
                OWNED_PURCHASES.put(productType, new ArrayList<>(purchases));
            }
        }
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public abstract boolean isReady();

    public abstract int getConnectionState();

    public abstract void startConnection(BillingClientStateListener listener);

    public abstract void endConnection();

    public abstract BillingResult isFeatureSupported(String feature);

    public abstract void queryProductDetailsAsync(QueryProductDetailsParams params,
            ProductDetailsResponseListener listener);

    public abstract void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener);

    public abstract BillingResult launchBillingFlow(Activity activity, BillingFlowParams params);

    public abstract void consumeAsync(ConsumeParams params, ConsumeResponseListener listener);

    public abstract void acknowledgePurchase(AcknowledgePurchaseParams params,
            AcknowledgePurchaseResponseListener listener);

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;
        private boolean pendingPurchasesEnabled;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            pendingPurchasesEnabled = true;
            return this;
        }

        /**
         * The params object is ignored apart from turning the flag on, so enabling prepaid plans
         * changes nothing here, while the real client uses those settings to decide which pending
         * purchases it reports.
         */
        public Builder enablePendingPurchases(PendingPurchasesParams params) {
            pendingPurchasesEnabled = true;
            return this;
        }

        public BillingClient build() {
            if (context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            if (!pendingPurchasesEnabled) {
                throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
            }
            return new Impl(listener);
        }
    }

    private static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }

    private static final class Impl extends BillingClient {
        private final Handler main = new Handler(Looper.getMainLooper());
        private final PurchasesUpdatedListener purchasesUpdatedListener;
        private volatile int state = ConnectionState.DISCONNECTED;

        Impl(PurchasesUpdatedListener purchasesUpdatedListener) {
            this.purchasesUpdatedListener = purchasesUpdatedListener;
        }

        private BillingResult disconnected() {
            return result(BillingResponseCode.SERVICE_DISCONNECTED, "Service connection is disconnected.");
        }

        @Override
        public boolean isReady() {
            return state == ConnectionState.CONNECTED;
        }

        @Override
        public int getConnectionState() {
            return state;
        }

        @Override
        public void startConnection(final BillingClientStateListener listener) {
            if (state == ConnectionState.CLOSED) {
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onBillingSetupFinished(result(BillingResponseCode.DEVELOPER_ERROR,
                                "Client is already closed and cannot be reused."));
                    }
                });
                return;
            }
            // The state goes straight to CONNECTED with no CONNECTING phase and no service
            // binding, and onBillingServiceDisconnected is never called, whereas the real client
            // connects to the Play service asynchronously and reports a lost connection.
            state = ConnectionState.CONNECTED;
            main.post(new Runnable() {
                @Override
                public void run() {
                    listener.onBillingSetupFinished(result(BillingResponseCode.OK, ""));
                }
            });
        }

        @Override
        public void endConnection() {
            state = ConnectionState.CLOSED;
        }

        @Override
        public BillingResult isFeatureSupported(String feature) {
            if (!isReady()) {
                return disconnected();
            }
            // Any feature name, known or not, is reported as supported once connected, while the
            // real client answers FEATURE_NOT_SUPPORTED when the installed Play Store lacks the
            // feature.
            return result(BillingResponseCode.OK, "");
        }

        @Override
        public void queryProductDetailsAsync(QueryProductDetailsParams params,
                final ProductDetailsResponseListener listener) {
            final BillingResult outcome;
            final List<ProductDetails> details = new ArrayList<>();
            if (!isReady()) {
                outcome = disconnected();
            } else {
                outcome = result(BillingResponseCode.OK, "");
                for (QueryProductDetailsParams.Product product : params.getProductList()) {
                    String id = product.getProductId();
                    String type = product.getProductType();
                    ProductDetails.OneTimePurchaseOfferDetails oneTime = null;
                    List<ProductDetails.SubscriptionOfferDetails> offers = null;
                    if (ProductType.INAPP.equals(type)) {
                        oneTime = new ProductDetails.OneTimePurchaseOfferDetails(STAND_IN_FORMATTED_PRICE,
                                STAND_IN_PRICE_AMOUNT_MICROS, STAND_IN_PRICE_CURRENCY_CODE);
                    } else {
                        offers = Collections.emptyList();
                    }
                    // A details object is made up for every requested id, even one with no store
                    // listing: title and name are the id itself, the description is empty and any
                    // non-inapp type gets an empty offer list, whereas the real client returns
                    // only products set up in the Play Console, with their own texts and offers.
                    details.add(new ProductDetails(id, type, id, id, "", oneTime, offers));
                }
            }
            main.post(new Runnable() {
                @Override
                public void run() {
                    listener.onProductDetailsResponse(outcome, details);
                }
            });
        }

        @Override
        public void queryPurchasesAsync(QueryPurchasesParams params, final PurchasesResponseListener listener) {
            final BillingResult outcome;
            final List<Purchase> purchases = new ArrayList<>();
            if (!isReady()) {
                outcome = disconnected();
            } else {
                outcome = result(BillingResponseCode.OK, "");
                synchronized (OWNED_PURCHASES) {
                    List<Purchase> owned = OWNED_PURCHASES.get(params.getProductType());
                    if (owned != null) {
                        purchases.addAll(owned);
                    }
                }
            }
            main.post(new Runnable() {
                @Override
                public void run() {
                    listener.onQueryPurchasesResponse(outcome, purchases);
                }
            });
        }

        /** No purchase screen exists: the flow ends as if the user cancelled it. */
        @Override
        public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
            // The activity and params are not used and no purchase screen opens, unlike the real
            // client, which shows Play's purchase screen over the given activity.
            final BillingResult flowResult;
            if (!isReady()) {
                flowResult = disconnected();
            } else {
                flowResult = result(BillingResponseCode.USER_CANCELED, "User canceled the purchase flow.");
            }
            main.post(new Runnable() {
                @Override
                public void run() {
                    purchasesUpdatedListener.onPurchasesUpdated(flowResult, null);
                }
            });
            return isReady() ? result(BillingResponseCode.OK, "") : flowResult;
        }

        @Override
        public void consumeAsync(ConsumeParams params, final ConsumeResponseListener listener) {
            final String token = params.getPurchaseToken();
            final BillingResult outcome;
            if (!isReady()) {
                outcome = disconnected();
            } else if (removeOwned(token, false)) {
                outcome = result(BillingResponseCode.OK, "");
            } else {
                outcome = result(BillingResponseCode.ITEM_NOT_OWNED, "Item not owned.");
            }
            main.post(new Runnable() {
                @Override
                public void run() {
                    listener.onConsumeResponse(outcome, token);
                }
            });
        }

        @Override
        public void acknowledgePurchase(AcknowledgePurchaseParams params,
                final AcknowledgePurchaseResponseListener listener) {
            final BillingResult outcome;
            if (!isReady()) {
                outcome = disconnected();
            } else if (removeOwned(params.getPurchaseToken(), true)) {
                outcome = result(BillingResponseCode.OK, "");
            } else {
                outcome = result(BillingResponseCode.ITEM_NOT_OWNED, "Item not owned.");
            }
            main.post(new Runnable() {
                @Override
                public void run() {
                    listener.onAcknowledgePurchaseResponse(outcome);
                }
            });
        }

        /**
         * Finds the owned (test-set) purchase with this token; removes it (consume) or replaces it
         * with an acknowledged copy (acknowledge). False if no such purchase is owned.
         */
        private boolean removeOwned(String token, boolean acknowledge) {
            synchronized (OWNED_PURCHASES) {
                for (List<Purchase> list : OWNED_PURCHASES.values()) {
                    for (int i = 0; i < list.size(); i++) {
                        Purchase purchase = list.get(i);
                        if (!purchase.getPurchaseToken().equals(token)) {
                            continue;
                        }
                        if (!acknowledge) {
                            list.remove(i);
                            return true;
                        }
                        try {
                            JSONObject json = new JSONObject(purchase.getOriginalJson());
                            json.put("acknowledged", true);
                            list.set(i, new Purchase(json.toString(), purchase.getSignature()));
                        } catch (JSONException e) {
                            return false;
                        }
                        return true;
                    }
                }
                return false;
            }
        }
    }
}
