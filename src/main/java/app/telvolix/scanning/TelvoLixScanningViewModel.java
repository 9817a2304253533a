package app.telvolix.scanning;

import androidx.lifecycle.ViewModel;

import channels.ChannelFactory;
import channels.EventChannel;

import coroutines.JobImpl;
import coroutines.RecordJunkContinuation;

import flow.MutableState;

import internal.Intrinsics;

import java.util.ArrayList;

/**
 * Holds scan state for the screen. Both uiState and navigating start from fixed defaults, so
 * observers get a value at once.
 */
public final class TelvoLixScanningViewModel extends ViewModel {
    public final RecordJunkContinuation dispatcher;
    public JobImpl job;
    public final MutableState uiState;
    public final EventChannel events;
    public final ArrayList pendingItems;
    public final MutableState navigating;

    public TelvoLixScanningViewModel(RecordJunkContinuation coroutineDispatcher) {
        super();
        // The dispatcher is required and is rejected when null.
        Intrinsics.e("coroutineDispatcher", coroutineDispatcher);
        this.dispatcher = coroutineDispatcher;
        TelvoLixScanningState q = new TelvoLixScanningState();
        this.uiState = new MutableState(q);
        // The arguments 0, 0, 7 are passed as given to ChannelFactory.create.
        this.events = ChannelFactory.create(0, 0, 7);
        this.pendingItems = new ArrayList();
        this.navigating = new MutableState(Boolean.FALSE);
    }
}
