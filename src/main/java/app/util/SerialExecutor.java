package app.util;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import app.tasks.SerialTask;

/**
 * An {@link Executor} that ensures that all Runnables submitted are executed in order.
 * All executions will happen on threads from the executor passed to the constructor.
 */
public final class SerialExecutor implements Executor
{
    /**
     * mTasks and the assignment of mActive are only touched while holding mLock.
     */
    public final ArrayDeque mTasks;
    public final ExecutorService mExecutor;
    public volatile Runnable mActive;
    public final Object mLock;

    public SerialExecutor(ExecutorService executor) {
        mTasks = new ArrayDeque();
        mLock = new Object();
        mExecutor = executor;
    }

    public final void scheduleNext()
    {
        synchronized (mLock) {
            // Takes the next queued task, or sets mActive to null when the queue is empty.
            if ((mActive = (Runnable) mTasks.poll()) != null) {
                mExecutor.execute(mActive);
            }
        }
    }

    @Override
    public final void execute(Runnable r) {
        // The task is dispatched directly only when none is active; otherwise it waits in mTasks
        // for scheduleNext.
        synchronized (mLock) {
            mTasks.add(new SerialTask(this, 24, r));
            if (mActive == null) {
                scheduleNext();
            }
        }
    }
}
