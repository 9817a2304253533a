/*
 * Wraps an ExecutorService. enqueue links each runnable onto the stored tail through tail.g and
 * returns the new tail, while execute hands work straight to the service outside that chain.
 */
package app.tasks;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import v3.o_2;

/**
 * Chains each enqueued runnable onto the previous tail task.
 */
public final class SerialExecutor implements Executor {
    public final ExecutorService executor;
    public final Object lock = new Object();
    public o_2 tail = T7.d_2.k(null);

    public SerialExecutor(ExecutorService executor) {
        this.executor = executor;
    }

    public final o_2 enqueue(Runnable runnable) {
        // Holding the lock makes reading and replacing tail one step, so concurrent callers cannot
        // both extend the same tail.
        synchronized (this.lock) {
            TaskStep step = new TaskStep(runnable, 0);
            this.tail = this.tail.g(this.executor, step);
            return this.tail;
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        this.executor.execute(runnable);
    }

}
