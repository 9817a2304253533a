/*
 * A coroutine body that opens the resolve issues flow from the result screen. invoke accepts a
 * scope, and create builds a new instance that does not keep it. invokeSuspend then calls the
 * activity's static openResolveIssues once, without suspending, and completes with Unit.
 */
package app.coroutines;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.ResultScreenActivity;

import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ResultScreenLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ResultScreenActivity activity;

    public ResultScreenLoadCoroutine(ResultScreenActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResultScreenLoadCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is dropped because only the activity is needed.
        return new ResultScreenLoadCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The static helper takes the activity as an explicit argument rather than being called on
        // it.
        ResultScreenActivity.openResolveIssues(this.activity);
        return Unit.INSTANCE;
    }
}
