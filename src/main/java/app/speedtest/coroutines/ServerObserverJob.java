package app.speedtest.coroutines;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.speed_test.components.fragments.SpeedStartFragment;

/**
 * Observes the view model's server data for the fragment's view lifetime and passes each value to
 * ServerCallback kind 0.
 */
public final class ServerObserverJob extends l7.g_2 implements r7.p_2 {

    public final SpeedStartFragment fragment;

    public ServerObserverJob(SpeedStartFragment fragment, j7.d_2 continuation) {
        this.fragment = fragment;
        super(2, continuation);
    }

    @Override
    public final Object g(Object scope, Object completion) {
        B7.A_2 coroutineScope = (B7.A_2) scope;
        ServerObserverJob job = (ServerObserverJob) j((j7.d_2) completion, coroutineScope);
        f7.l_2 unit = f7.l_2.a;
        job.m(unit);
        return unit;
    }

    @Override
    public final j7.d_2 j(j7.d_2 continuation, Object value) {
        return new ServerObserverJob(fragment, continuation);
    }

    @Override
    public final Object m(Object result) {
        a.a_2.B(result);
        String str = SpeedStartFragment.serverUrl;
        SpeedStartFragment fragment = this.fragment;
        ((androidx.lifecycle.F_2) fragment.getViewModel().serverData.getValue()).d(fragment.C(), new ObserverWrapper(0, new ServerCallback(0)));
        return f7.l_2.a;
    }
}
