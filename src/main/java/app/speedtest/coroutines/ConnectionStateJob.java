/*
 * Reacts to a connected or disconnected Boolean by either starting a speed test or switching the
 * start screen to its offline layout. invoke builds a fresh instance through create, which stores
 * the Boolean in enabled, then runs invokeSuspend on it once. With true, invokeSuspend launches
 * SpeedTestStarter in the view model's scope on its dispatcher combined with speedTestCallbacks,
 * and sets the status text to the "on" string. With false, it shows the no-internet text, hides
 * both online views and shows both offline views.
 */
package app.speedtest.coroutines;

import androidx.lifecycle.ViewModelKt;

import databinding.SpeedStartBinding;

import com.ralnoro.virus.cleaner.antivirus.lannonex.R;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.speed_test.components.fragments.SpeedStartFragment;

import utils.ViewExtensions;

import app.common.UiUtils;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class ConnectionStateJob extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Copied from the emitted value in create; invokeSuspend branches on it.
     */
    public boolean enabled;
    public final SpeedStartFragment fragment;

    public ConnectionStateJob(SpeedStartFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    /** The action SpeedStartCollectJob.kt hands to collectLatest. */
    public ConnectionStateJob(SpeedStartFragment fragment) {
        this(fragment, null);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        Boolean flag = (Boolean) value;
        // Unboxing throws NullPointerException on a null value, before any view or view-model
        // state is touched.
        flag.booleanValue();
        // A new instance per value keeps one emission's enabled flag apart from another's.
        ConnectionStateJob job = (ConnectionStateJob) create(flag, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend has no suspension points, so the body runs straight through and Unit is
        // returned directly.
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ConnectionStateJob job = new ConnectionStateJob(fragment, continuation);
        job.enabled = (Boolean) value;
        return job;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the result passed in is a failure.
        ResultKt.throwOnFailure(result);
        boolean connected = this.enabled;
        SpeedStartFragment fragment = this.fragment;
        if (connected) {
            String str = SpeedStartFragment.serverUrl;
            NetworkInfoViewModel viewModel = fragment.getViewModel();
            CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
            CoroutineDispatcher dispatcher = viewModel.coroutineDispatcher;
            // getClass() serves only as a null check, so a null dispatcher throws here before
            // anything is launched.
            dispatcher.getClass();
            // launch returns at once. The test runs in viewModelScope, so it is cancelled when the
            // view model is cleared, not when this block ends.
            BuildersKt.launch(scope, dispatcher.plus(viewModel.speedTestCallbacks), CoroutineStart.DEFAULT, new SpeedTestStarter(viewModel, null));
            SpeedStartBinding binding = fragment.getBinding();
            String status = fragment.getString(R.string.on);
            binding.statusText.setText(status);
        } else {
            SpeedStartBinding binding2 = fragment.getBinding();
            String status2 = fragment.getString(R.string.error_no_internet);
            binding2.statusText.setText(status2);
            // Both online views are hidden and both offline views shown in one pass, so the screen
            // switches to its offline layout as a single step.
            UiUtils.setGoneIf(fragment.getBinding().onlineView, true);
            UiUtils.setGoneIf(fragment.getBinding().onlineDetailsView, true);
            UiUtils.setVisibleIf(fragment.getBinding().offlineView, true);
            UiUtils.setVisibleIf(fragment.getBinding().offlineActionView, true);
        }
        return Unit.INSTANCE;
    }
}
