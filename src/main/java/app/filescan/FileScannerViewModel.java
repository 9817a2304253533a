/*
 * Keeps a FileScanningState in a state flow and starts scans through a ScanHost2. The constructor
 * seeds that state with "0/0" texts, a zero total and cleared flags, and sets up a rendezvous
 * channel that it exposes as a flow. startScan first clears the stop flag in the state. It then
 * cancels any job the host still holds and launches a MediaScanCoroutine in the host's scope,
 * storing the new Job back in scanJob.
 */
package app.filescan;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;

import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.channels.Channel;

import app.cleaner2.MediaScanCoroutine;
import app.cleaner2.ScanHost2;
import app.lambdas.CallbackLambda;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlin.coroutines.EmptyCoroutineContext;

import android.app.Activity;

import androidx.lifecycle.ViewModel;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class FileScannerViewModel extends ViewModel {

    public final ScanHost2 repository;
    /**
     * Starts from the zeroed state built in the constructor; within this class it changes only
     * through compare-and-set.
     */
    public final MutableStateFlow state;
    public final Channel events;
    public final Flow stateFlow;
    public boolean scanning = false;

    public FileScannerViewModel(ScanHost2 repository) {
        super();
        Intrinsics.checkNotNullParameter(repository, "fileScannerRepository");
        this.repository = repository;
        FileScanningState initialState = new FileScanningState(
                "0/0",
                "0/0",
                "0/0",
                "0/0",
                "0/0",
                0,
                false,
                false,
                false,
                false,
                false,
                false,
                new Pair(Boolean.FALSE, CollectionsKt.emptyList()),
                new Pair("0", 0L));
        this.state = StateFlowKt.MutableStateFlow(initialState);
        // Capacity 0 makes a rendezvous channel, and with BufferOverflow.SUSPEND a sender waits
        // until a receiver takes the value.
        this.events = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        // receiveAsFlow delivers each channel value to only one collector, even when several are
        // collecting.
        this.stateFlow = FlowKt.receiveAsFlow(this.events);
    }

    public final void startScan(Activity activity) {
        MutableStateFlow state;
        Object current;
        // Clears onStopScanning (mask bit 0x800) and keeps every other field.
        do {
            // The loop retries when another thread replaced the value between getValue and
            // compareAndSet, so that thread's change is not overwritten.
            state = this.state;
            current = state.getValue();
        } while (!state.compareAndSet(current, FileScanningState.copy(
                (FileScanningState) current, null, null, null, null, null, 0, false, false, false, false, false, false, null, null, 14335)));
        CallbackLambda callback =
                new CallbackLambda(
                        this, 19);
        ScanHost2 repository = this.repository;
        repository.getClass();
        MediaScanCoroutine scan = new MediaScanCoroutine(repository, activity, callback, null);
        Job job = repository.scanJob;
        // cancel only requests that the earlier job stop; the launch below does not wait for it to
        // finish.
        if (job != null) {
            job.cancel(null);
        }
        // CoroutineStart.DEFAULT schedules the coroutine at once in repository.scope, and the
        // stored Job is what the next startScan cancels.
        repository.scanJob = BuildersKt.launch(repository.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, scan);
    }
}
