package app.billing;

import coroutines.ApplicationScope;

import util.ApiKeyStore;

import lang.Unit;

import continuations.Continuation;

import lambdas.SuspendLambda;

import functions.SuspendFunction2;

public final class ConnectJob extends SuspendLambda implements SuspendFunction2 {
    public final BillingManager manager;

    public ConnectJob(BillingManager billingManager, Continuation continuation) {
        super(2, continuation);
        this.manager = billingManager;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((ConnectJob) j((Continuation) obj2, (ApplicationScope) obj)).m(Unit.a);
    }

    @Override
    public final Continuation j(Continuation continuation, Object obj) {
        return new ConnectJob(manager, continuation);
    }

    @Override
    public final Object m(Object obj) {
        ApiKeyStore.throwOnFailure(obj);
        BillingManager.startConnection(manager);
        return Unit.a;
    }
}
