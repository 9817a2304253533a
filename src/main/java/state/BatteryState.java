package state;

import java.util.Collections;
import java.util.List;

import model.BatteryMode;

/**
 * UI state of the power-mode screen: the listed modes, the rows to refresh after a change (the
 * previously and the currently marked one, -1 = none), the row last tapped and the mode last
 * written to the system settings (null until one is).
 */
public final class BatteryState {
    public final List powerModeItems;
    public final int previousPosition;
    public final int currentPosition;
    public final int selectedMode;
    public final BatteryMode appliedMode;

    public BatteryState(List powerModeItems, int previousPosition, int currentPosition, int selectedMode, BatteryMode appliedMode) {
        // Fails fast on a null list. The positions and mode may be -1, and appliedMode may be
        // null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(powerModeItems, "powerModeItems");
        this.powerModeItems = powerModeItems;
        this.previousPosition = previousPosition;
        this.currentPosition = currentPosition;
        this.selectedMode = selectedMode;
        this.appliedMode = appliedMode;
    }

    /** The start state: no modes listed, nothing marked or tapped. */
    public BatteryState() {
        // -1 marks no row and no tapped mode, and the empty list means nothing is shown yet.
        this(Collections.emptyList(), -1, -1, -1, null);
    }

    /** Each set bit of {@code mask} (1, 2, 4, 8, 16 in field order) keeps the field of {@code source}. */
    public static BatteryState copy(BatteryState source, List powerModeItems, int previousPosition, int currentPosition, int selectedMode, BatteryMode appliedMode, int mask) {
        // Example: mask 17 (1 | 16) keeps source's list and appliedMode and takes the three ints
        // from the arguments.
        return new BatteryState(
                (mask & 1) != 0 ? source.powerModeItems : powerModeItems,
                (mask & 2) != 0 ? source.previousPosition : previousPosition,
                (mask & 4) != 0 ? source.currentPosition : currentPosition,
                (mask & 8) != 0 ? source.selectedMode : selectedMode,
                (mask & 16) != 0 ? source.appliedMode : appliedMode);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BatteryState)) {
            return false;
        }
        BatteryState other = (BatteryState) obj;
        // Lists are compared by content, so a rebuilt list with the same items counts as no
        // change.
        return this.powerModeItems.equals(other.powerModeItems) && this.previousPosition == other.previousPosition
                && this.currentPosition == other.currentPosition && this.selectedMode == other.selectedMode
                && this.appliedMode == other.appliedMode;
    }

    @Override
    public final int hashCode() {
        // Uses the same fields as equals, folded with 31; a null appliedMode adds 0. Keep equals
        // and hashCode in step when a field is added.
        int result = this.powerModeItems.hashCode();
        result = result * 31 + this.previousPosition;
        result = result * 31 + this.currentPosition;
        result = result * 31 + this.selectedMode;
        return result * 31 + (this.appliedMode == null ? 0 : this.appliedMode.hashCode());
    }

    @Override
    public final String toString() {
        return "BatteryState(powerModeItems=" + this.powerModeItems + ", previousPosition=" + this.previousPosition + ", currentPosition=" + this.currentPosition + ", selectedMode=" + this.selectedMode + ", appliedMode=" + this.appliedMode + ")";
    }
}
