package app.speedtest.coroutines;

import androidx.lifecycle.Y_2;

import bindings.SpeedStartBinding;

import com.ralnoro.virus.cleaner.antivirus.lannonex.R;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.speed_test.components.fragments.SpeedStartFragment;

import utils.ViewExtensions;

/**
 * Reacts to each connectivity value: loads servers when connected, otherwise switches the screen
 * to its offline views.
 */
public final class ConnectionStateJob extends l7.g_2 implements r7.p_2 {

    public boolean enabled;
    public final SpeedStartFragment fragment;

    public ConnectionStateJob(SpeedStartFragment fragment, j7.d_2 continuation) {
        this.fragment = fragment;
        super(2, continuation);
    }

    @Override
    public final Object g(Object value, Object completion) {
        Boolean flag = (Boolean) value;
        flag.booleanValue();
        ConnectionStateJob job = (ConnectionStateJob) j((j7.d_2) completion, flag);
        f7.l_2 unit = f7.l_2.a;
        job.m(unit);
        return unit;
    }

    @Override
    public final j7.d_2 j(j7.d_2 continuation, Object value) {
        ConnectionStateJob job = new ConnectionStateJob(fragment, continuation);
        // The incoming flag is copied into the fresh job, because m reads it from there.
        job.enabled = (Boolean) value;
        return job;
    }

    @Override
    public final Object m(Object result) {
        a.a_2.B(result);
        boolean connected = this.enabled;
        SpeedStartFragment fragment = this.fragment;
        if (connected) {
            String str = SpeedStartFragment.serverUrl;
            SpeedStartViewModel viewModel = fragment.getViewModel();
            r0.a_2 scope = Y_2.i(viewModel);
            B7.x_2 dispatcher = viewModel.dispatcher;
            dispatcher.getClass();
            // Server loading runs in the view model scope with its error handler, so failures do
            // not crash the fragment.
            B7.C_2.l(scope, T7.l_2.s(dispatcher, viewModel.errorHandler), 0, new ServerLoadJob(viewModel, null), 2);
            SpeedStartBinding binding = fragment.getBinding();
            String status = fragment.B(R.string.on);
            binding.statusText.setText(status);
        } else {
            SpeedStartBinding binding2 = fragment.getBinding();
            String status2 = fragment.B(R.string.error_no_internet);
            binding2.statusText.setText(status2);
            ViewExtensions.hide(fragment.getBinding().onlineView, true);
            ViewExtensions.hide(fragment.getBinding().onlineDetailsView, true);
            ViewExtensions.show(fragment.getBinding().offlineView, true);
            ViewExtensions.show(fragment.getBinding().offlineActionView, true);
        }
        return f7.l_2.a;
    }
}
