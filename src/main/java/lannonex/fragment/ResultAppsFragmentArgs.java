/*
 * Holds the result screen's single navigation argument, isLarge, which is read from a Bundle and
 * compared by value.
 */
package lannonex.fragment;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

public final class ResultAppsFragmentArgs implements NavArgs {
    public final boolean isLarge;

    public ResultAppsFragmentArgs(boolean isLarge) {
        this.isLarge = isLarge;
    }

    public static final ResultAppsFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(ResultAppsFragmentArgs.class.getClassLoader());
        // Checked first because getBoolean would otherwise return false for a missing key and hide
        // the omission.
        if (!bundle.containsKey("isLarge")) {
            throw new IllegalArgumentException("Required argument \"isLarge\" is missing and does not have an android:defaultValue");
        }
        return new ResultAppsFragmentArgs(bundle.getBoolean("isLarge"));
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal for the same instance, or for another instance with the same isLarge; null and
        // other types are never equal.
        if (this != obj) {
            return (obj instanceof ResultAppsFragmentArgs) && this.isLarge == ((ResultAppsFragmentArgs) obj).isLarge;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isLarge);
    }

    @Override
    public final String toString() {
        return "LannoNexResultFragmentArgs(isLarge=" + this.isLarge + ")";
    }
}
