package app.cleaner2;

import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;

import adapters.ScannerAdapter;
import dispatch.DispatcherHolder;

import java.util.Collections;
import java.util.List;
import java.util.ArrayList;
import java.util.concurrent.Executor;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

/**
 * The file-scan repository (DI id 27, also named FilesRepository): it owns the scope the media scan
 * runs in, the current scan job and the list of file paths the scan found.
 */
public final class ScanHost2 {
    /** Upper bound, in ms, of the whole pacing of one scan step. */
    public static final long STEP_MILLIS = 1500L;
    /** Pacing of one reported item, in ms, never more than this. */
    public static final long MAX_ITEM_MILLIS = 300L;

    public final Context context;
    public final ScannerAdapter scannerAdapter;
    public final DispatcherHolder dispatcherHolder;
    public final Executor executor;
    public final CoroutineDispatcher dispatcher;
    /** One worker at a time, so the steps launched here run in the order they were launched. */
    public final CoroutineScope scope;
    /** The paths found by the last scan (images, videos and APK files). */
    public final List<String> list = Collections.synchronizedList(new ArrayList<String>());
    public final MediaSources repository = new MediaSources();
    public Job scanJob;

    public ScanHost2(Context context, ScannerAdapter scannerAdapter, DispatcherHolder dispatcherHolder, Executor executor, CoroutineDispatcher dispatcher) {
        this.context = context;
        this.scannerAdapter = scannerAdapter;
        this.dispatcherHolder = dispatcherHolder;
        this.executor = executor;
        this.dispatcher = dispatcher;
        // With SupervisorJob, one failing step does not cancel the scope or the steps after it.
        // The single-worker view of the dispatcher keeps the steps in launch order.
        this.scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(dispatcher.limitedParallelism(1)));
    }

    /**
     * Delay between two reported items of a step with {@code count} items: the step takes at most
     * STEP_MILLIS, and one item at most MAX_ITEM_MILLIS.
     */
    public static long calc(ScanHost2 host, int count) {
        // Fails with a NullPointerException when host is null.
        host.getClass();
        // Zero or negative counts get no delay.
        if (count <= 0) {
            return 0L;
        }
        // Integer math: 3 items give 1500/3 = 500, capped to 300. 10 items give 150, and more than
        // 1500 items give 0.
        return Math.min(MAX_ITEM_MILLIS, STEP_MILLIS / count);
    }

    /** The MediaStore tables the folder (image) and album (video) loaders read. */
    public static final class MediaSources {
        public final Uri folderSource = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        public final Uri albumSource = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
    }
}
