/*
 * Deletes the contents of the main activity's cache directory as a coroutine body. invoke builds a
 * fresh instance through create, bound to the same activity, and runs invokeSuspend once with
 * Unit. invokeSuspend lists the cache directory's top-level entries and walks each one bottom-up,
 * deleting every file and folder it meets. It has no suspension points, so the whole deletion runs
 * on whatever dispatcher starts it, and it returns Unit whether or not the deletions succeed.
 */
package app.coroutines;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.MainActivity;

import java.io.File;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class CacheCleanCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MainActivity activity;

    public CacheCleanCoroutine(MainActivity mainActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        CacheCleanCoroutine cacheCleanCoroutine = (CacheCleanCoroutine) create(scope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        cacheCleanCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CacheCleanCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // listFiles returns null when the directory is missing or cannot be read; that case skips
        // the loop entirely and the coroutine just returns Unit.
        File[] files = this.activity.getCacheDir().listFiles();
        if (files != null) {
            // Walk each cache entry and delete every file and folder in it
            for (File file : files) {
                Intrinsics.checkNotNull(file);
                // Children first, so each folder is already empty when it is deleted.
                final java.util.Iterator<File> fileWalkIterator = FilesKt.walkBottomUp(file).iterator();
                boolean z = true;
                while (fileWalkIterator.hasNext()) {
                    File file2 = (File) fileWalkIterator.next();
                    // A failed delete still counts as success when the file no longer exists, for
                    // instance if it disappeared between the walk and the delete; otherwise the
                    // flag drops to false.
                    if (file2.delete() || !file2.exists()) {
                        z &= z;
                    } else {
                        z = false;
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
