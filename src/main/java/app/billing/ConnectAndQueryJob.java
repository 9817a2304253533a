package app.billing;

import coroutines.ApplicationScope;

import util.ApiKeyStore;

import lang.Unit;

import continuations.Continuation;

import lambdas.SuspendLambda;

import functions.SuspendFunction2;

public final class ConnectAndQueryJob extends SuspendLambda implements SuspendFunction2 {
    public final BillingManager manager;

    public ConnectAndQueryJob(BillingManager billingManager,
            Continuation continuation) {
        super(2, continuation);
        this.manager = billingManager;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((ConnectAndQueryJob) j((Continuation) obj2, (ApplicationScope) obj)).m(Unit.a);
    }

    @Override
    public final Continuation j(Continuation continuation, Object obj) {
        return new ConnectAndQueryJob(manager, continuation);
    }

    @Override
    public final Object m(Object obj) {
        ApiKeyStore.throwOnFailure(obj);
        BillingManager billingManager = this.manager;
        BillingManager.startConnection(billingManager);
        if (billingManager.removeAdsPurchase == null) {
            BillingManager.queryPurchases(billingManager);
        }
        return Unit.a;
    }
}
