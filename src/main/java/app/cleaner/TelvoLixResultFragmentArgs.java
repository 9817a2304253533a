/*
 * Navigation arguments for the TelvoLix result screen, holding a single required boolean, isLarge,
 * read from a Bundle. Equality, hash and text are all based on that one value.
 */
package app.cleaner;

import android.os.Bundle;

import androidx.navigation.NavArgs;

public final class TelvoLixResultFragmentArgs implements NavArgs {

    public final boolean isLarge;

    public TelvoLixResultFragmentArgs(boolean isLarge) {
        super();
        this.isLarge = isLarge;
    }

    public static final TelvoLixResultFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(TelvoLixResultFragmentArgs.class.getClassLoader());
        // The key must be present because there is no default: a bundle without isLarge throws
        // IllegalArgumentException instead of yielding false.
        if (bundle.containsKey("isLarge")) {
            boolean isLarge = bundle.getBoolean("isLarge");
            return new TelvoLixResultFragmentArgs(isLarge);
        }
        throw new IllegalArgumentException("Required argument \"isLarge\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TelvoLixResultFragmentArgs)) {
            return false;
        }
        TelvoLixResultFragmentArgs telvoLixResultFragmentArgs = (TelvoLixResultFragmentArgs) obj;
        if (this.isLarge != telvoLixResultFragmentArgs.isLarge) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, so two argument objects with the same flag hash alike.
        return Boolean.hashCode(this.isLarge);
    }

    @Override
    public final String toString() {
        return "TelvoLixResultFragmentArgs(isLarge=" + this.isLarge + ")";
    }
}
