package app.telvolix.scanning;

import androidx.lifecycle.ViewModel;

import channels.ChannelFactory;
import channels.EventChannel;

import coroutines.ApplicationScope;

import flow.MutableState;

import internal.Intrinsics;

/**
 * Screen state holder. The constructor takes a background scope and a main scope, and both are
 * required.
 */
public final class ScopedViewModel extends ViewModel {
    public final ApplicationScope scope;
    public final ApplicationScope mainScope;
    public final MutableState uiState;
    public final EventChannel events;

    public ScopedViewModel(ApplicationScope coroutineScope, ApplicationScope mainScope) {
        super();
        Intrinsics.e("coroutineScope", coroutineScope);
        Intrinsics.e("mainScope", mainScope);
        this.scope = coroutineScope;
        this.mainScope = mainScope;
        // Starts from the default not-started state, so observers have a value before any scan
        // runs.
        TelvoLixScanningState q = new TelvoLixScanningState();
        this.uiState = new MutableState(q);
        this.events = ChannelFactory.create(0, 0, 7);
    }
}
