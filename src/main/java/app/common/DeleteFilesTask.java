/*
 * Coroutine body that removes a list of files on whatever dispatcher it is launched on, then hands
 * $onDelete to the activity. invoke builds a fresh instance through create and runs invokeSuspend
 * once with Unit, because the body never suspends.
 */
package app.common;

import android.app.Activity;

import java.io.File;
import java.util.List;

import app.whatsapp.scan.WhatsappDeferredAction;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.ResultKt;
import tasks.RunnableWrapper;

// Deletes the given files, then runs the callback on the UI thread.
public final class DeleteFilesTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Activity $activity;
    public final WhatsappDeferredAction $onDelete;
    /**
     * Elements are read as File; a non-File element throws inside the loop's try block.
     */
    public final List $paths;

    public DeleteFilesTask(List list, Activity activity, WhatsappDeferredAction whatsappDeferredAction, Continuation continuation) {
        super(2, continuation);
        this.$paths = list;
        this.$activity = activity;
        this.$onDelete = whatsappDeferredAction;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the captured paths, activity and callback into a new instance bound to the given
        // continuation.
        return new DeleteFilesTask(this.$paths, this.$activity, this.$onDelete, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        DeleteFilesTask task = (DeleteFilesTask) create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the incoming result is a failure.
        ResultKt.throwOnFailure(obj);
        // An exception stops the loop, so later files are not deleted, but the callback below
        // still runs; delete() results are ignored.
        try {
            for (File file : (List<File>) this.$paths) {
                if (file.exists()) {
                    file.delete();
                }
            }
        } catch (Exception unused) {
        }
        this.$activity.runOnUiThread(new RunnableWrapper(this.$onDelete, 5));
        return Unit.INSTANCE;
    }
}
