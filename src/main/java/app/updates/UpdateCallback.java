package app.updates;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Runnable picked by kind, with an extra value. Kind 2: commit callback of the language list's
 * AsyncListDiffer after a search - tells the target whether the filtered list (extra) is empty,
 * so the no-result note shows only when nothing matched.
 */
public final class UpdateCallback implements Runnable {
    public final Object target;
    public final int kind;
    public final Object extra;

    public UpdateCallback(Object target, int kind, Object extra) {
        this.target = target;
        this.kind = kind;
        this.extra = extra;
    }

    @Override
    public final void run() {
        // Any kind runs the kind 2 path, so the target must be a Function1 and extra a List; a
        // null extra throws on isEmpty().
        switch (this.kind) {
            case 2:
            default:
                ((Function1) this.target).invoke(Boolean.valueOf(((List) this.extra).isEmpty()));
                return;
        }
    }
}
