/*
 * Immutable snapshot of the scanning screen: start and finish flags, three text counters, the
 * current icon, a telvoLix text, a time Pair, the result list and a goNextScreen flag. The
 * no-argument constructor supplies starting values, and the full constructor rejects null for
 * every field except appIcon. copy builds a new snapshot by choosing each field from the old state
 * or from an argument according to a bit mask. equals covers all ten fields, and a StateFlow
 * treats a new snapshot equal to its current one as no change.
 */
package app.telvolix.scanning;

import android.graphics.drawable.Drawable;

import kotlin.Pair;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import hashing.HashCodes;

public final class TelvoLixScanningState {
    public final boolean scanStarted;
    public final boolean scanFinished;
    public final String percentage;
    public final String numberOfApps;
    public final String appsScanned;
    /**
     * The only field allowed to be null; toString labels it currentlyScanning.
     */
    public final Drawable appIcon;
    public final String telvoLix;
    /**
     * Holds the formatted duration text first and the raw Long second, starting as an empty string
     * and 0.
     */
    public final Pair timeTaken;
    public final List telvoLixList;
    public final boolean goNextScreen;

    public TelvoLixScanningState() {
        // Starting state: nothing started or finished, every counter text at "0" or "0%", no icon
        // and an empty list.
        this(false, false, "0%", "0", "0", null, "0", new Pair("", Long.valueOf(0L)), EmptyList.INSTANCE, false);
    }

    public TelvoLixScanningState(boolean scanStarted, boolean scanFinished, String percentage, String numberOfApps, String appsScanned, Drawable appIcon, String telvoLix, Pair timeTaken, List telvoLixList, boolean goNextScreen) {
        // Each check throws on null before any field is set, so a state is never half built.
        Intrinsics.checkNotNullParameter(percentage, "percentage");
        Intrinsics.checkNotNullParameter(numberOfApps, "numberOfApps");
        Intrinsics.checkNotNullParameter(appsScanned, "appsScanned");
        Intrinsics.checkNotNullParameter(telvoLix, "telvoLix");
        Intrinsics.checkNotNullParameter(timeTaken, "timeTaken");
        Intrinsics.checkNotNullParameter(telvoLixList, "telvoLixList");
        this.scanStarted = scanStarted;
        this.scanFinished = scanFinished;
        this.percentage = percentage;
        this.numberOfApps = numberOfApps;
        this.appsScanned = appsScanned;
        this.appIcon = appIcon;
        this.telvoLix = telvoLix;
        this.timeTaken = timeTaken;
        this.telvoLixList = telvoLixList;
        this.goNextScreen = goNextScreen;
    }

