package ping;

import java.util.ArrayList;

/**
 * One ping measurement: the host the system ping command is run against, how many echo requests
 * it sends, the listener that gets the average and the jitter (a TaggedHolder over the
 * SpeedTestViewModel, or null), and the round-trip times collected so far in whole milliseconds.
 */
public final class PingRequest {
    /**
     * Declared Object, though the constructor only accepts a String.
     */
    public final Object host;
    public final int count;
    public final Object listener;
    /**
     * Filled as replies arrive; lost echoes leave it shorter than count.
     */
    public final ArrayList<Integer> times = new ArrayList<>();

    public PingRequest(String host, int count, Object listener) {
        this.host = host;
        this.count = count;
        this.listener = listener;
    }
}
