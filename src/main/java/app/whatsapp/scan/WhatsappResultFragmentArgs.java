/*
 * Rebuilds the result screen's two text arguments, timeTaken and size, from a navigation bundle,
 * matching the keys ActionWhatsappScanningToResultDirections writes. fromBundle rejects a missing
 * key or a null value for either one. It checks timeTaken fully before size, so a bundle with
 * neither key reports timeTaken.
 */
package app.whatsapp.scan;

import android.os.Bundle;

import androidx.navigation.NavArgs;

public final class WhatsappResultFragmentArgs implements NavArgs {
    public final String timeTaken;
    public final String size;

    public WhatsappResultFragmentArgs(String timeTaken, String size) {
        this.timeTaken = timeTaken;
        this.size = size;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;
        WhatsappResultFragmentArgs that = (WhatsappResultFragmentArgs) object;

        if(!java.util.Objects.equals(this.timeTaken, that.timeTaken)) return false;
        return java.util.Objects.equals(this.size, that.size);
    }

    @Override
    public int hashCode() {
        int _hash = 0;
        // The hash is 31 * timeTaken hash + size hash: "a" and "b" give 31 * 97 + 98 = 3105, while
        // swapping them gives 31 * 98 + 97 = 3135, so field order matters.
        _hash = 31 * _hash + timeTaken.hashCode();
        _hash = 31 * _hash + size.hashCode();
        return _hash;
    }

    public static final WhatsappResultFragmentArgs fromBundle(Bundle bundle) {
        java.util.Objects.requireNonNull(bundle, "bundle");
        // Setting the loader first lets the bundle unparcel with this app's class loader before
        // any read.
        bundle.setClassLoader(WhatsappResultFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("timeTaken")) {
            throw new IllegalArgumentException(
                    "Required argument \"timeTaken\" is missing and does not have an android:defaultValue");
        }
        String timeTaken = bundle.getString("timeTaken");
        if (timeTaken == null) {
            throw new IllegalArgumentException(
                    "Argument \"timeTaken\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("size")) {
            throw new IllegalArgumentException(
                    "Required argument \"size\" is missing and does not have an android:defaultValue");
        }
        String size = bundle.getString("size");
        // The sender may write an empty size when formatting failed; that value passes, since only
        // null is rejected.
        if (size == null) {
            throw new IllegalArgumentException(
                    "Argument \"size\" is marked as non-null but was passed a null value.");
        }
        return new WhatsappResultFragmentArgs(timeTaken, size);
    }

    @Override
    public String toString() {
        return "WhatsappResultFragmentArgs(timeTaken=" + timeTaken + ", size=" + size + ")";
    }
}
