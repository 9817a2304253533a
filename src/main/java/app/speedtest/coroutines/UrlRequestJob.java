package app.speedtest.coroutines;

import engine.DownloadErrorHandler;
import engine.DownloadRunner;
import engine.SpeedTestTask;

import listeners.TaskListener;

/**
 * Starts a download measurement against url using the thread count and network type currently held
 * by the view model.
 */
public final class UrlRequestJob extends l7.g_2 implements r7.p_2 {

    public final SpeedTestViewModel viewModel;

    public final String url;

    public UrlRequestJob(SpeedTestViewModel viewModel, j7.d_2 continuation, String url) {
        this.viewModel = viewModel;
        this.url = url;
        super(2, continuation);
    }

    @Override
    public final Object g(Object scope, Object completion) {
        B7.A_2 coroutineScope = (B7.A_2) scope;
        UrlRequestJob job = (UrlRequestJob) j((j7.d_2) completion, coroutineScope);
        f7.l_2 unit = f7.l_2.a;
        job.m(unit);
        return unit;
    }

    @Override
    public final j7.d_2 j(j7.d_2 continuation, Object value) {
        return new UrlRequestJob(viewModel, continuation, url);
    }

    @Override
    public final Object m(Object result) {
        a.a_2.B(result);
        String url = this.url;
        s7.h_2.e("url", url);
        SpeedTestViewModel viewModel = this.viewModel;
        TaskListener listener = new TaskListener(viewModel, 17);
        int threads = viewModel.uploadThreads;
        // Four parallel streams by default; networkType 1 limits the run to a single stream.
        int parallelism = 4;
        if (viewModel.networkType == 1) {
            parallelism = 1;
        }
        SpeedTestTask task = new SpeedTestTask();
        task.threadCount = threads;
        task.callback = listener;
        task.url = url;
        task.parallelism = parallelism;
        // Stored on the view model so resetTasks can later detach its callback.
        viewModel.task = task;
        // The cancel flag is static, so clearing it here re-enables every download task, not just
        // this one.
        SpeedTestTask.downloadCancelled = false;
        // A new runner starts only when none is active; otherwise the task is recorded but not
        // launched.
        if (!SpeedTestTask.downloadRunning) {
            DownloadErrorHandler handler = new DownloadErrorHandler(task, 0);
            I7.c_2 dispatcher = B7.K_2.b;
            dispatcher.getClass();
            B7.C_2.l(B7.C_2.a(T7.l_2.s(dispatcher, handler)), null, 0, new DownloadRunner(task, null), 3);
        }
        return f7.l_2.a;
    }
}
