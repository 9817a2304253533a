/*
 * Coroutine body that only calls BillingManager.startConnection for the stored manager. It follows
 * the same create-then-invokeSuspend pattern as ConnectAndQueryJob but never queries purchases.
 */
package app.billing;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class ConnectJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BillingManager manager;

    public ConnectJob(BillingManager billingManager, Continuation continuation) {
        super(2, continuation);
        this.manager = billingManager;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation makes a new instance with the given continuation and starts it with Unit
        // as the resume value.
        return ((ConnectJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConnectJob(manager, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        BillingManager.startConnection(manager);
        return Unit.INSTANCE;
    }
}
