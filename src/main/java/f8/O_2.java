package f8;

/** R8 outline helpers of the app (placed in this package by the shrinker). */
public final class O_2 {
    private O_2() {
    }

    /** prefix + value + suffix. */
    public static String j(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    /** One step of a data-class hashCode: (hash + text.hashCode()) * 31 from (value, factor). */
    public static int d(int hash, int factor, String text) {
        // For example, hash 1, factor 31 and text "a" (hashCode 97) give 98 * 31 = 3038.
        return (hash + text.hashCode()) * factor;
    }
}
