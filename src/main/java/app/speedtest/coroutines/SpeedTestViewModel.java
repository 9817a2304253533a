package app.speedtest.coroutines;

import E7.d0_2;

import android.app.Application;

import androidx.lifecycle.Y_2;
import androidx.lifecycle.e0_2;

import engine.IdleState;
import engine.SpeedTestRepository;
import engine.SpeedTestTask;

/**
 * Holds the measurement state flows, the active tasks and the settings collected from flows.
 */
public final class SpeedTestViewModel extends e0_2 {
    public final B7.x_2 dispatcher;
    public final ErrorHandler errorHandler;
    public final ErrorHandler fallbackErrorHandler;
    public final f7.i speedState;
    public final f7.i uploadState;
    public final f7.i serverState;
    public final f7.i resultState;
    public final SpeedTestRepository repository;
    public SpeedTestTask task;
    public SpeedTestTask uploadTask;

    public int networkType;

    public int uploadThreads;

    public SpeedTestViewModel(Application app, SpeedTestRepository repository, B7.x_2 coroutineDispatcher) {
        s7.h_2.e("coroutineDispatcher", coroutineDispatcher);
        super();
        this.repository = repository;
        this.dispatcher = coroutineDispatcher;
        // The integer passed to LazyInitializer selects which initial state each holder builds on
        // first access.
        int i = 4;
        this.uploadState = new f7.i(new LazyInitializer(i));
        int i2 = 5;
        this.speedState = new f7.i(new LazyInitializer(i2));
        // Defaults until the collected flows deliver values: 12 threads and network type 2, which
        // gives 4 upload streams.
        this.uploadThreads = 12;
        this.networkType = 2;
        int i3 = 6;
        this.serverState = new f7.i(new LazyInitializer(i3));
        int i4 = 7;
        this.resultState = new f7.i(new LazyInitializer(i4));
        // The initial load is launched before the error handlers are assigned, so it cannot rely
        // on those fields.
        B7.C_2.l(Y_2.i(this), coroutineDispatcher, 0, new InitialLoadJob(this, null), 2);
        this.errorHandler = new ErrorHandler(this, 0);
        this.fallbackErrorHandler = new ErrorHandler(this, 1);
    }

    @Override
    public final void d() {
        resetTasks();
    }

    public final E7.I_2 getSpeedState() {
        return (E7.I_2) this.speedState.getValue();
    }

    public final E7.I_2 getUploadState() {
        return (E7.I_2) this.uploadState.getValue();
    }

    /**
     * Puts the upload state back to idle and detaches task callbacks so late results are ignored.
     */
    public final void resetTasks() {
        E7.I_2 state = getUploadState();
        IdleState idle = IdleState.INSTANCE;
        d0_2 flow = (d0_2) state;
        flow.getClass();
        flow.j(null, idle);
        SpeedTestTask task = this.task;
        if (task != null) {
            // Download cancellation is a static flag, set only when a download task exists.
            SpeedTestTask.downloadCancelled = true;
        }
        SpeedTestTask uploadTask = this.uploadTask;
        if (uploadTask != null) {
            uploadTask.callback = null;
        }
        if (task != null) {
            SpeedTestTask.downloadCancelled = true;
        }
        if (task != null) {
            task.callback = null;
        }
    }

}
