/*
 * Rebuilds the no-junk screen's arguments, the isCleaned flag and the timeTaken text, from a
 * navigation bundle. ActionWhatsappScanningToNoJunkDirections (flag false) and
 * ActionInProgressToWhatsappNoJunkDirections (flag true) both write exactly these two keys, so the
 * flag records which of the two actions produced the bundle.
 */
package app.whatsapp.scan;

import android.os.Bundle;

import androidx.navigation.NavArgs;

public final class WhatsappNoJunkFragmentArgs implements NavArgs {
    public final boolean isCleaned;
    public final String timeTaken;

    public WhatsappNoJunkFragmentArgs(boolean isCleaned, String timeTaken) {
        this.isCleaned = isCleaned;
        this.timeTaken = timeTaken;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;
        WhatsappNoJunkFragmentArgs that = (WhatsappNoJunkFragmentArgs) object;

        if(this.isCleaned != that.isCleaned) return false;
        return java.util.Objects.equals(this.timeTaken, that.timeTaken);
    }

    @Override
    public int hashCode() {
        int _hash = 0;
        // The seed is 31 * 1231 = 38161 for true and 31 * 1237 = 38347 for false, and the text
        // hash is then added.
        _hash = 31 * _hash + Boolean.hashCode(isCleaned);
        _hash = 31 * _hash + timeTaken.hashCode();
        return _hash;
    }

    public static final WhatsappNoJunkFragmentArgs fromBundle(Bundle bundle) {
        java.util.Objects.requireNonNull(bundle, "bundle");
        bundle.setClassLoader(WhatsappNoJunkFragmentArgs.class.getClassLoader());
        // isCleaned has no default, so a bundle without it fails at once instead of reading false
        // from getBoolean's fallback.
        if (!bundle.containsKey("isCleaned")) {
            throw new IllegalArgumentException(
                    "Required argument \"isCleaned\" is missing and does not have an android:defaultValue");
        }
        boolean isCleaned = bundle.getBoolean("isCleaned");
        if (!bundle.containsKey("timeTaken")) {
            throw new IllegalArgumentException(
                    "Required argument \"timeTaken\" is missing and does not have an android:defaultValue");
        }
        String timeTaken = bundle.getString("timeTaken");
        // This catches a key that is present with a null value, which containsKey alone lets
        // through.
        if (timeTaken == null) {
            throw new IllegalArgumentException(
                    "Argument \"timeTaken\" is marked as non-null but was passed a null value.");
        }
        return new WhatsappNoJunkFragmentArgs(isCleaned, timeTaken);
    }

    @Override
    public String toString() {
        return "WhatsappNoJunkFragmentArgs(isCleaned=" + isCleaned + ", timeTaken=" + timeTaken + ")";
    }
}
