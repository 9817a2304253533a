package app.billing;

import coroutines.ApplicationScope;

import params.ConsumeParams;

import result.BillingResult;

import callbacks.ConsumeRunnable;

import util.ApiKeyStore;

import android.text.TextUtils;

import lang.Unit;

import continuations.Continuation;

import lambdas.SuspendLambda;

import tasks.RetryRunnable;

import functions.SuspendFunction2;

import runtime.Intrinsics;

import billingclient.BillingClient;
import billingclient.BillingEvents;
import billingclient.BillingResults;

public final class ConsumeTokenJob extends SuspendLambda implements SuspendFunction2 {
    public final BillingManager manager;
    public final ConsumeParams request;

    public ConsumeTokenJob(BillingManager billingManager, ConsumeParams consumeParams,
            Continuation continuation) {
        super(2, continuation);
        this.manager = billingManager;
        this.request = consumeParams;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((ConsumeTokenJob) j((Continuation) obj2, (ApplicationScope) obj)).m(Unit.a);
    }

    @Override
    public final Continuation j(Continuation continuation, Object obj) {
        return new ConsumeTokenJob(manager, request, continuation);
    }

    @Override
    public final Object m(Object obj) {
        ApiKeyStore.throwOnFailure(obj);
        BillingManager billingManager = this.manager;
        BillingClient billingClient = billingManager.billingClient;
        if (billingClient == null) {
            Intrinsics.h("billingClient");
            throw null;
        }
        PurchaseHandler purchaseHandler = new PurchaseHandler(billingManager);
        if (!billingClient.a()) {
            BillingResult billingResult = BillingResults.serviceDisconnected;
            billingClient.i(BillingEvents.create(2, 3, billingResult));
            purchaseHandler.onPurchaseSuccess(billingResult);
        } else {
            ConsumeParams consumeParams = this.request;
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
                BillingResult failure = billingClient.g();
                billingClient.i(BillingEvents.create(25, 3, failure));
                purchaseHandler.onPurchaseSuccess(failure);
            }
        }
        return Unit.a;
    }
}
