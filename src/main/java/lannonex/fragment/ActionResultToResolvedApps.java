/*
 * A navigation action that carries four arguments to the resolved-apps destination: a flag, two
 * strings and a byte count. getArguments writes them under the keys that
 * ResolvedAppsFragmentArgs.fromBundle reads back, and getActionId identifies the navigation
 * action. equals and hashCode cover all four fields, so two actions with the same values compare
 * equal.
 */
package lannonex.fragment;

import android.os.Bundle;

import hashing.HashCodes;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavDirections;

public final class ActionResultToResolvedApps implements NavDirections {
    public final long bytes;
    public final boolean isTelvoLix;
    public final String telvoLix;
    public final String timeTaken;

    /**
     * The parameters come in a different order from the fields, with bytes first.
     */
    public ActionResultToResolvedApps(long bytes, String telvoLix, String timeTaken, boolean isTelvoLix) {
        this.isTelvoLix = isTelvoLix;
        this.telvoLix = telvoLix;
        this.timeTaken = timeTaken;
        this.bytes = bytes;
    }

    @Override
    public final Bundle getArguments() {
        // These keys must stay identical to the ones checked in
        // ResolvedAppsFragmentArgs.fromBundle, or that method throws for a missing argument.
        Bundle bundle = new Bundle();
        bundle.putBoolean("isTelvoLix", this.isTelvoLix);
        bundle.putString("telvoLix", this.telvoLix);
        bundle.putString("timeTaken", this.timeTaken);
        bundle.putLong("bytes", this.bytes);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return 2131361903;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionResultToResolvedApps)) {
            return false;
        }
        ActionResultToResolvedApps actionResultToResolvedApps = (ActionResultToResolvedApps) obj;
        if (this.isTelvoLix != actionResultToResolvedApps.isTelvoLix) {
            return false;
        }
        if (!Intrinsics.areEqual(this.telvoLix, actionResultToResolvedApps.telvoLix)) {
            return false;
        }
        // Intrinsics.areEqual is null-aware, so two null strings count as equal.
        if (Intrinsics.areEqual(this.timeTaken, actionResultToResolvedApps.timeTaken)) {
            return this.bytes == actionResultToResolvedApps.bytes;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Built from the same four fields as equals, so equal objects hash alike. The flag's hash
        // is scaled by 31, each string is folded in turn, and the hash of bytes is added last.
        return Long.hashCode(this.bytes) + HashCodes.combine(HashCodes.combine(Boolean.hashCode(this.isTelvoLix) * 31, 31, this.telvoLix), 31, this.timeTaken);
    }

    @Override
    public final String toString() {
        return "ActionLannoNexResultFragmentToLannoNexResolvedFragment(isTelvoLix=" + this.isTelvoLix + ", telvoLix=" + this.telvoLix + ", timeTaken=" + this.timeTaken + ", bytes=" + this.bytes + ")";
    }
}
