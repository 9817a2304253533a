package app.coroutines;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.ResultScreenActivity;

import a.a_2;
import B7.CoroutineScope;
import f7.Unit;
import j7.Continuation;
import l7.SuspendLambda;
import r7.Function2;

/**
 * Runs once in the scope it is given and hands off to the resolve-issues screen. It carries no
 * per-run state.
 */
public final class ResultScreenLoadCoroutine extends SuspendLambda implements Function2 {
    public final ResultScreenActivity activity;

    public ResultScreenLoadCoroutine(ResultScreenActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResultScreenLoadCoroutine) j((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation j(Continuation continuation, Object obj) {
        // The scope argument is ignored because the body does not use it.
        return new ResultScreenLoadCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2.B(obj);
        // Runs after the coroutine starts, so navigation happens asynchronously rather than inside
        // the caller's frame.
        ResultScreenActivity.openResolveIssues(this.activity);
        return Unit.INSTANCE;
    }
}
