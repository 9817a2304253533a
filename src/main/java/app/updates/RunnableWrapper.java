package app.updates;

import kotlin.jvm.functions.Function1;

/**
 * Runnable picked by kind. Kind 1: commit callback of the language list's AsyncListDiffer after
 * the list was cleared (a failed search) - tells the target that the list is empty (true), so
 * the no-result note shows.
 */
public final class RunnableWrapper implements Runnable {
    public final Object target;
    public final int kind;

    public RunnableWrapper(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Every kind, known or not, takes the kind 1 path, so the target must be a Function1 that
        // accepts a Boolean.
        switch (this.kind) {
            case 1:
            default:
                ((Function1) this.target).invoke(Boolean.TRUE);
                return;
        }
    }
}
