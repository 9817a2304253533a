/*
 * Hands plain Runnables either to the background dispatcher or to the main dispatcher given to the
 * constructor, without starting coroutines, so a background task can post its result back through
 * runOnMain.
 */
package tasks;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * Runs work on the IO dispatcher and posts results to the main thread.
 */
public final class TaskRunner {
    public final CoroutineScope scope;
    public final MainCoroutineDispatcher mainDispatcher;
    public final CoroutineDispatcher dispatcher;

    public TaskRunner(CoroutineScope scope, MainCoroutineDispatcher mainDispatcher, CoroutineDispatcher dispatcher) {
        this.scope = scope;
        this.mainDispatcher = mainDispatcher;
        this.dispatcher = dispatcher;
    }

    public final void runInBackground(Runnable task) {
        // Dispatching with the empty context runs the task outside any coroutine, so it has no Job
        // and is not cancelled along with a scope.
        this.dispatcher.dispatch(EmptyCoroutineContext.INSTANCE, task);
    }

    public final void runOnMain(Runnable task) {
        this.mainDispatcher.dispatch(EmptyCoroutineContext.INSTANCE, task);
    }
}
