package app.telvolix.scanning;

import android.util.Log;

import app.common.UiUtils;

import base.AppInfo;
import base.Unit;

import collections.CollectionUtils;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.main.large_apps.TelvoLixScanningFragment;

import continuation.Continuation;

import coroutines.ApplicationScope;

import flow.MutableState;

import functions.SuspendFunction2;

import internal.ObjectHolder;

import java.util.List;

import lambdas.SuspendLambda;

import results.ApiKeyStore;

import sorting.ItemComparator;

/**
 * Final step of a scan: it records the elapsed time, sorts the results and publishes a finished
 * state.
 */
public final class LoadSuccessLambda extends SuspendLambda implements SuspendFunction2 {
    public final long startTime;
    public final ScopedViewModel viewModel;
    public final ObjectHolder scanner;

    public LoadSuccessLambda(long startTime, ScopedViewModel scopedViewModel, ObjectHolder scannerSecondLevel, Continuation continuation) {
        super(2, continuation);
        this.startTime = startTime;
        this.viewModel = scopedViewModel;
        this.scanner = scannerSecondLevel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance bound to the given completion, then runs it straight away,
        // always returning Unit.
        LoadSuccessLambda loadSuccessLambda = (LoadSuccessLambda) create((Continuation) obj2, (ApplicationScope) obj);
        Unit unit = Unit.INSTANCE;
        loadSuccessLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation completion, Object obj) {
        ScopedViewModel scopedViewModel = this.viewModel;
        ObjectHolder holder = this.scanner;
        return new LoadSuccessLambda(this.startTime, scopedViewModel, holder, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ApiKeyStore.throwOnFailure(obj);
        long time = this.startTime;
        Log.d("cvv", "successLoading Time: " + time);
        MutableState mutableState = this.viewModel.uiState;
        TelvoLixScanningState telvoLixScanningState = (TelvoLixScanningState) mutableState.getValue();
        // scanner.value is expected to hold an Iterable of results. It is sorted into a new list,
        // so the holder itself is not reordered.
        List list = CollectionUtils.sortedWith((Iterable) this.scanner.value, new ItemComparator(2));
        String duration = UiUtils.formatDuration(time);
        // Mask 637 keeps the existing counts, icon and flags, but sets scanFinished to true and
        // replaces timeTaken and the list. The same state is also stored statically on the
        // fragment.
        TelvoLixScanningState updated = TelvoLixScanningFragment.lastScanState = TelvoLixScanningState.copy(telvoLixScanningState, false, true, null, null, null, null, null, new AppInfo(duration, new Long(time)), list, 637);
        // Retry until the new state is stored atomically
        while (true) {
            // The current value is reread on each pass, so a concurrent writer can only delay this
            // store. The finished state still replaces whatever is there.
            Object current = mutableState.getValue();
            if (mutableState.compareAndSet(current, updated)) {
                return Unit.INSTANCE;
            }
        }
    }
}
