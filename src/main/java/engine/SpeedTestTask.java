package engine;

/**
 * One download or upload measurement as the view model starts it: the URL measured against, the
 * number of worker threads and parallel connections, and the callback that gets its progress
 * (null once the view model detached it). The static flags are shared: they cancel the running
 * download or upload and tell whether a download is running.
 */
public final class SpeedTestTask {
    /**
     * Volatile because they are written and read on different threads.
     */
    public static volatile boolean downloadCancelled;
    public static volatile boolean uploadCancelled;
    public static volatile boolean downloadRunning;

    /**
     * The runners use this as the run length in seconds, not as a worker count; parallelism is the
     * worker count.
     */
    public int threadCount;
    public Object callback;
    public String url;
    public int parallelism;
}
