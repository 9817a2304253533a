/*
 * Reads and holds the four navigation arguments of the resolved-apps screen. fromBundle rebuilds
 * them from a Bundle and rejects any missing key or null string with IllegalArgumentException. The
 * result compares and hashes by all four values, matching ActionResultToResolvedApps, which writes
 * the same keys.
 */
package lannonex.fragment;

import android.os.Bundle;

import hashing.HashCodes;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

public final class ResolvedAppsFragmentArgs implements NavArgs {
    public final long bytes;
    public final boolean isTelvoLix;
    public final String telvoLix;
    public final String timeTaken;

    public ResolvedAppsFragmentArgs(long bytes, String telvoLix, String timeTaken, boolean isTelvoLix) {
        this.isTelvoLix = isTelvoLix;
        this.telvoLix = telvoLix;
        this.timeTaken = timeTaken;
        this.bytes = bytes;
    }

    public static final ResolvedAppsFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before any read so the Bundle unpacks its contents with this
        // class's loader.
        bundle.setClassLoader(ResolvedAppsFragmentArgs.class.getClassLoader());
        // Presence is checked before each read because getBoolean and getLong return false or 0
        // for absent keys, which would hide a missing argument.
        if (!bundle.containsKey("isTelvoLix")) {
            throw new IllegalArgumentException("Required argument \"isTelvoLix\" is missing and does not have an android:defaultValue");
        }
        boolean isTelvoLix = bundle.getBoolean("isTelvoLix");
        if (!bundle.containsKey("telvoLix")) {
            throw new IllegalArgumentException("Required argument \"telvoLix\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("telvoLix");
        // A key that exists but maps to null, or to a value that is not a string, reads as null
        // here and is rejected.
        if (string == null) {
            throw new IllegalArgumentException("Argument \"telvoLix\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("timeTaken")) {
            throw new IllegalArgumentException("Required argument \"timeTaken\" is missing and does not have an android:defaultValue");
        }
        String string2 = bundle.getString("timeTaken");
        if (string2 == null) {
            throw new IllegalArgumentException("Argument \"timeTaken\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("bytes")) {
            throw new IllegalArgumentException("Required argument \"bytes\" is missing and does not have an android:defaultValue");
        }
        // Arguments are passed as bytes, telvoLix, timeTaken, then the flag; for example, a bundle
        // holding true, two strings and 2048 yields args with those four values.
        return new ResolvedAppsFragmentArgs(bundle.getLong("bytes"), string, string2, isTelvoLix);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResolvedAppsFragmentArgs)) {
            return false;
        }
        ResolvedAppsFragmentArgs resolvedAppsFragmentArgs = (ResolvedAppsFragmentArgs) obj;
        if (this.isTelvoLix != resolvedAppsFragmentArgs.isTelvoLix) {
            return false;
        }
        if (!Intrinsics.areEqual(this.telvoLix, resolvedAppsFragmentArgs.telvoLix)) {
            return false;
        }
        if (Intrinsics.areEqual(this.timeTaken, resolvedAppsFragmentArgs.timeTaken)) {
            return this.bytes == resolvedAppsFragmentArgs.bytes;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the same formula as ActionResultToResolvedApps, so equal field values hash alike in
        // both types.
        return Long.hashCode(this.bytes) + HashCodes.combine(HashCodes.combine(Boolean.hashCode(this.isTelvoLix) * 31, 31, this.telvoLix), 31, this.timeTaken);
    }

    @Override
    public final String toString() {
        return "LannoNexResolvedFragmentArgs(isTelvoLix=" + this.isTelvoLix + ", telvoLix=" + this.telvoLix + ", timeTaken=" + this.timeTaken + ", bytes=" + this.bytes + ")";
    }
}
