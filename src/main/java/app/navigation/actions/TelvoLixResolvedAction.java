/*
 * Carries four values from the result screen to the resolved screen as a navigation action. The
 * constructor stores them, getArguments packs them into a Bundle, and getActionId names the
 * navigation action to run. equals, hashCode and toString all work from the same four fields, so
 * two actions built with equal arguments compare equal and hash alike.
 */
package app.navigation.actions;

import android.os.Bundle;

import com.ralnoro.virus.cleaner.antivirus.lannonex.R;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavDirections;

import hashing.HashCodes;

public final class TelvoLixResolvedAction implements NavDirections {
    public final boolean isTelvoLix;
    public final String telvoLix;
    public final String timeTaken;
    public final long bytes;

    public TelvoLixResolvedAction(long bytes, String telvoLix, String timeTaken, boolean isTelvoLix) {
        this.isTelvoLix = isTelvoLix;
        this.telvoLix = telvoLix;
        this.timeTaken = timeTaken;
        this.bytes = bytes;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Each key string is what the receiving side must use to read the value back, and a Bundle
        // getter given an unknown key returns its default rather than failing, so renaming one key
        // here or there breaks the handoff without an error.
        bundle.putBoolean("isTelvoLix", this.isTelvoLix);
        bundle.putString("telvoLix", this.telvoLix);
        bundle.putString("timeTaken", this.timeTaken);
        bundle.putLong("bytes", this.bytes);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.actionTelvoLixResultFragmentToTelvoLixResolvedFragment;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TelvoLixResolvedAction)) {
            return false;
        }
        TelvoLixResolvedAction telvoLixResolvedAction = (TelvoLixResolvedAction) other;
        // Intrinsics.areEqual treats two nulls as equal and never throws, so a null telvoLix or
        // timeTaken string is allowed on either side.
        return this.isTelvoLix == telvoLixResolvedAction.isTelvoLix && Intrinsics.areEqual(this.telvoLix, telvoLixResolvedAction.telvoLix) && Intrinsics.areEqual(this.timeTaken, telvoLixResolvedAction.timeTaken) && this.bytes == telvoLixResolvedAction.bytes;
    }

    @Override
    public final int hashCode() {
        // Every field that equals compares feeds the hash, which keeps equal actions at equal hash
        // values.
        int hash = HashCodes.combine(HashCodes.combine(Boolean.hashCode(this.isTelvoLix) * 31, 31, this.telvoLix), 31, this.timeTaken);
        int result = Long.hashCode(this.bytes) + hash;
        return result;
    }

    @Override
    public final String toString() {
        return "ActionTelvoLixResultFragmentToTelvoLixResolvedFragment(isTelvoLix=" + this.isTelvoLix + ", telvoLix=" + this.telvoLix + ", timeTaken=" + this.timeTaken + ", bytes=" + this.bytes + ")";
    }
}
