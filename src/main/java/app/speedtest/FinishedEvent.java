/*
 * A test event naming which test finished. Equality is by testType alone. There is no null check
 * on construction, but hashCode calls testType.hashCode(), so the type must not be null.
 */
package app.speedtest;

import androidx.datastore.preferences.protobuf.q_2;

import kotlin.jvm.internal.Intrinsics;

public final class FinishedEvent extends TestEvent {
    public final String testType;

    public FinishedEvent(String testType) {
        this.testType = testType;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FinishedEvent)) {
            return false;
        }
        FinishedEvent finishedEvent = (FinishedEvent) other;
        // Intrinsics.areEqual accepts null on either side, so equals works even where hashCode
        // would not.
        return Intrinsics.areEqual(this.testType, finishedEvent.testType);
    }

    @Override
    public final int hashCode() {
        return this.testType.hashCode();
    }

    @Override
    public final String toString() {
        return q_2.j(new StringBuilder("Finished(testType="), this.testType, ")");
    }
}
