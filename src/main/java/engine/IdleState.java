package engine;

/** Test status of a speed test that is not running (the state after a reset). */
public final class IdleState extends app.speedtest.TestEvent {
    /**
     * The only instance: compare test states against it by identity.
     */
    public static final IdleState INSTANCE = new IdleState();

    private IdleState() {
    }

    @Override
    public String toString() {
        // The text is what the state shows when printed.
        return "Idle";
    }
}
