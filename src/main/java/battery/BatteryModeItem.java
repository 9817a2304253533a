/*
 * Holds one power-mode row as an unchanging value. The constructor rejects a null mode, title or
 * subtitle, boxes the icon id, and copies the title into name. equals, hashCode and toString all
 * work over the same four fields.
 */
package battery;

import model.BatteryMode;

/**
 * One row of the power-mode list: its mode, icon, title and description. The title is also the
 * item's name, by which the list tells items apart.
 */
public final class BatteryModeItem {
    public final BatteryMode mode;
    public final Integer iconSource;
    public final String title;
    public final String subtitle;
    public final String name;

    public BatteryModeItem(BatteryMode mode, int iconSource, String title, String subtitle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mode, "mode");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        this.mode = mode;
        this.iconSource = iconSource;
        this.title = title;
        this.subtitle = subtitle;
        // name holds nothing beyond the title, so leaving it out of equals and hashCode still
        // keeps items that share a title consistent.
        this.name = title;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BatteryModeItem)) {
            return false;
        }
        BatteryModeItem other = (BatteryModeItem) obj;
        // mode is compared by reference and the boxed icon by value. Equal items always hash alike
        // because hashCode reads the same four fields.
        return this.mode == other.mode && this.iconSource.equals(other.iconSource)
                && this.title.equals(other.title) && this.subtitle.equals(other.subtitle);
    }

    @Override
    public final int hashCode() {
        return ((this.mode.hashCode() * 31 + this.iconSource.hashCode()) * 31 + this.title.hashCode()) * 31 + this.subtitle.hashCode();
    }

    @Override
    public final String toString() {
        return "BatteryModeItem(mode=" + this.mode + ", icon=" + this.iconSource + ", title=" + this.title + ", subtitle=" + this.subtitle + ")";
    }
}
