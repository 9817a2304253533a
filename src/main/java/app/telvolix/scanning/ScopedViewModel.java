/*
 * View model that holds two injected coroutine scopes, a uiState flow starting from the default
 * TelvoLixScanningState and an events flow of Long values. LoadSuccessLambda reads uiState from
 * this class and replaces it with the finished scan state.
 */
package app.telvolix.scanning;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlin.jvm.internal.Intrinsics;

public final class ScopedViewModel extends ViewModel {
    public final CoroutineScope scope;
    public final CoroutineScope mainScope;
    public final MutableStateFlow<TelvoLixScanningState> uiState;
    public final MutableSharedFlow<Long> events;

    public ScopedViewModel(CoroutineScope coroutineScope, CoroutineScope mainScope) {
        super();
        // Both checks throw on null before any field is assigned.
        Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
        Intrinsics.checkNotNullParameter(mainScope, "mainScope");
        this.scope = coroutineScope;
        this.mainScope = mainScope;
        TelvoLixScanningState q = new TelvoLixScanningState();
        this.uiState = StateFlowKt.MutableStateFlow(q);
        // With no replay and no buffer, an emit with no collector is dropped, and with collectors
        // it suspends until every collector has taken the value.
        this.events = SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
    }
}
