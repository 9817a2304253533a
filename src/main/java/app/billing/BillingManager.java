/*
 * Handles the one-time in-app product "removeads". The manager lazily builds a Play Billing client
 * with itself as the purchase listener, connects, queries owned purchases, and turns a matching
 * purchase into a stored "appPurchased" flag. startConnection and queryPurchases are static and
 * take the manager, so coroutine jobs such as ConnectJob and ConnectAndQueryJob drive them, while
 * purchase lists arrive through onPurchasesUpdated. billingClient, removeAdsPurchase and
 * priceState are shared with PurchaseHandler.
 */
package app.billing;


import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

import ads.core.TaggedHolder;

import app.common.NetworkInfo2;
import com.android.billingclient.api.QueryPurchasesParams;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.billingclient.api.Purchase;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.util.ScreenAction;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.billingclient.api.ConsumeParams;


import kotlin.jvm.internal.Intrinsics;

import settings.AppSettings;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;

public final class BillingManager implements PurchasesUpdatedListener {
    /**
     * A rendezvous channel (capacity 0, SUSPEND): each send suspends until a collector of
     * eventFlow takes the value, and receiveAsFlow hands each event to one collector only.
     */
    public final Channel eventChannel;
    public final Flow eventFlow;
    /**
     * Starts as a model with null offer details; PurchaseHandler replaces it once the "removeads"
     * product details arrive, and priceFlow exposes it read-only.
     */
    public final MutableStateFlow priceState;
    public final StateFlow priceFlow;
    public final NetworkInfo2 internetController;
    public BillingClient billingClient;
    public boolean connectionStarted;
    /**
     * Set by PurchaseHandler; while it stays null, ConnectAndQueryJob also queries existing
     * purchases.
     */
    public ProductDetails removeAdsPurchase;
    public final Context context;
    public final AppSettings storage;
    public final CoroutineScope scope;

    public BillingManager(Context context, NetworkInfo2 networkInfo2, AppSettings appSettings,
            CoroutineScope applicationScope) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(networkInfo2, "internetController");
        Intrinsics.checkNotNullParameter(applicationScope, "coroutineScope");
        this.context = context;
        this.internetController = networkInfo2;
        this.storage = appSettings;
        this.scope = applicationScope;
        PurchasePriceModel purchasePriceModel = new PurchasePriceModel(null);
        this.priceState = StateFlowKt.MutableStateFlow(purchasePriceModel);
        this.priceFlow = FlowKt.asStateFlow(this.priceState);
        this.eventChannel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        this.eventFlow = FlowKt.receiveAsFlow(this.eventChannel);
    }

    /**
     * Does nothing without network or before startConnection has built the client. Otherwise it
     * asks asynchronously for owned "inapp" purchases, with a ScreenAction over this manager as
     * the callback, and it swallows exceptions.
     */
    public static final void queryPurchases(BillingManager billingManager) {
        if (billingManager.internetController.isConnected()) {
            BillingClient billingClient = billingManager.billingClient;
            if (billingClient != null) {
                try {
                    if (billingClient == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                        throw null;
                    }
                    QueryPurchasesParams queryParams = QueryPurchasesParams.newBuilder().setProductType("inapp").build();
                    billingClient.queryPurchasesAsync(queryParams, new ScreenAction(billingManager, 18));
                } catch (Exception unused) {
                }
            }
        }
    }

    /**
     * Builds the client only once, registering this manager for purchase updates. It starts a
     * connection, with a TaggedHolder as the callback, only when connectionStarted is false and
     * the client is not ready, so repeated calls are cheap. Any exception is swallowed.
     */
    public static final void startConnection(BillingManager billingManager) {
        billingManager.getClass();
        try {
            if (billingManager.billingClient == null) {
                Context context = billingManager.context;
                billingManager.billingClient = BillingClient.newBuilder(context).setListener(billingManager).enablePendingPurchases().build();
            }
            if (!billingManager.connectionStarted) {
                BillingClient billingClient = billingManager.billingClient;
                if (billingClient == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                    throw null;
                }
                if (!billingClient.isReady()) {
                    billingClient.startConnection(new TaggedHolder(billingManager, 17));
                }
            }
        } catch (Exception unused) {
        }
    }

    /**
     * Returns true at the first purchase that lists "removeads" and whose purchaseState is not 4;
     * otherwise, including for a null or empty list, it returns false. An acknowledged purchase (a
     * missing flag counts as acknowledged) sets "appPurchased" at once; an unacknowledged one is
     * consumed through ConsumeTokenJob instead.
     */
    public final boolean handlePurchases(List list) {
        if (list != null && !list.isEmpty()) {
            Iterator it = list.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Purchase purchase = (Purchase) it.next();
                // The purchase's JSON (Purchase.getOriginalJson), read as the Play library does.
                JSONObject purchaseJson;
                try {
                    purchaseJson = new JSONObject(purchase.getOriginalJson());
                } catch (JSONException e) {
                    // A purchase whose JSON cannot be parsed is skipped instead of aborting the
                    // whole list.
                    continue;
                }
                // A missing purchaseState reads as 1. Example:
                // {"productIds":["removeads"],"acknowledged":false,"purchaseToken":"t"} gives
                // state 1 and the product list [removeads], and it is not acknowledged. With a
                // built client it is consumed with token "t", and the method returns true.
                if (purchaseJson.optInt("purchaseState", 1) != 4) {
                    ArrayList arrayList = new ArrayList();
                    JSONObject json = purchaseJson;
                    // The productIds array is used when present, otherwise the single productId;
                    // with neither, the list stays empty and the purchase is ignored.
                    if (json.has("productIds")) {
                        JSONArray productIds = json.optJSONArray("productIds");
                        if (productIds != null) {
                            for (int i = 0; i < productIds.length(); i++) {
                                arrayList.add(productIds.optString(i));
                            }
                        }
                    } else if (json.has("productId")) {
                        arrayList.add(json.optString("productId"));
                    }
                    if (arrayList.contains("removeads")) {
                        if (json.optBoolean("acknowledged", true)) {
                            SharedPreferences.Editor edit = ((SharedPreferences) this.storage.preferences).edit();
                            edit.putBoolean("appPurchased", true);
                            edit.apply();
                            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EnabledStateUpdater(this, null));
                        } else {
                            try {
                                // Without a built client the consume is skipped, yet the method
                                // still returns true below.
                                if ((this.billingClient == null ? 1 : 0) == 0) {
                                    // Prefers the "token" key and falls back to "purchaseToken".
                                    String token = json.optString("token", json.optString("purchaseToken"));
                                    if (token != null) {
                                        ConsumeParams consumeParams = ConsumeParams.newBuilder().setPurchaseToken(token).build();
                                        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConsumeTokenJob(this, consumeParams, null));
                                    } else {
                                        throw new IllegalArgumentException("Purchase token must be set");
                                    }
                                }
                            } catch (Exception unused) {
                            }
                        }
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public final void onPurchasesUpdated(BillingResult billingResult, List list) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // Only response code 0 passes the list on; any other code is ignored, as is the boolean
        // that handlePurchases returns.
        if (billingResult.getResponseCode() == 0) {
            handlePurchases(list);
        }
    }
}
