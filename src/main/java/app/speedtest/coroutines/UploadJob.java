package app.speedtest.coroutines;

import actions.ActionCallback;

import engine.SpeedTestTask;
import engine.UploadErrorHandler;
import engine.UploadRunner;

/**
 * Starts an upload measurement against baseUrl plus "upload.php".
 */
public final class UploadJob extends l7.g_2 implements r7.p_2 {

    public final String baseUrl;

    public final SpeedTestViewModel viewModel;

    public UploadJob(SpeedTestViewModel viewModel, j7.d_2 continuation, String baseUrl) {
        this.baseUrl = baseUrl;
        this.viewModel = viewModel;
        super(2, continuation);
    }

    @Override
    public final Object g(Object scope, Object completion) {
        B7.A_2 coroutineScope = (B7.A_2) scope;
        UploadJob job = (UploadJob) j((j7.d_2) completion, coroutineScope);
        f7.l_2 unit = f7.l_2.a;
        job.m(unit);
        return unit;
    }

    @Override
    public final j7.d_2 j(j7.d_2 continuation, Object value) {
        String baseUrl = this.baseUrl;
        return new UploadJob(viewModel, continuation, baseUrl);
    }

    @Override
    public final Object m(Object result) {
        a.a_2.B(result);
        // baseUrl must end with a separator, since the path is appended without one.
        String url = this.baseUrl + "upload.php";
        s7.h_2.e("url", url);
        SpeedTestViewModel viewModel = this.viewModel;
        ActionCallback callback = new ActionCallback(viewModel, 15);
        int threads = viewModel.uploadThreads;
        int networkType = viewModel.networkType;
        // Stream count by networkType: 1 gives 1 stream, 2 gives 4, any other value gives 10.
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
        viewModel.uploadTask = task;
        // Unlike downloads, no running check is made, so each call launches another upload runner.
        SpeedTestTask.uploadCancelled = false;
        UploadErrorHandler handler = new UploadErrorHandler(task, 0);
        I7.c_2 dispatcher = B7.K_2.b;
        dispatcher.getClass();
        B7.C_2.l(B7.C_2.a(T7.l_2.s(dispatcher, handler)), null, 0, new UploadRunner(task, null), 3);
        return f7.l_2.a;
    }
}
