package app.coroutines;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.PremiumActivity;

import a.a_2;
import B7.C_2;
import B7.CoroutineScope;
import f7.Unit;
import j7.Continuation;
import l7.SuspendLambda;
import r7.Function2;

/**
 * Starts two independent collectors for the premium screen in the scope this lambda is invoked
 * with.
 */
public final class PremiumSetupCoroutine extends SuspendLambda implements Function2 {
    public final PremiumActivity activity;
    public Object scope;

    public PremiumSetupCoroutine(PremiumActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PremiumSetupCoroutine) j((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation j(Continuation continuation, Object obj) {
        PremiumSetupCoroutine premiumSetupCoroutine = new PremiumSetupCoroutine(this.activity, continuation);
        // The scope is captured per instance because invokeSuspend launches children into it.
        premiumSetupCoroutine.scope = obj;
        return premiumSetupCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2.B(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // Both collectors are launched without waiting, so they run side by side. Neither blocks
        // the other, and both end when the scope is cancelled.
        C_2.l(coroutineScope, null, 0, new PremiumFirstCollector(this.activity, null), 3);
        C_2.l(coroutineScope, null, 0, new PremiumSecondCollector(this.activity, null), 3);
        return Unit.INSTANCE;
    }
}
