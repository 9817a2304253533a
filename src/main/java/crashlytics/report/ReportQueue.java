/*
 * Sends crash reports through a transport and tracks a token count and a bounded queue for them.
 * The constructor turns config values into a millisecond interval and a queue capacity, and sets
 * up a one-thread executor over that bounded queue. availablePermits moves the token count up or
 * down by the number of whole intervals since its last change, depending on whether the queue is
 * full. sendReport logs the report name, wraps the report's event at the highest priority and
 * passes it on with a ReportSendListener that completes the caller's TaskSource.
 */
package crashlytics.report;

import common.JunkDeleter;

import config.ReportConfig;

import android.os.SystemClock;
import android.util.Log;

import transport.Priority;
import transport.TransportEvent;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import storage.ReportStore;

import tasks.TaskSource;

import bindings.AppItemBinding;

import reports.TaskReport;

public final class ReportQueue {
    public final int queueCapacity;
    public final double refillRate;
    public final ThreadPoolExecutor executor;
    public final long intervalMillis;
    public final double maxTokens;
    public int tokens;
    public final AppItemBinding transport;
    public final ReportStore reportStore;
    public long lastRefillTime;
    public final ArrayBlockingQueue queue;
    public final long startTimeMillis;

    public ReportQueue(AppItemBinding appItemBinding, ReportConfig reportConfig, ReportStore reportStore) {
        double tokenLimit = reportConfig.maxTokens;
        // Config gives seconds, so 60 becomes 60000 ms; this value is the divisor in
        // availablePermits, where zero would make the long division throw ArithmeticException.
        long interval = reportConfig.intervalSeconds * 1000L;
        this.maxTokens = tokenLimit;
        this.refillRate = reportConfig.refillRate;
        this.intervalMillis = interval;
        this.transport = appItemBinding;
        this.reportStore = reportStore;
        this.startTimeMillis = SystemClock.elapsedRealtime();
        // The fractional part of maxTokens is dropped, so 2.7 gives a capacity of 2; the same
        // bounded queue backs the executor below.
        int capacity = (int) tokenLimit;
        this.queueCapacity = capacity;
        this.queue = new ArrayBlockingQueue(capacity);
        this.executor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, this.queue);
        this.tokens = 0;
        this.lastRefillTime = 0L;
    }

    public final int availablePermits() {
        // Zero marks a clock that has not started, so the first call starts it and counts zero
        // elapsed intervals.
        if (this.lastRefillTime == 0) {
            this.lastRefillTime = System.currentTimeMillis();
        }
        int elapsedIntervals = (int) ((System.currentTimeMillis() - this.lastRefillTime) / this.intervalMillis);
        // With a full queue the tokens rise by the elapsed intervals, capped at 100; otherwise
        // they fall, floored at 0. For example, 5 tokens with two intervals elapsed gives 7 when
        // full and 3 when not.
        int newTokens = this.queue.size() == this.queueCapacity ? Math.min(100, this.tokens + elapsedIntervals) : Math.max(0, this.tokens - elapsedIntervals);
        // The timestamp moves only when the count changes, so partial intervals keep adding up
        // until a whole one passes.
        if (this.tokens != newTokens) {
            this.tokens = newTokens;
            this.lastRefillTime = System.currentTimeMillis();
        }
        return newTokens;
    }

    public final void sendReport(TaskReport taskReport, TaskSource taskSource) {
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            StringBuilder sb = new StringBuilder("Sending report through Google DataTransport: ");
            sb.append(taskReport.reportName);
            Log.d("FirebaseCrashlytics", sb.toString(), null);
        }
        // True only within 2 seconds of construction; the listener then holds completion for up to
        // 2 more seconds.
        boolean shouldWait = SystemClock.elapsedRealtime() - this.startTimeMillis < 2000;
        Priority priority = Priority.HIGHEST;
        JunkDeleter event = taskReport.event;
        TransportEvent transportEvent = new TransportEvent(event, priority, null);
        this.transport.send(transportEvent, new ReportSendListener(this, taskSource, shouldWait, taskReport));
    }
}
