/*
 * Builds purchase parameters for one product and starts the purchase screen from the given
 * activity through the Play Billing client held by a BillingManager. The product and its offer
 * token go into a params object, which is checked for a product, a required offer token, one
 * product type and one package name, then packed into flow parameters. Failures in these checks
 * throw before the client is used. After that, a chain of client flag checks gates the flow, a
 * Bundle of extras is built, and a task is submitted and awaited for up to 5000 ms. A zero
 * response code starts ProxyBillingActivity; every other outcome after the client checks logs a
 * result through billingClient.i and returns without throwing.
 */
package com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities;

import app.billing.BillingManager;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import com.android.billingclient.api.ProxyBillingActivity;
import com.google.android.gms.internal.play_billing.e_2;
import com.google.android.gms.internal.play_billing.p_2;
import s7.h_2;
import y1.a_2;
import y1.b_2;
import y1.j_2;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import r3.A_2;

/**
 * Library copy (never compiled): Play Billing's BillingClient.launchBillingFlow as R8 inlined it into
 * PremiumActivity.onClick, cut verbatim from there. The app now calls BillingClient.launchBillingFlow.
 */
final class PremiumActivity {
    /**
     * purchaseHelper must hold a non-null billingClient, hostActivity supplies both the intent
     * that is read for PROXY_PACKAGE and the context that starts the purchase screen, and
     * productDetails is the only product bought.
     */
    void launchBillingFlowInlined(BillingManager purchaseHelper, Activity hostActivity, y1.d_2 productDetails) {
                            // The builder keeps the product in v and an optional offer token in
                            // w_3; both are read back below, so they must be set before
                            // validation.
                            s.a_2 paramsBuilder = new s.a_2(8, false);
                            paramsBuilder.v = productDetails;
                            // The token is copied only when productDetails.a() and its b field are
                            // both non-null; otherwise w_3 stays unset and the check at the
                            // subscription guard decides whether that is allowed.
                            if (productDetails.a() != null) {
                                productDetails.a().getClass();
                                String offerToken = productDetails.a().b;
                                if (offerToken != null) {
                                    paramsBuilder.w_3 = offerToken;
                                }
                            }
                            // Reading the product back from the builder makes a missing product
                            // fail here with a NullPointerException, before any list is built.
                            y1.d_2 requiredDetails = (y1.d_2) paramsBuilder.v;
                            if (requiredDetails == null) {
                                throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
                            }
                            // A product whose h field is set cannot go on without a token; for
                            // example h non-null with a() returning null leaves w_3 null and this
                            // throws.
                            if (requiredDetails.h != null && (String) paramsBuilder.w_3 == null) {
                                throw new NullPointerException("offerToken is required for constructing ProductDetailsParams for subscriptions.");
                            }
                            // The single params object goes through com.bumptech.glide.d_2.s into
                            // a List, and the copy into an ArrayList lets the checks below index
                            // it.
                            List paramsList = com.bumptech.glide.d_2.s(new b_2(paramsBuilder));
                            ArrayList productParamsList = new ArrayList<>(paramsList);
                            // Kept in a variable because it is read again when flowParams.u is
                            // set.
                            boolean noProducts = productParamsList.isEmpty();
                            if (noProducts) {
                                throw new IllegalArgumentException("Details of the products must be provided.");
                            }
                            b_2 firstParams = (b_2) productParamsList.get(0);
                            // Every entry must be non-null, and each entry after the first must
                            // share the first entry's type in field d unless its own type is
                            // play_pass_subs; types subs then subs pass, subs then inapp throws.
                            for (int i = 0; i < productParamsList.size(); i++) {
                                b_2 params = (b_2) productParamsList.get(i);
                                if (params == null) {
                                    throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                                }
                                if (i != 0) {
                                    y1.d_2 details = params.a;
                                    if (!details.d.equals(firstParams.a.d) && !details.d.equals("play_pass_subs")) {
                                        throw new IllegalArgumentException("All products should have same ProductType.");
                                    }
                                }
                            }
                            // Each product's packageName must equal the first one's, a check
                            // skipped whenever the first or the current product has type
                            // play_pass_subs.
                            String packageName = firstParams.a.b.optString("packageName");
                            for (b_2 params : (ArrayList<b_2>) productParamsList) {
                                if (!firstParams.a.d.equals("play_pass_subs") && !params.a.d.equals("play_pass_subs")
                                        && !packageName.equals(params.a.b.optString("packageName"))) {
                                    throw new IllegalArgumentException("All products must have the same package name.");
                                }
                            }
                            A1.d_2 flowParams = new A1.d_2();
                            // u is true only when the first product has a non-empty packageName;
                            // later it makes the client's k flag mandatory.
                            flowParams.u = !noProducts && !((b_2) productParamsList.get(0)).a.b.optString("packageName").isEmpty();
                            boolean hasOldSkuInfo = !TextUtils.isEmpty(null) || !TextUtils.isEmpty(null);
                            boolean noExternalTransactionId = TextUtils.isEmpty(null);
                            if (hasOldSkuInfo && !noExternalTransactionId) {
                                throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                            }
                            // x starts as an empty list and is copied into skuDetailsList below,
                            // so that list stays empty and the bundle is filled from the product
                            // list in w.
                            flowParams.v = new A_2(25);
                            flowParams.x = new ArrayList<>();
                            flowParams.w = e_2.u(productParamsList);
                            // A null client is reported through h_2.h with the field name, and the
                            // method then throws a NullPointerException.
                            a_2 billingClient = purchaseHelper.billingClient;
                            if (billingClient == null) {
                                h_2.h("billingClient");
                                throw null;
                            }
                            // The flow runs only when the client's d field and d.w are both set;
                            // otherwise the last line reports j_2.q through i alone, without
                            // calling f.
                            if (billingClient.d != null && (BillingManager) billingClient.d.w != null) {
                                // When billingClient.a() returns false, the j_2.j result is logged
                                // through i and passed to f, and nothing is launched.
                                if (!billingClient.a()) {
                                    D4.a_2 disconnectedResult = j_2.j;
                                    billingClient.i(y1.h_2.a(2, 2, disconnectedResult));
                                    billingClient.f(disconnectedResult);
                                    return;
                                }
                                ArrayList skuDetailsList = new ArrayList<>();
                                skuDetailsList.addAll((ArrayList) flowParams.x);
                                e_2 productDetailsParamsList = (e_2) flowParams.w;
                                Iterator skuIterator = skuDetailsList.iterator();
                                if ((skuIterator.hasNext() ? skuIterator.next() : null) != null) {
                                    throw new ClassCastException();
                                }
                                // Only the first product's id (field c) and type (field d) are
                                // passed to the submitted task; the other products travel in the
                                // bundle.
                                Iterator paramsIterator = productDetailsParamsList.iterator();
                                b_2 firstProductParams = (b_2) (paramsIterator.hasNext() ? paramsIterator.next() : null);
                                y1.d_2 firstDetails = firstProductParams.a;
                                String productId = firstDetails.c;
                                String productType = firstDetails.d;
                                // A product of type subs needs the client's i flag; without it the
                                // flow logs the message and stops with the j_2.l result.
                                if (productType.equals("subs") && !billingClient.i) {
                                    p_2.e("BillingClient", "Current client doesn't support subscriptions.");
                                    D4.a_2 unsupportedResult = j_2.l;
                                    billingClient.i(y1.h_2.a(9, 2, unsupportedResult));
                                    billingClient.f(unsupportedResult);
                                    return;
                                }
                                ((A_2) flowParams.v).getClass();
                                // With u true the client must have flag k; for example u true and
                                // k false skips this whole block and ends at the extra-params
                                // failure below.
                                if (!flowParams.u || billingClient.k) {
                                    // Multi-item buys need flag o and product-detail buys need
                                    // flag p; a non-empty product list with p false stops the flow
                                    // with the j_2.o result.
                                    if (skuDetailsList.size() > 1 && !billingClient.o) {
                                        p_2.e("BillingClient",
                                                "Current client doesn't support multi-item purchases.");
                                        D4.a_2 unsupportedResult = j_2.m;
                                        billingClient.i(y1.h_2.a(19, 2, unsupportedResult));
                                        billingClient.f(unsupportedResult);
                                        return;
                                    }
                                    if (!productDetailsParamsList.isEmpty() && !billingClient.p) {
                                        p_2.e("BillingClient",
                                                "Current client doesn't support purchases with ProductDetails.");
                                        D4.a_2 unsupportedResult = j_2.o;
                                        billingClient.i(y1.h_2.a(20, 2, unsupportedResult));
                                        billingClient.f(unsupportedResult);
                                        return;
                                    }
                                    Future future;
                                    int failureCode;
                                    // With flag k the full extras bundle is built and a y1.f_2
                                    // task is submitted; without it an I2.d_2 task carrying only
                                    // id and type is used. failureCode records which path ran and
                                    // is reported when a non-zero response comes back with a null
                                    // bundle.
                                    if (billingClient.k) {
                                        boolean pendingPurchasesEnabled = billingClient.l;
                                        billingClient.t.getClass();
                                        billingClient.t.getClass();
                                        boolean alternativeBillingEnabled = billingClient.u;
                                        String libraryVersion = billingClient.b;
                                        // The client's b field is sent under
                                        // playBillingLibraryVersion so the request carries the
                                        // client's version string.
                                        Bundle bundle = new Bundle();
                                        bundle.putString("playBillingLibraryVersion", libraryVersion);
                                        ((A_2) flowParams.v).getClass();
                                        if (!TextUtils.isEmpty(null)) {
                                            bundle.putString("accountId", null);
                                        }
                                        if (!TextUtils.isEmpty(null)) {
                                            bundle.putString("obfuscatedProfileId", null);
                                        }
                                        if (!TextUtils.isEmpty(null)) {
                                            bundle.putStringArrayList("skusToReplace",
                                                    new ArrayList<>(Arrays.asList(new String[]{null})));
                                        }
                                        ((A_2) flowParams.v).getClass();
                                        if (!TextUtils.isEmpty(null)) {
                                            ((A_2) flowParams.v).getClass();
                                            bundle.putString("oldSkuPurchaseToken", null);
                                        }
                                        if (!TextUtils.isEmpty(null)) {
                                            bundle.putString("oldSkuPurchaseId", null);
                                        }
                                        ((A_2) flowParams.v).getClass();
                                        if (!TextUtils.isEmpty(null)) {
                                            ((A_2) flowParams.v).getClass();
                                            bundle.putString("originalExternalTransactionId", null);
                                        }
                                        if (!TextUtils.isEmpty(null)) {
                                            bundle.putString("paymentsPurchaseParams", null);
                                        }
                                        // Flags l and u are written as enablePendingPurchases and
                                        // enableAlternativeBilling only when true; when false the
                                        // keys are left out of the bundle.
                                        if (pendingPurchasesEnabled) {
                                            bundle.putBoolean("enablePendingPurchases", true);
                                        }
                                        if (alternativeBillingEnabled) {
                                            bundle.putBoolean("enableAlternativeBilling", true);
                                        }
                                        if (!skuDetailsList.isEmpty()) {
                                            ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                            new ArrayList<>();
                                            new ArrayList<>();
                                            new ArrayList<>();
                                            new ArrayList<>();
                                            Iterator skuDetailsIterator = skuDetailsList.iterator();
                                            if (skuDetailsIterator.hasNext()) {
                                                throw y0.a_2.e(skuDetailsIterator);
                                            }
                                            if (!skuDetailsTokens.isEmpty()) {
                                                bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                            }
                                            if (skuDetailsList.size() > 1) {
                                                ArrayList<String> additionalSkus = new ArrayList<>(skuDetailsList.size() - 1);
                                                ArrayList<String> additionalSkuTypes = new ArrayList<>(skuDetailsList.size() - 1);
                                                if (1 < skuDetailsList.size()) {
                                                    skuDetailsList.get(1).getClass();
                                                    throw new ClassCastException();
                                                }
                                                bundle.putStringArrayList("additionalSkus", additionalSkus);
                                                bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                            }
                                        } else {
                                            // One pass over the product list fills the bundle
                                            // lists: a non-empty f goes to skuDetailsTokens, every
                                            // params b goes to SKU_OFFER_ID_TOKEN_LIST, a
                                            // non-empty g goes to SKU_SERIALIZED_DOCID_LIST, and
                                            // products after the first add their id and type to
                                            // the additional lists. For two products that gives
                                            // two offer entries and one additional sku.
                                            ArrayList<String> additionalSkus = new ArrayList<>(productDetailsParamsList.size() - 1);
                                            ArrayList<String> additionalSkuTypes = new ArrayList<>(productDetailsParamsList.size() - 1);
                                            ArrayList<String> detailsTokens = new ArrayList<>();
                                            ArrayList<String> offerIdTokens = new ArrayList<>();
                                            ArrayList<String> serializedDocIds = new ArrayList<>();
                                            for (int index = 0; index < productDetailsParamsList.size(); index++) {
                                                b_2 params = (b_2) productDetailsParamsList.get(index);
                                                y1.d_2 details = params.a;
                                                if (!details.f.isEmpty()) {
                                                    detailsTokens.add(details.f);
                                                }
                                                offerIdTokens.add(params.b);
                                                if (!TextUtils.isEmpty(details.g)) {
                                                    serializedDocIds.add(details.g);
                                                }
                                                if (index > 0) {
                                                    additionalSkus.add(((b_2) productDetailsParamsList.get(index)).a.c);
                                                    additionalSkuTypes.add(((b_2) productDetailsParamsList.get(index)).a.d);
                                                }
                                            }
                                            // The offer list is written even when it only holds
                                            // one entry, whereas the other lists are added only
                                            // when non-empty.
                                            bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                                            if (!detailsTokens.isEmpty()) {
                                                bundle.putStringArrayList("skuDetailsTokens", detailsTokens);
                                            }
                                            if (!serializedDocIds.isEmpty()) {
                                                bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                                            }
                                            if (!additionalSkus.isEmpty()) {
                                                bundle.putStringArrayList("additionalSkus", additionalSkus);
                                                bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                            }
                                        }
                                        // Because the product branch always writes
                                        // SKU_OFFER_ID_TOKEN_LIST, a client without flag m stops
                                        // here with the j_2.n result.
                                        if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !billingClient.m) {
                                            D4.a_2 unsupportedResult = j_2.n;
                                            billingClient.i(y1.h_2.a(21, 2, unsupportedResult));
                                            billingClient.f(unsupportedResult);
                                            return;
                                        }
                                        boolean hasSkuPackageName;
                                        // Whether a package name was written decides below whether
                                        // version 15 can be chosen.
                                        if (!TextUtils.isEmpty(firstProductParams.a.b.optString("packageName"))) {
                                            bundle.putString("skuPackageName", firstProductParams.a.b.optString("packageName"));
                                            hasSkuPackageName = true;
                                        } else {
                                            hasSkuPackageName = false;
                                        }
                                        if (!TextUtils.isEmpty(null)) {
                                            bundle.putString("accountName", null);
                                        }
                                        // A null intent is only logged. A PROXY_PACKAGE extra is
                                        // forwarded together with that package's versionName, and
                                        // an uninstalled package records "package not found"
                                        // instead of failing the flow.
                                        Intent activityIntent = hostActivity.getIntent();
                                        if (activityIntent == null) {
                                            p_2.e("BillingClient", "Activity's intent is null.");
                                        } else if (!TextUtils.isEmpty(activityIntent.getStringExtra("PROXY_PACKAGE"))) {
                                            String proxyPackage = activityIntent.getStringExtra("PROXY_PACKAGE");
                                            bundle.putString("proxyPackage", proxyPackage);
                                            try {
                                                bundle.putString("proxyPackageVersion",
                                                        billingClient.e.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                                            } catch (PackageManager.NameNotFoundException e) {
                                                bundle.putString("proxyPackageVersion", "package not found");
                                            }
                                        }
                                        // The first matching rule wins: p with products gives 17,
                                        // else n with a package name gives 15, else l gives 9,
                                        // else 6. For example, with p false, n true and a package
                                        // name the result is 15, while p true with products gives
                                        // 17 whatever n is.
                                        int apiVersion = billingClient.p && !productDetailsParamsList.isEmpty() ? 17
                                                : billingClient.n && hasSkuPackageName ? 15 : billingClient.l ? 9 : 6;
                                        // The task is submitted through billingClient.h with a
                                        // 5000 ms argument and the client's c field; h can return
                                        // null, which is handled in the try block.
                                        future = billingClient.h(new y1.f_2(billingClient, apiVersion, productId, productType, flowParams, bundle), 5000L, null, billingClient.c);
                                        failureCode = 78;
                                    } else {
                                        future = billingClient.h(new I2.d_2(billingClient, productId, productType, 12), 5000L, null, billingClient.c);
                                        failureCode = 80;
                                    }
                                    try {
                                        // A null future means the task was never scheduled, so the
                                        // j_2.j result is reported and nothing is awaited.
                                        if (future == null) {
                                            D4.a_2 errorResult = j_2.j;
                                            billingClient.i(y1.h_2.a(25, 2, errorResult));
                                            billingClient.f(errorResult);
                                            return;
                                        }
                                        // Blocks the calling thread for up to 5000 ms. A timeout
                                        // or cancellation goes to the first catch, and any other
                                        // exception, such as an interruption or a failure inside
                                        // the task, goes to the second.
                                        Bundle response = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                        int responseCode = p_2.a("BillingClient", response);
                                        String debugMessage = p_2.c("BillingClient", response);
                                        // Any non-zero code read by p_2.a aborts the flow with a
                                        // result built from that code and the bundle's debug
                                        // message.
                                        if (responseCode != 0) {
                                            p_2.e("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                                            D4.a_2 errorResult = j_2.a(debugMessage, responseCode);
                                            billingClient.i(y1.h_2.a(response != null ? 23 : failureCode, 2, errorResult));
                                            billingClient.f(errorResult);
                                            return;
                                        }
                                        // On success the PendingIntent stored under BUY_INTENT is
                                        // handed to ProxyBillingActivity, which the host activity
                                        // starts; the purchase outcome itself is not returned
                                        // here.
                                        Intent billingIntent = new Intent(hostActivity, ProxyBillingActivity.class);
                                        billingIntent.putExtra("BUY_INTENT",
                                                (PendingIntent) response.getParcelable("BUY_INTENT"));
                                        hostActivity.startActivity(billingIntent);
                                    } catch (TimeoutException | CancellationException e) {
                                        p_2.f("BillingClient",
                                                "Time out while launching billing flow. Try to reconnect", e);
                                        D4.a_2 timeoutResult = j_2.k;
                                        billingClient.i(y1.h_2.a(4, 2, timeoutResult));
                                        billingClient.f(timeoutResult);
                                        return;
                                    } catch (Exception e) {
                                        p_2.f("BillingClient",
                                                "Exception while launching billing flow. Try to reconnect", e);
                                        D4.a_2 errorResult = j_2.j;
                                        billingClient.i(y1.h_2.a(5, 2, errorResult));
                                        billingClient.f(errorResult);
                                        return;
                                    }
                                    D4.a_2 okResult = j_2.a;
                                    return;
                                }
                                // Reached only when u is true and the client lacks flag k, so the
                                // purchase cannot carry its extra parameters.
                                p_2.e("BillingClient",
                                        "Current client doesn't support extra params for buy intent.");
                                D4.a_2 unsupportedResult = j_2.f;
                                billingClient.i(y1.h_2.a(18, 2, unsupportedResult));
                                billingClient.f(unsupportedResult);
                                return;
                            }
                            billingClient.i(y1.h_2.a(12, 2, j_2.q));
                            return;
    }
}
