/*
 * Coroutine body that sets up and launches an upload measurement. invokeSuspend appends
 * "upload.php" to the base URL and builds a SpeedTestTask from the view model's thread count, an
 * UploadTestListener and a parallelism chosen from networkType. It stores that task as the view
 * model's uploadTask, clears the static upload-cancel flag, and launches UploadRunner on the IO
 * dispatcher in a new scope that carries an UploadErrorHandler. invoke creates a fresh instance
 * with the same view model and base URL and runs it once.
 */
package app.speedtest.coroutines;

import app.callbacks.UploadTestListener;

import engine.SpeedTestTask;
import engine.UploadErrorHandler;
import engine.UploadRunner;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class UploadJob extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * "upload.php" is appended directly, so a base ending in a slash gives a path ending in
     * /upload.php, while a base without one joins the file name onto its last segment.
     */
    public final String baseUrl;

    public final SpeedTestViewModel viewModel;

    public UploadJob(SpeedTestViewModel viewModel, Continuation continuation, String baseUrl) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.baseUrl = baseUrl;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        UploadJob job = (UploadJob) create(coroutineScope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Carried into every new instance so each run targets the same server.
        String baseUrl = this.baseUrl;
        return new UploadJob(viewModel, continuation, baseUrl);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        String url = this.baseUrl + "upload.php";
        Intrinsics.checkNotNullParameter(url, "url");
        SpeedTestViewModel viewModel = this.viewModel;
        UploadTestListener callback = new UploadTestListener(viewModel);
        int threads = viewModel.uploadThreads;
        int networkType = viewModel.networkType;
        // Parallelism by network type: 1 gives 1, 2 gives 4, and any other value keeps 10. With
        // the default type 2 this yields 4.
        int parallelism = 10;
        if (networkType != 1) {
            if (networkType == 2) {
                parallelism = 4;
            }
        } else {
            parallelism = 1;
        }
        SpeedTestTask task = new SpeedTestTask();
        task.threadCount = threads;
        task.callback = callback;
        task.url = url;
        task.parallelism = parallelism;
        // Stored before launch, so resetTasks can reach the task while UploadRunner is still
        // starting.
        viewModel.uploadTask = task;
        // Static flag, cleared before launch so the new run does not begin in the cancelled state.
        SpeedTestTask.uploadCancelled = false;
        UploadErrorHandler handler = new UploadErrorHandler(task, 0);
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        dispatcher.getClass();
        // The scope is new and not tied to the view model, so UploadRunner keeps running after
        // this block returns and is not cancelled with viewModelScope.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher.plus(handler)), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UploadRunner(task, null));
        return Unit.INSTANCE;
    }
}
