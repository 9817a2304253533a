/*
 * Runs one collection of the fragment view model's stateFlow through collectLatest and passes each
 * value to a FileScanCompleteHandler; when a newer value arrives, the handler still working on the
 * older one is cancelled. label holds the resume point: 0 starts the collection, and 1 is where
 * the coroutine resumes once the collection ends or fails.
 */
package filescan;

import app.filescan.fragments.FileScanBindingUpdater;
import app.filescan.fragments.FileScanCompleteHandler;
import app.filescan.fragments.FileSizeCalculator;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.file_scan.FileScanFragment;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Collects the scan events of the fragment's view model; the complete event navigates on (FileScanCompleteHandler).
 */
public final class FileScanEventCollector extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public int label;
    public final FileScanFragment fragment;

    public FileScanEventCollector(FileScanFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each start gets a fresh instance at label 0 that shares only the fragment.
        return new FileScanEventCollector(this.fragment, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation continuation) {
        return ((FileScanEventCollector) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before the call so that, if collectLatest suspends, the later resume enters
                // case 1 instead of starting a second collection.
                this.label = 1;
                if (FlowKt.collectLatest(this.fragment.getViewModel().stateFlow, new FileScanCompleteHandler(this.fragment, null), this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // Rethrows any failure the collection ended with; otherwise the coroutine
                // completes with Unit.
                ResultKt.throwOnFailure(result);
                break;
            default:
                // Reached only for a label other than 0 or 1.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
