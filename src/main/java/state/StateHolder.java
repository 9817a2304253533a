package state;

/**
 * The mutable state of one use case: its last value.
 */
public final class StateHolder {
    /**
     * volatile: a value set on one thread is seen by the next read on any other thread.
     */
    public volatile Object value;

    public final Object getValue() {
        return this.value;
    }

    public final void setValue(Object value) {
        this.value = value;
    }
}
