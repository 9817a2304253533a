package cleaner;

/**
 * Shared state of the junk cleaner: whether a clean runs and how many bytes it freed last.
 */
public final class CleanerState {
    public volatile boolean running;
    public volatile long lastFreedBytes;

    public final void start() {
        this.running = true;
    }

    public final void finish(long freedBytes) {
        this.lastFreedBytes = freedBytes;
        this.running = false;
    }
}
