/*
 * Reacts to boolean values by closing the premium screen when one is true. invoke unboxes the
 * value, create copies it into a new instance, and invokeSuspend then sets the activity's result
 * to OK and calls finishWithResult. A false value does nothing. Each value is handled in one pass
 * without suspending.
 */
package app.coroutines;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.PremiumActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PremiumCloseFlow extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PremiumActivity activity;
    public boolean result;

    public PremiumCloseFlow(PremiumActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Boolean) obj).booleanValue();
        return ((PremiumCloseFlow) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PremiumCloseFlow premiumCloseFlow = new PremiumCloseFlow(this.activity, continuation);
        premiumCloseFlow.result = ((Boolean) obj).booleanValue();
        return premiumCloseFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        if (this.result) {
            // The OK result is set before finishing so the launching screen receives it.
            this.activity.setResult(android.app.Activity.RESULT_OK);
            this.activity.finishWithResult();
        }
        return Unit.INSTANCE;
    }
}
