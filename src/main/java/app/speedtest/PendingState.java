package app.speedtest;

/**
 * Speed state of the start screen while the server list for a new test is being fetched: the
 * loading state (a LoadingResult, so the start screen shows its loading layout), under the name
 * the view model's starter uses.
 */
public final class PendingState extends LoadingResult {
    public static final PendingState INSTANCE = new PendingState();

    private PendingState() {
    }

    @Override
    public String toString() {
        return "Pending";
    }
}
