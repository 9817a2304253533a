package pairs;

import actions.IndexedAction;
import state.StateHolder;

/**
 * A use case: its action and its state holder (both absent for the empty pair).
 */
public final class ActionPair {
    public final IndexedAction action;
    public final StateHolder state;

    public ActionPair() {
        // Both fields null; callers must check for the empty pair before using either.
        this(null, null);
    }

    public ActionPair(IndexedAction action, StateHolder state) {
        this.action = action;
        this.state = state;
    }
}
