/*
 * Coroutine body that prepares a download measurement for the given URL. It builds a SpeedTestTask
 * from the view model's thread count and a TaskListener bound to the view model, with parallelism
 * 1 on network type 1 and 4 otherwise. It stores the task as the view model's task and clears the
 * static download-cancel flag. DownloadRunner is launched on the IO dispatcher with a
 * DownloadErrorHandler only when SpeedTestTask.downloadRunning is false.
 */
package app.speedtest.coroutines;

import engine.DownloadErrorHandler;
import engine.DownloadRunner;
import engine.SpeedTestTask;

import listeners.TaskListener;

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

public final class UrlRequestJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SpeedTestViewModel viewModel;

    public final String url;

    public UrlRequestJob(SpeedTestViewModel viewModel, Continuation continuation, String url) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.url = url;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        UrlRequestJob job = (UrlRequestJob) create(coroutineScope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new UrlRequestJob(viewModel, continuation, url);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        String url = this.url;
        // Throws NullPointerException with the parameter name if the job was built with a null
        // URL.
        Intrinsics.checkNotNullParameter(url, "url");
        SpeedTestViewModel viewModel = this.viewModel;
        TaskListener listener = new TaskListener(viewModel, 17);
        int threads = viewModel.uploadThreads;
        // Unlike upload, there is no value of 10 here: every type except 1, including the default
        // 2, gives 4.
        int parallelism = 4;
        if (viewModel.networkType == 1) {
            parallelism = 1;
        }
        SpeedTestTask task = new SpeedTestTask();
        task.threadCount = threads;
        task.callback = listener;
        task.url = url;
        task.parallelism = parallelism;
        // Assigned even when no runner is launched below, so resetTasks works on this newest task.
        viewModel.task = task;
        SpeedTestTask.downloadCancelled = false;
        // While a download is already running, a second request replaces viewModel.task but does
        // not start another runner.
        if (!SpeedTestTask.downloadRunning) {
            DownloadErrorHandler handler = new DownloadErrorHandler(task, 0);
            CoroutineDispatcher dispatcher = Dispatchers.getIO();
            dispatcher.getClass();
            // Uses a new scope with the handler in its context, so the download is not cancelled
            // along with the caller's scope.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher.plus(handler)), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DownloadRunner(task, null));
        }
        return Unit.INSTANCE;
    }
}
