/*
 * View model for the scanning screen built on one injected dispatcher. It holds an optional scan
 * job, a uiState flow seeded with the default TelvoLixScanningState, an events flow of Long
 * values, a list of pending items and a navigating flag. The constructor only sets these fields
 * and starts no coroutine.
 */
package app.telvolix.scanning;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class TelvoLixScanningViewModel extends ViewModel {
    public final CoroutineDispatcher dispatcher;
    /**
     * The only non-final field, so it stays null until something assigns it.
     */
    public Job scanJob;
    public final MutableStateFlow<TelvoLixScanningState> uiState;
    public final MutableSharedFlow<Long> events;
    public final ArrayList<Object> pendingItems;
    public final MutableStateFlow<Boolean> navigating;

    public TelvoLixScanningViewModel(CoroutineDispatcher coroutineDispatcher) {
        super();
        Intrinsics.checkNotNullParameter(coroutineDispatcher, "coroutineDispatcher");
        this.dispatcher = coroutineDispatcher;
        TelvoLixScanningState q = new TelvoLixScanningState();
        this.uiState = StateFlowKt.MutableStateFlow(q);
        // Same no-replay, no-buffer shape as in ScopedViewModel: emits with no collector are
        // dropped.
        this.events = SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        this.pendingItems = new ArrayList();
        // Starts as false, so a new view model always begins in the not-navigating state.
        this.navigating = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    }
}
