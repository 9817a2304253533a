/*
 * Coroutine body that starts a UrlLoader job on the IO dispatcher for the view model. invoke
 * creates a fresh instance and runs invokeSuspend once. invokeSuspend links two CallbackNodes,
 * hands the outer one to a new UrlLoader and launches UrlLoaderJob with that loader. The launch
 * uses a scope built from its own context rather than the caller's scope, so the loader keeps
 * running after this block returns and is not cancelled along with the caller.
 */
package app.speedtest.coroutines;

import callbacks.CallbackNode;

import engine.UrlLoaderErrorHandler;
import engine.UrlLoaderJob;

import network.UrlLoader;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class NetworkRequestJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SpeedTestViewModel viewModel;

    public NetworkRequestJob(SpeedTestViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // The scope argument goes to create but is not stored; only viewModel carries over to the
        // new instance.
        NetworkRequestJob job = (NetworkRequestJob) create(coroutineScope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new NetworkRequestJob(viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The outer node receives, through its delegate field, a second node built from the view
        // model, and the loader is given the outer node.
        CallbackNode node = new CallbackNode(11, false);
        node.delegate = new CallbackNode(viewModel, 15);
        UrlLoader urlLoader = new UrlLoader(node);
        // The handler wraps the same loader and is added to the new scope's context together with
        // the IO dispatcher.
        UrlLoaderErrorHandler handler = new UrlLoaderErrorHandler(urlLoader);
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        // getClass() serves only as a null check on the dispatcher.
        dispatcher.getClass();
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher.plus(handler)), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UrlLoaderJob(urlLoader, null));
        return Unit.INSTANCE;
    }
}
