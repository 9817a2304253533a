package app.tasks;

import app.callbacks.ContinuationLambda;
import app.executors.ExecutorLambda;

import h8.i;

import java.util.concurrent.atomic.AtomicBoolean;

import v3.h_2;
import v3.o_2;

public abstract class TaskRace {
    public static final ExecutorLambda noOpTask = new ExecutorLambda(0);

    /**
     * Attaches one shared continuation to both tasks and returns the task of the shared completion source.
     */
    public static o_2 firstCompleted(o_2 a, o_2 b) {
        i listener = new i();
        h_2 source = new h_2((f0.d_2) listener.v);
        // Shared between both completions; it starts false, and the callback can use it to tell
        // which completion arrives first.
        AtomicBoolean fired = new AtomicBoolean(false);
        ContinuationLambda callback = new ContinuationLambda(source, fired, listener, 10);
        ExecutorLambda executor = noOpTask;
        // Both tasks get the same executor and callback, so neither task is favoured in the race.
        a.g(executor, callback);
        b.g(executor, callback);
        return source.a;
    }
}
