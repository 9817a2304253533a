/*
 * Holds the state of a speed-test run and the tasks that measure it. Four MutableStateFlows are
 * created lazily by DefaultValueFactory kinds 4 to 7. The constructor sets defaults of 12 upload
 * threads and network type 2, launches InitialLoadJob on the given dispatcher, and creates two
 * ErrorHandlers that publish failures to the upload state. UploadJob and UrlRequestJob store their
 * SpeedTestTask in uploadTask or task. resetTasks, also run from onCleared, sets the status back
 * to IdleState and detaches the tasks' callbacks.
 */
package app.speedtest.coroutines;

import kotlinx.coroutines.flow.MutableStateFlow;

import android.app.Application;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;

import engine.IdleState;
import engine.SpeedTestRepository;
import engine.SpeedTestTask;

public final class SpeedTestViewModel extends ViewModel {
    /**
     * The dispatcher used to launch InitialLoadJob in viewModelScope.
     */
    public final kotlinx.coroutines.CoroutineDispatcher dispatcher;
    public final ErrorHandler errorHandler;
    public final ErrorHandler fallbackErrorHandler;
    public final kotlin.Lazy speedState;
    public final kotlin.Lazy uploadState;
    public final kotlin.Lazy serverState;
    public final kotlin.Lazy resultState;
    public final SpeedTestRepository repository;
    /**
     * Download task assigned by UrlRequestJob; null until a download has been requested.
     */
    public SpeedTestTask task;
    /**
     * Upload task assigned by UploadJob; null until an upload has started.
     */
    public SpeedTestTask uploadTask;

    /**
     * Written by IntStateCollector kind 0 and read when a task is built: type 1 gives parallelism
     * 1, type 2 gives 4, and other values give 10 for upload and 4 for download.
     */
    public int networkType;

    /**
     * Copied into each new SpeedTestTask as its threadCount; IntStateCollector with a nonzero kind
     * overwrites the default 12.
     */
    public int uploadThreads;

    public SpeedTestViewModel(Application app, SpeedTestRepository repository, kotlinx.coroutines.CoroutineDispatcher coroutineDispatcher) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(coroutineDispatcher, "coroutineDispatcher");
        this.repository = repository;
        this.dispatcher = coroutineDispatcher;
        int i = 4;
        this.uploadState = kotlin.LazyKt.lazy(new DefaultValueFactory(i));
        int i2 = 5;
        this.speedState = kotlin.LazyKt.lazy(new DefaultValueFactory(i2));
        this.uploadThreads = 12;
        this.networkType = 2;
        int i3 = 6;
        this.serverState = kotlin.LazyKt.lazy(new DefaultValueFactory(i3));
        int i4 = 7;
        this.resultState = kotlin.LazyKt.lazy(new DefaultValueFactory(i4));
        // Launched in viewModelScope, so InitialLoadJob is cancelled when the view model is
        // cleared.
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this), coroutineDispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, new InitialLoadJob(this, null));
        this.errorHandler = new ErrorHandler(this, 0);
        this.fallbackErrorHandler = new ErrorHandler(this, 1);
    }

    @Override
    public final void onCleared() {
        resetTasks();
    }

    public final MutableStateFlow getSpeedState() {
        return (MutableStateFlow) this.speedState.getValue();
    }

    /** The measured speed in Mbit/s that the gauge shows (Kotlin: speed). */
    public final MutableStateFlow getSpeed() {
        return getSpeedState();
    }

    /** The test status (TestingEvent, FinishedEvent, ErrorEvent, IdleState) (Kotlin: testStatus). */
    public final MutableStateFlow getTestStatus() {
        // Returns the same flow as getUploadState, so events written there by ErrorHandler appear
        // as the test status.
        return getUploadState();
    }

    public final MutableStateFlow getUploadState() {
        return (MutableStateFlow) this.uploadState.getValue();
    }

    public final void resetTasks() {
        MutableStateFlow state = getUploadState();
        IdleState idle = IdleState.INSTANCE;
        // Set first, so observers see IdleState before the tasks lose their callbacks.
        state.setValue(idle);
        SpeedTestTask task = this.task;
        if (task != null) {
            // downloadCancelled is static on SpeedTestTask, so setting it here is shared by all
            // task instances.
            SpeedTestTask.downloadCancelled = true;
        }
        SpeedTestTask uploadTask = this.uploadTask;
        if (uploadTask != null) {
            // Clearing the callback drops the task's reference to the UploadTestListener that
            // holds this view model.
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
