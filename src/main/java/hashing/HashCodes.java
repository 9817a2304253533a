package hashing;

/**
 * The hash step that data classes outline: folds one more field into a running 31-based hash.
 */
public final class HashCodes {
    private HashCodes() {
    }

    public static int combine(int hash, int factor, Object value) {
        // A null value adds 0, e.g. hash 2 and factor 31 give 62.
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }
}
