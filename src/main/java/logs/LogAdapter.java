package logs;

/**
 * A row or holder whose action runs when its view is tapped (ClickListener type 4 runs it and
 * then keeps the view disabled for a second against repeated taps).
 */
public interface LogAdapter {
    /**
     * This runs on the tap itself; repeat taps are held off by the caller, not here.
     */
    void performAction();
}
