package tasks;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * Runnable picked by kind (R8-merged lambdas). Kind 4: re-enables a view after the one-second
 * tap block (ClickListener type 4); kind 5: runs a file-deletion's onDelete callback on the UI
 * thread (DeleteFilesTask).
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
        switch (this.kind) {
            // Kind 4 needs a View target. Every other kind casts target to Function0, so kind 5
            // and unknown kinds behave alike.
            case 4:
                ((View) this.target).setEnabled(true);
                return;
            case 5:
            default:
                ((Function0) this.target).invoke();
                return;
        }
    }
}
