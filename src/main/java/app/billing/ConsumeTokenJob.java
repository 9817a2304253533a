/*
 * Coroutine body launched by BillingManager.handlePurchases to consume an unacknowledged
 * "removeads" purchase. It passes the prebuilt ConsumeParams to the manager's billing client and
 * hands the answer to a new PurchaseHandler, which sets "appPurchased" only on response code 0.
 * Its only state is the manager and the request, so create copies both into a new instance.
 */
package app.billing;

import kotlinx.coroutines.CoroutineScope;

import com.android.billingclient.api.ConsumeParams;



import kotlin.ResultKt;


import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;


import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import com.android.billingclient.api.BillingClient;

public final class ConsumeTokenJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BillingManager manager;
    public final ConsumeParams request;

    public ConsumeTokenJob(BillingManager billingManager, ConsumeParams consumeParams,
            Continuation continuation) {
        super(2, continuation);
        this.manager = billingManager;
        this.request = consumeParams;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ConsumeTokenJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConsumeTokenJob(manager, request, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        BillingManager billingManager = this.manager;
        BillingClient billingClient = billingManager.billingClient;
        // The client is read when the job runs, not when it was launched; a null here ends the
        // coroutine with an UninitializedPropertyAccessException.
        if (billingClient == null) {
            Intrinsics.throwUninitializedPropertyAccessException("billingClient");
            throw null;
        }
        PurchaseHandler purchaseHandler = new PurchaseHandler(billingManager);
        // The client answers a disconnected service, a missing token or the consume result
        // through purchaseHandler.onConsumeResponse.
        billingClient.consumeAsync(this.request, purchaseHandler);
        return Unit.INSTANCE;
    }
}
