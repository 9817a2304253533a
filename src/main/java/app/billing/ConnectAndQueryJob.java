/*
 * Coroutine body that connects the shared BillingManager and, while the "removeads" product
 * details are not yet stored, also queries existing purchases. invoke builds a fresh instance
 * through create and starts it with Unit, so each run has its own continuation.
 */
package app.billing;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class ConnectAndQueryJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BillingManager manager;

    public ConnectAndQueryJob(BillingManager billingManager,
            Continuation continuation) {
        super(2, continuation);
        this.manager = billingManager;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ConnectAndQueryJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConnectAndQueryJob(manager, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before any billing call is made.
        ResultKt.throwOnFailure(obj);
        BillingManager billingManager = this.manager;
        BillingManager.startConnection(billingManager);
        if (billingManager.removeAdsPurchase == null) {
            BillingManager.queryPurchases(billingManager);
        }
        return Unit.INSTANCE;
    }
}
