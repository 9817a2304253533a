package app.speedtest;

/**
 * Outcome of a fetch that is still running (e.g. the speed-test server list is loading); it
 * carries no data, so one instance serves every use.
 */
public class LoadingResult extends FetchResult {
    public static final LoadingResult INSTANCE = new LoadingResult();

    @Override
    public final boolean equals(Object other) {
        return other instanceof LoadingResult;
    }

    @Override
    public final int hashCode() {
        return 1;
    }

    @Override
    public String toString() {
        return "Loading";
    }
}
