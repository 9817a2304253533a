/*
 * Coroutine body that finishes a scan by logging the time value, sorting the items in the shared
 * ObjectRef holder and writing a finished state into the view model's uiState. create builds a
 * fresh copy carrying the same three captured values, invoke runs that copy once with Unit, and
 * invokeSuspend does all the work without suspending. The new state is also written to the static
 * TelvoLixScanningFragment.cachedScanState before it is published to the flow.
 */
package app.telvolix.scanning;

import android.util.Log;

import app.common.UiUtils;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.main.large_apps.TelvoLixScanningFragment;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Ref.ObjectRef;

import java.util.List;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import app.sorting.ItemComparator;

public final class LoadSuccessLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long startTime;
    public final ScopedViewModel viewModel;
    /**
     * Shared holder whose element is read as an Iterable of items only when the body runs, so it
     * is sorted as it stands at that moment.
     */
    public final ObjectRef scanner;

    public LoadSuccessLambda(long startTime, ScopedViewModel scopedViewModel, ObjectRef scannerSecondLevel, Continuation continuation) {
        super(2, continuation);
        this.startTime = startTime;
        this.viewModel = scopedViewModel;
        this.scanner = scannerSecondLevel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The value from invokeSuspend is dropped and Unit returned, which holds because the body
        // never suspends.
        LoadSuccessLambda loadSuccessLambda = (LoadSuccessLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loadSuccessLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        ScopedViewModel scopedViewModel = this.viewModel;
        ObjectRef holder = this.scanner;
        return new LoadSuccessLambda(this.startTime, scopedViewModel, holder, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failed Result, before any state is touched.
        ResultKt.throwOnFailure(obj);
        long time = this.startTime;
        Log.d("cvv", "successLoading Time: " + time);
        MutableStateFlow mutableState = this.viewModel.uiState;
        TelvoLixScanningState telvoLixScanningState = (TelvoLixScanningState) mutableState.getValue();
        // sortedWith returns a new list, so the list in the holder keeps its original order.
        List list = CollectionsKt.sortedWith((Iterable) this.scanner.element, new ItemComparator(2));
        // The same time value fills both halves of the Pair below: the formatted text and the raw
        // number.
        String duration = UiUtils.formatDuration(time);
        // Mask 637 is 1+4+8+16+32+64+512, so scanStarted, percentage, numberOfApps, appsScanned,
        // appIcon and telvoLix keep their current values. Bits 2, 128 and 256 are clear, so
        // scanFinished becomes true and timeTaken and the sorted list are replaced. The null
        // arguments are ignored because their bits are set, and copy never reads bit 512.
        TelvoLixScanningState updated = TelvoLixScanningFragment.cachedScanState = TelvoLixScanningState.copy(telvoLixScanningState, false, true, null, null, null, null, null, new Pair(duration, Long.valueOf(time)), list, 637);
        // Retry until the new state is stored atomically
        while (true) {
            // updated was built from the earlier read, so a change another writer makes between
            // that read and this swap is replaced, not merged.
            Object current = mutableState.getValue();
            if (mutableState.compareAndSet(current, updated)) {
                return Unit.INSTANCE;
            }
        }
    }
}
