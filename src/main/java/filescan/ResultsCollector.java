/*
 * Switches to the IO dispatcher with withContext and runs a FileSizeCalculator over results for
 * the fragment, suspending the caller until that block returns. The fragment and the list are
 * passed on to each new instance, and label shows whether the IO step is about to start (0) or has
 * just returned (1).
 */
package filescan;

import app.filescan.fragments.FileScanBindingUpdater;
import app.filescan.fragments.FileScanCompleteHandler;
import app.filescan.fragments.FileSizeCalculator;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.file_scan.FileScanResultsFragment;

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
 * Adds up the size of the found files off the main thread (FileSizeCalculator) for the results screen.
 */
public final class ResultsCollector extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public int label;
    public final FileScanResultsFragment fragment;
    /**
     * The file paths handed to FileSizeCalculator; the same list reference is passed along each
     * time.
     */
    public final List<String> results;

    public ResultsCollector(FileScanResultsFragment fragment, Continuation continuation, List<String> results) {
        super(2, continuation);
        this.fragment = fragment;
        this.results = results;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The new instance keeps the same fragment and results, so every launch measures the same
        // list.
        return new ResultsCollector(this.fragment, continuation, this.results);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation continuation) {
        return ((ResultsCollector) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set first so that, if withContext suspends, the resume after the IO block enters
                // case 1 rather than running the block again.
                this.label = 1;
                if (BuildersKt.withContext(Dispatchers.getIO(), new FileSizeCalculator(this.fragment, null, this.results), this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // An exception thrown in the IO block comes back here and is rethrown.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
