package app.speedtest;

/**
 * Test state after a run was stopped before it finished: the test screen hides its testing
 * readouts.
 */
public final class StoppedEvent extends TestEvent {
    public static final StoppedEvent INSTANCE = new StoppedEvent();

    private StoppedEvent() {
    }

    @Override
    public String toString() {
        return "Stopped";
    }
}
