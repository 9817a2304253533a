package androidx.datastore.preferences.protobuf;

/** R8 outline helper of the app's toString methods (placed in this package by the shrinker). */
public final class q_2 {
    private q_2() {
    }

    /** Appends value and suffix to the builder and returns its text. */
    public static String j(StringBuilder builder, Object value, String suffix) {
        // A null value is appended as the text "null".
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
