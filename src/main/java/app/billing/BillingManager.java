package app.billing;

import builders.ProductTypeBuilder;

import coroutines.ApplicationScope;
import coroutines.CoroutineLauncher;

import result.BillingResult;

import channels.Channel;
import channels.ChannelFactory;

import ads.core.TaggedHolder;

import app.common.NetworkInfo2;
import app.speedtest.QueryPurchasesParams;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.billingclient.api.Purchase;

import flow.EventFlow;
import flow.MutableState;
import flow.ScanCallback;

import actions.ScreenAction;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import params.ConsumeParams;

import tasks.ClientBuilder;

import runtime.Intrinsics;

import settings.AppSettings;

import billingclient.BillingClient;
import billingclient.ProductDetails;

public final class BillingManager {
    public final Channel eventChannel;
    public final EventFlow eventFlow;
    public final MutableState priceState;
    public final ScanCallback priceFlow;
    public final NetworkInfo2 internetController;
    public BillingClient billingClient;
    public boolean connectionStarted;
    public ProductDetails removeAdsPurchase;
    public final Context context;
    public final AppSettings storage;
    public final ApplicationScope scope;

    public BillingManager(Context context, NetworkInfo2 networkInfo2, AppSettings appSettings,
            ApplicationScope applicationScope) {
        Intrinsics.e("context", context);
        Intrinsics.e("internetController", networkInfo2);
        Intrinsics.e("coroutineScope", applicationScope);
        this.context = context;
        this.internetController = networkInfo2;
        this.storage = appSettings;
        this.scope = applicationScope;
        PurchasePriceModel purchasePriceModel = new PurchasePriceModel(null);
        this.priceState = new MutableState(purchasePriceModel);
        this.priceFlow = new ScanCallback(this.priceState);
        this.eventChannel = ChannelFactory.create(0, 0, 7);
        this.eventFlow = new EventFlow(this.eventChannel);
    }

    public static final void queryPurchases(BillingManager billingManager) {
        if (billingManager.internetController.isConnected()) {
            BillingClient billingClient = billingManager.billingClient;
            if (billingClient != null) {
                try {
                    if (billingClient == null) {
                        Intrinsics.h("billingClient");
                        throw null;
                    }
                    ProductTypeBuilder builder = new ProductTypeBuilder();
                    builder.productType = "inapp";
                    QueryPurchasesParams queryParams = new QueryPurchasesParams();
                    queryParams.u = builder.productType;
                    billingClient.c(queryParams, new ScreenAction(billingManager, 18));
                } catch (Exception unused) {
                }
            }
        }
    }

    public static final void startConnection(BillingManager billingManager) {
        billingManager.getClass();
        try {
            if (billingManager.billingClient == null) {
                Context context = billingManager.context;
                ClientBuilder clientBuilder = new ClientBuilder(25);
                if (context == null) {
                    throw new IllegalArgumentException("Please provide a valid Context.");
                }
                billingManager.billingClient = new BillingClient(clientBuilder, context, billingManager);
            }
            if (!billingManager.connectionStarted) {
                BillingClient billingClient = billingManager.billingClient;
                if (billingClient == null) {
                    Intrinsics.h("billingClient");
                    throw null;
                }
                if (!billingClient.a()) {
                    billingClient.d(new TaggedHolder(billingManager, 17));
                }
            }
        } catch (Exception unused) {
        }
    }

    public final boolean handlePurchases(List list) {
        if (list != null && !list.isEmpty()) {
            Iterator it = list.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Purchase purchase = (Purchase) it.next();
                if (purchase.c.optInt("purchaseState", 1) != 4) {
                    ArrayList arrayList = new ArrayList();
                    JSONObject json = purchase.c;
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
                            CoroutineLauncher.launch(this.scope, null, 0, new EnabledStateUpdater(this, null), 3);
                        } else {
                            try {
                                if ((this.billingClient == null ? 1 : 0) == 0) {
                                    String token = json.optString("token", json.optString("purchaseToken"));
                                    if (token != null) {
                                        ConsumeParams consumeParams = new ConsumeParams(4);
                                        consumeParams.v = token;
                                        CoroutineLauncher.launch(this.scope, null, 0, new ConsumeTokenJob(this, consumeParams, null), 3);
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
        Intrinsics.e("billingResult", billingResult);
        if (billingResult.c == 0) {
            handlePurchases(list);
        }
    }
}
