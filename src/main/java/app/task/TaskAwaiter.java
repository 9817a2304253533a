/*
 * Blocks the calling thread until a task settles or a time limit passes, then returns or throws
 * based on the task's state. The static block builds one executor once, and every await call
 * shares it.
 */
package app.task;

import android.os.Looper;

import app.scan.UpdateSuccessListener;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;

public abstract class TaskAwaiter {

    public static final ExecutorService executor;

    static {
        AtomicLong atomicLong = new AtomicLong(1L);
        j3.t_2 t = new j3.t_2(atomicLong, 2);
        ThreadPoolExecutor.DiscardPolicy discardPolicy = new ThreadPoolExecutor.DiscardPolicy();
        // With core and maximum size 1 and an unbounded queue, queued work runs one item at a time
        // in submission order. The discard policy only drops work the pool rejects, which with an
        // unbounded queue happens after shutdown.
        ThreadPoolExecutor crashlyticsTerminableExecutor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue(), t, discardPolicy);
        // The wrapper hides ThreadPoolExecutor's setters, so callers cannot resize the pool.
        ExecutorService executorService = Executors.unconfigurableExecutorService(crashlyticsTerminableExecutor);
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // The hook thread, given the executor and TimeUnit.SECONDS, is registered to run when the
        // runtime shuts down.
        Runtime.getRuntime().addShutdownHook(new Thread(new y4.t_2(executorService, timeUnit), "Crashlytics Shutdown Hook for awaitEvenIfOnMainThread task continuation executor"));
        executor = executorService;
    }

    public static void await(v3.o_2 task) throws InterruptedException, TimeoutException {

        // The latch starts at one, so a single countdown releases the wait.
        CountDownLatch countDownLatch = new CountDownLatch(1);
        task.f(executor, new UpdateSuccessListener(countDownLatch, 28));

        // The main thread waits for a shorter time than other threads
        if (Looper.getMainLooper() == Looper.myLooper()) {
            // The boolean returned by await is ignored. A timeout falls through to the state
            // checks below just as a release does.
            countDownLatch.await(3000L, TimeUnit.MILLISECONDS);
        } else {
            countDownLatch.await(4000L, TimeUnit.MILLISECONDS);
        }

        // The checks run in a fixed order: k(), then d, then j(). TimeoutException is thrown only
        // when none of them holds. In the j() case, h()'s result goes to the IllegalStateException
        // constructor.
        if (task.k()) {
            task.i();
            return;
        } else if (task.d) {
            throw new CancellationException("Task is already canceled");
        } else if (task.j()) {
            throw new IllegalStateException(task.h());
        } else {
            throw new TimeoutException();
        }
    }

}
