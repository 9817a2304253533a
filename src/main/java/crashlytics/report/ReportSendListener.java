/*
 * Completes a report send. On failure the TaskSource gets the exception; otherwise it gets the
 * report, after an optional bounded wait. When the send began shortly after the queue was built, a
 * helper thread is started with a latch, and the callback blocks until that latch opens or two
 * seconds pass.
 */
package crashlytics.report;

import dispatch.LatchRunnable;

import transport.CompletionListener;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import tasks.TaskSource;

import app.task.TaskAwaiter;

import reports.TaskReport;

public final class ReportSendListener implements CompletionListener {
    public final ReportQueue reportQueue;
    public final TaskSource taskSource;
    public final boolean shouldWait;
    public final TaskReport report;

    public ReportSendListener(ReportQueue reportQueue, TaskSource taskSource, boolean shouldWait, TaskReport taskReport) {
        this.reportQueue = reportQueue;
        this.taskSource = taskSource;
        this.shouldWait = shouldWait;
        this.report = taskReport;
    }

    @Override
    public final void onComplete(Exception exc) {
        ReportQueue reportQueue = this.reportQueue;
        // getClass forces a NullPointerException here if no queue was given, before any result is
        // set.
        reportQueue.getClass();
        TaskSource taskSource = this.taskSource;
        if (exc != null) {
            taskSource.setException(exc);
            // Returning here means setResult is never reached, so the task is completed only once.
            return;
        }
        if (this.shouldWait) {
            CountDownLatch countDownLatch = new CountDownLatch(1);
            new Thread(new LatchRunnable(reportQueue, 3, countDownLatch)).start();
            TimeUnit timeUnit = TimeUnit.SECONDS;
            ExecutorService directExecutor = TaskAwaiter.DIRECT_EXECUTOR;
            // Waits up to two seconds for the latch without giving up on interrupts,
            // then restores the interrupt flag once the wait is over.
            boolean interrupted = false;
            try {
                long remainingNanos = timeUnit.toNanos(2L);
                long deadline = System.nanoTime() + remainingNanos;
                while (true) {
                    try {
                        countDownLatch.await(remainingNanos, TimeUnit.NANOSECONDS);
                        break;
                    } catch (InterruptedException e) {
                        interrupted = true;
                        // Because the remaining time is recomputed from the fixed deadline,
                        // interrupts cannot stretch the total wait; once it goes negative, the
                        // next await returns at once.
                        remainingNanos = deadline - System.nanoTime();
                    }
                }
            } finally {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
        }
        // Reached whether or not the latch opened, so a timeout still yields a successful result.
        taskSource.setResult(this.report);
    }
}
