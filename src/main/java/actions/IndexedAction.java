package actions;

/**
 * An action object of the DI graph, told apart by its kind (the use cases SwitchingProvider pairs
 * with their state holders).
 */
public final class IndexedAction {
    public final int kind;

    /**
     * The kind only tells instances apart; this class has no behaviour.
     */
    public IndexedAction(int kind) {
        this.kind = kind;
    }
}
