/*
 * Coroutine body that subscribes to the selected-server LiveData held by the fragment's view
 * model. invoke creates a fresh instance and runs invokeSuspend once. invokeSuspend observes with
 * the fragment's view lifecycle owner and a kind 0 ServerCallback, so each newly selected server
 * is written to SpeedStartFragment's static selection fields.
 */
package app.speedtest.coroutines;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.speed_test.components.fragments.SpeedStartFragment;

import androidx.lifecycle.LiveData;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ServerObserverJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SpeedStartFragment fragment;

    public ServerObserverJob(SpeedStartFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    /** The block SpeedStartLifecycleCollectJob.kt hands to repeatOnLifecycle. */
    public ServerObserverJob(SpeedStartFragment fragment) {
        this(fragment, null);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        ServerObserverJob job = (ServerObserverJob) create(coroutineScope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ServerObserverJob(fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the result passed in is a failure.
        ResultKt.throwOnFailure(result);
        String str = SpeedStartFragment.serverUrl;
        // getViewLifecycleOwner throws IllegalStateException when the fragment has no view, so
        // this body only works while the view exists. LiveData removes the observer once that
        // view's lifecycle is destroyed.
        SpeedStartFragment fragment = this.fragment;
        ((LiveData) fragment.getViewModel().selectedServer.getValue()).observe(fragment.getViewLifecycleOwner(), new ServerCallback(0)::invoke);
        return Unit.INSTANCE;
    }
}
