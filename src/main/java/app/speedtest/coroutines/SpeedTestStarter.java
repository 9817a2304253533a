/*
 * Coroutine body that NetworkInfoViewModel.refresh() launches to start a server-list load. It
 * builds a SpeedTestRequest from the view model's testType and sets the view model's speedState
 * flow to PendingState. It then launches SpeedTestJob on a new IO-dispatcher scope, with an
 * ObjectAdapter wrapping the view model as its callback.
 */
package app.speedtest.coroutines;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.features.ObjectAdapter;
import app.speedtest.PendingState;
import app.speedtest.SpeedTestJob;
import app.speedtest.SpeedTestRequest;

public final class SpeedTestStarter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NetworkInfoViewModel viewModel;

    public SpeedTestStarter(NetworkInfoViewModel networkInfoViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = networkInfoViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SpeedTestStarter(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        // Each run builds a fresh instance through create and runs its body at once. The body has
        // no suspension points, so one pass finishes it.
        SpeedTestStarter starter = (SpeedTestStarter) create(scope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        starter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        NetworkInfoViewModel networkInfoViewModel = this.viewModel;
        String type = networkInfoViewModel.testType;
        // testType starts as "public" in the view model; a null here throws before any state
        // changes.
        Intrinsics.checkNotNullParameter(type, "type");
        SpeedTestRequest request = new SpeedTestRequest();
        request.type = type;
        ObjectAdapter callback = new ObjectAdapter(networkInfoViewModel, 16);
        MutableStateFlow speedState = (MutableStateFlow) networkInfoViewModel.speedState.getValue();
        PendingState pendingState = PendingState.INSTANCE;
        MutableStateFlow mutableState = speedState;
        mutableState.getClass();
        // Pending is set before the job starts, so observers see the pending state instead of the
        // previous success or error while the new load runs.
        mutableState.setValue(pendingState);
        // The job runs in its own new CoroutineScope rather than viewModelScope, so clearing the
        // view model does not cancel it. This body returns without waiting for the job.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SpeedTestJob(request, callback, null));
        return Unit.INSTANCE;
    }
}
