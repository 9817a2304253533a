package app.coroutines;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.MainActivity;

import java.io.File;

/**
 * Deletes everything in the activity's cache directory.
 */
public final class CacheCleanCoroutine extends l7.g_2 implements r7.p_2 {

    public final MainActivity activity;

    public CacheCleanCoroutine(MainActivity mainActivity, j7.d_2 continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        B7.A_2 scope = (B7.A_2) obj;
        CacheCleanCoroutine cacheCleanCoroutine = (CacheCleanCoroutine) j((j7.d_2) obj2, scope);
        f7.l_2 unit = f7.l_2.a;
        cacheCleanCoroutine.m(unit);
        return unit;
    }

    @Override
    public final j7.d_2 j(j7.d_2 continuation, Object obj) {
        return new CacheCleanCoroutine(this.activity, continuation);
    }

    @Override
    public final Object m(Object obj) {
        a.a_2.B(obj);
        // listFiles returns null if the directory is missing or cannot be read, and then nothing
        // is done.
        File[] files = this.activity.getCacheDir().listFiles();
        if (files != null) {
            // Walk each cache entry and delete every file and folder in it
            for (File file : files) {
                s7.h_2.b(file);
                p7.g_2 fileWalk = new p7.g_2(file);
                final p7.e_2 fileWalkIterator = new p7.e_2(fileWalk);
                boolean z = true;
                while (fileWalkIterator.hasNext()) {
                    File file2 = (File) fileWalkIterator.next();
                    // A file that is already gone counts as success. The result flag is never
                    // read, so failed deletes are skipped quietly without stopping the loop.
                    if (file2.delete() || !file2.exists()) {
                        z &= z;
                    } else {
                        z = false;
                    }
                }
            }
        }
        return f7.l_2.a;
    }
}