    // Each set bit in mask keeps the current value of the matching field instead of the passed one
    public static TelvoLixScanningState copy(TelvoLixScanningState telvoLixScanningState, boolean scanStarted, boolean scanFinished, String percentage, String numberOfApps, String appsScanned, Drawable appIcon, String telvoLix, Pair timeTaken, List telvoLixList, int mask) {
        // Example: with mask 1, scanStarted comes from the old state and every other maskable
        // field comes from the arguments.
        boolean isLarge = (mask & 1) != 0 ? telvoLixScanningState.scanStarted : scanStarted;
        boolean finished = (mask & 2) != 0 ? telvoLixScanningState.scanFinished : scanFinished;
        String percentage2 = (mask & 4) != 0 ? telvoLixScanningState.percentage : percentage;
        String numberOfApps2 = (mask & 8) != 0 ? telvoLixScanningState.numberOfApps : numberOfApps;
        String appsScanned2 = (mask & 16) != 0 ? telvoLixScanningState.appsScanned : appsScanned;
        Drawable appIcon2 = (mask & 32) != 0 ? telvoLixScanningState.appIcon : appIcon;
        String telvoLix2 = (mask & 64) != 0 ? telvoLixScanningState.telvoLix : telvoLix;
        Pair timeTaken2 = (mask & 128) != 0 ? telvoLixScanningState.timeTaken : timeTaken;
        List telvoLixList2 = (mask & 256) != 0 ? telvoLixScanningState.telvoLixList : telvoLixList;
        // goNextScreen has no bit and no parameter, so copy always carries it over unchanged, and
        // mask bits above 256 have no effect.
        boolean goNextScreen = telvoLixScanningState.goNextScreen;
        telvoLixScanningState.getClass();
        // The checks run after the mask is applied, so a null argument is accepted whenever its
        // bit is set and rejected only when it would be stored.
        Intrinsics.checkNotNullParameter(percentage2, "percentage");
        Intrinsics.checkNotNullParameter(numberOfApps2, "numberOfApps");
        Intrinsics.checkNotNullParameter(appsScanned2, "appsScanned");
        Intrinsics.checkNotNullParameter(telvoLix2, "telvoLix");
        Intrinsics.checkNotNullParameter(timeTaken2, "timeTaken");
        Intrinsics.checkNotNullParameter(telvoLixList2, "telvoLixList");
        return new TelvoLixScanningState(isLarge, finished, percentage2, numberOfApps2, appsScanned2, appIcon2, telvoLix2, timeTaken2, telvoLixList2, goNextScreen);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TelvoLixScanningState)) {
            return false;
        }
        TelvoLixScanningState telvoLixScanningState = (TelvoLixScanningState) other;
        // areEqual calls equals on the left value, so appIcon matches by whatever Drawable.equals
        // gives, and two null icons match.
        return this.scanStarted == telvoLixScanningState.scanStarted && this.scanFinished == telvoLixScanningState.scanFinished && Intrinsics.areEqual(this.percentage, telvoLixScanningState.percentage) && Intrinsics.areEqual(this.numberOfApps, telvoLixScanningState.numberOfApps) && Intrinsics.areEqual(this.appsScanned, telvoLixScanningState.appsScanned) && Intrinsics.areEqual(this.appIcon, telvoLixScanningState.appIcon) && Intrinsics.areEqual(this.telvoLix, telvoLixScanningState.telvoLix) && Intrinsics.areEqual(this.timeTaken, telvoLixScanningState.timeTaken) && Intrinsics.areEqual(this.telvoLixList, telvoLixScanningState.telvoLixList) && this.goNextScreen == telvoLixScanningState.goNextScreen;
    }

    @Override
    public final int hashCode() {
        int hash = HashCodes.combine(HashCodes.combine(HashCodes.combine((Boolean.hashCode(this.scanFinished) + (Boolean.hashCode(this.scanStarted) * 31)) * 31, 31, this.percentage), 31, this.numberOfApps), 31, this.appsScanned);
        Drawable drawable = this.appIcon;
        // A null icon contributes 0, so hashing never throws on the one nullable field.
        int withIcon = (hash + (drawable == null ? 0 : drawable.hashCode())) * 31;
        String str = this.telvoLix;
        // The remaining fields are folded in the same order equals checks them, with goNextScreen
        // added last without a multiplier.
        int hashCode = (this.telvoLixList.hashCode() + ((this.timeTaken.hashCode() + HashCodes.combine(withIcon, 31, str)) * 31)) * 31;
        int hashCode2 = Boolean.hashCode(this.goNextScreen);
        return hashCode + hashCode2;
    }

    @Override
    public final String toString() {
        // The text labels differ from the names in code: the class appears as
        // TelvoLixScanningScreenState and appIcon as currentlyScanning.
        return "TelvoLixScanningScreenState(scanStarted=" + this.scanStarted + ", scanFinished=" + this.scanFinished + ", percentage=" + this.percentage + ", numberOfApps=" + this.numberOfApps + ", appsScanned=" + this.appsScanned + ", currentlyScanning=" + this.appIcon + ", telvoLix=" + this.telvoLix + ", timeTaken=" + this.timeTaken + ", telvoLixList=" + this.telvoLixList + ", goNextScreen=" + this.goNextScreen + ")";
    }
}
