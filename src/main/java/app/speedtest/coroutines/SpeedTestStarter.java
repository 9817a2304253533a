package app.speedtest.coroutines;

import E7.d0_2;

import app.features.ObjectAdapter;
import app.speedtest.PendingState;
import app.speedtest.SpeedTestJob;
import app.speedtest.SpeedTestRequest;

/**
 * Marks the state pending, then launches the speed test on a separate scope.
 */
public final class SpeedTestStarter extends l7.g_2 implements r7.p_2 {
    public final NetworkInfoViewModel viewModel;

    public SpeedTestStarter(NetworkInfoViewModel networkInfoViewModel, j7.d_2 continuation) {
        super(2, continuation);
        this.viewModel = networkInfoViewModel;
    }

    @Override
    public final j7.d_2 j(j7.d_2 continuation, Object obj) {
        return new SpeedTestStarter(this.viewModel, continuation);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        B7.A_2 scope = (B7.A_2) obj;
        SpeedTestStarter starter = (SpeedTestStarter) j((j7.d_2) obj2, scope);
        f7.l_2 unit = f7.l_2.a;
        starter.m(unit);
        return unit;
    }

    @Override
    public final Object m(Object obj) {
        a.a_2.B(obj);
        NetworkInfoViewModel networkInfoViewModel = this.viewModel;
        String type = networkInfoViewModel.testType;
        // testType must be non-null; it defaults to "public".
        s7.h_2.e("type", type);
        SpeedTestRequest request = new SpeedTestRequest();
        request.type = type;
        ObjectAdapter callback = new ObjectAdapter(networkInfoViewModel, 16);
        E7.I_2 speedState = (E7.I_2) networkInfoViewModel.speedState.getValue();
        PendingState pendingState = PendingState.INSTANCE;
        d0_2 mutableState = (d0_2) speedState;
        mutableState.getClass();
        // Pending is set before launch so observers never see the old result while the job starts.
        mutableState.j(null, pendingState);
        // The job runs in its own B7.K_2.b scope, not the view-model scope, so clearing the view
        // model does not cancel it.
        B7.C_2.l(B7.C_2.a(B7.K_2.b), null, 0, new SpeedTestJob(request, callback, null), 3);
        return f7.l_2.a;
    }
}
