/*
 * Runs in a coroutine scope on the premium screen and starts two child coroutines,
 * PremiumFirstCollector and PremiumSecondCollector, each built with the activity. create stores
 * the scope it is given. invokeSuspend launches both children in that scope with an empty extra
 * context and default start, then returns at once. Because they are children of that scope, they
 * run concurrently and are cancelled along with it.
 */
package app.coroutines;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.PremiumActivity;

import kotlin.ResultKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PremiumSetupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PremiumActivity activity;
    /**
     * The receiver from create; invokeSuspend casts it to CoroutineScope, so a value of another
     * type fails there.
     */
    public Object scope;

    public PremiumSetupCoroutine(PremiumActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PremiumSetupCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PremiumSetupCoroutine premiumSetupCoroutine = new PremiumSetupCoroutine(this.activity, continuation);
        premiumSetupCoroutine.scope = obj;
        return premiumSetupCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PremiumFirstCollector(this.activity, null));
        // launch returns immediately, so the second collector starts without waiting for the first
        // one.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PremiumSecondCollector(this.activity, null));
        return Unit.INSTANCE;
    }
}
