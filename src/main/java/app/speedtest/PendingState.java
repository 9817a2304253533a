package app.speedtest;

/** Speed state of the start screen while the server list for a new test is being fetched. */
public final class PendingState {
    public static final PendingState INSTANCE = new PendingState();

    private PendingState() {
    }

    @Override
    public String toString() {
        return "Pending";
    }
}
