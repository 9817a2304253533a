package singletons;

/**
 * The shared holder that the unused-apps scan creates lazily before it starts.
 */
public final class InstanceHolder {
    /**
     * Static and mutable; it is null until a holder is assigned to it.
     */
    public static InstanceHolder instance;
    /** Time the holder was made, in milliseconds. */
    public final long createdAt = System.currentTimeMillis();
}
