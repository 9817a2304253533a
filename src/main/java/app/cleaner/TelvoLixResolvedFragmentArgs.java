/*
 * Navigation arguments for the resolved screen. fromBundle requires all four keys and rejects null
 * strings, throwing IllegalArgumentException in both cases. The constructor copies timeTaken,
 * telvoLix and bytes into the alias fields title, appsCount and totalSize, so each pair always
 * holds the same value. equals, hashCode and toString look only at the four primary fields.
 */
package app.cleaner;

import android.os.Bundle;

import hashing.HashCodes;

public final class TelvoLixResolvedFragmentArgs implements androidx.navigation.NavArgs {
    public final String telvoLix;
    public final String timeTaken;
    public final long bytes;
    public final boolean isTelvoLix;
    /** The names the resolved screen reads: the time taken as title, the app count, the bytes. */
    public final String title;
    public final String appsCount;
    public final long totalSize;

    /**
     * The parameter order (bytes first) differs from the field order and from toString, so callers
     * must pass bytes, then telvoLix, then timeTaken, then the flag.
     */
    public TelvoLixResolvedFragmentArgs(long bytes, String telvoLix,
            String timeTaken, boolean isTelvoLix) {
        this.isTelvoLix = isTelvoLix;
        this.telvoLix = telvoLix;
        this.timeTaken = timeTaken;
        this.bytes = bytes;
        this.title = timeTaken;
        this.appsCount = telvoLix;
        this.totalSize = bytes;
    }

    public static TelvoLixResolvedFragmentArgs fromBundle(Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before any read so the bundle can unparcel its contents with
        // this app's classes.
        bundle.setClassLoader(TelvoLixResolvedFragmentArgs.class.getClassLoader());
        long bytes;
        String telvoLix;
        String timeTaken;
        boolean isTelvoLix;
        // Checked in a fixed order, so when several arguments are missing the exception names
        // isTelvoLix first, then telvoLix, timeTaken, bytes.
        if (bundle.containsKey("isTelvoLix")) {
            // Once the key is present a boolean always results; only a missing key is an error.
            isTelvoLix = bundle.getBoolean("isTelvoLix");
        } else {
            throw new IllegalArgumentException("Required argument \"isTelvoLix\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("telvoLix")) {
            telvoLix = bundle.getString("telvoLix");
            // containsKey is true even for a key explicitly mapped to null, so the null value
            // needs its own check and its own message.
            if (telvoLix == null) {
                throw new IllegalArgumentException("Argument \"telvoLix\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"telvoLix\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("timeTaken")) {
            timeTaken = bundle.getString("timeTaken");
            if (timeTaken == null) {
                throw new IllegalArgumentException("Argument \"timeTaken\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"timeTaken\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("bytes")) {
            // Like the flag, a present long key cannot be null, so only its absence is rejected.
            bytes = bundle.getLong("bytes");
        } else {
            throw new IllegalArgumentException("Required argument \"bytes\" is missing and does not have an android:defaultValue");
        }
        // The values are passed in the constructor's own order, with bytes first.
        return new TelvoLixResolvedFragmentArgs(bytes, telvoLix, timeTaken, isTelvoLix);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TelvoLixResolvedFragmentArgs)) {
            return false;
        }
        TelvoLixResolvedFragmentArgs that = (TelvoLixResolvedFragmentArgs) object;
        if (isTelvoLix != that.isTelvoLix) {
            return false;
        }
        // areEqual is null-safe, so args built directly through the constructor with null strings
        // still compare without throwing.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(telvoLix, that.telvoLix)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(timeTaken, that.timeTaken)) {
            return false;
        }
        return bytes == that.bytes;
    }

    @Override
    public int hashCode() {
        // The hash folds in the flag, then telvoLix, then timeTaken; bytes is added at the end
        // rather than multiplied in, so it stays consistent with equals.
        int result = HashCodes.combine(HashCodes.combine(Boolean.hashCode(isTelvoLix) * 31, 31, telvoLix), 31, timeTaken);
        return Long.hashCode(bytes) + result;
    }

    @Override
    public String toString() {
        // Prints the four primary fields in the order fromBundle checks them; the alias fields are
        // left out.
        return "TelvoLixResolvedFragmentArgs(isTelvoLix=" + isTelvoLix + ", telvoLix=" + telvoLix + ", timeTaken=" + timeTaken + ", bytes=" + bytes + ')';
    }
}
