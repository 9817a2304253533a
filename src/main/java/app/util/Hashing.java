package app.util;

/**
 * Outlined step of a data class hashCode: adds a field's hash to the running value and multiplies
 * by the factor (31).
 */
public final class Hashing {
    private Hashing() {
    }

    public static int addHash(int acc, int factor, Object value) {
        // A null field adds 0; the sum and product may overflow and wrap, as int hashes do.
        return (acc + (value == null ? 0 : value.hashCode())) * factor;
    }
}
