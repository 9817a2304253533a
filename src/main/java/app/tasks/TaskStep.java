/*
 * Adapts a Runnable or a TaskCallable into the step object that tail.g takes, with kind choosing
 * which cast h applies to delegate.
 */
package app.tasks;

import v3.o_2;

import app.task.TaskCallable;

/**
 * Kind 0 runs a {@link Runnable}; any other kind calls a task-producing callable.
 **/
public final class TaskStep implements v3.a_2 {
    public final int kind;
    public final Object delegate;

    public TaskStep(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object h(o_2 input) {
        switch (this.kind) {
            case 0:
                ((Runnable) this.delegate).run();
                return T7.d_2.k(null);
            default:
                return (o_2) ((TaskCallable) this.delegate).call();
        }
    }
}
