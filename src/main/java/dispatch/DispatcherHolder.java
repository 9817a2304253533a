package dispatch;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The IO dispatcher handed to the repositories that list apps and files.
 */
public final class DispatcherHolder {
    /**
     * Kept as given; this class does not switch or close it.
     */
    public final CoroutineDispatcher dispatcher;

    public DispatcherHolder(CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
