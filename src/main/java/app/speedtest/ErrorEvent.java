/*
 * A test event that carries one error message. Equality and the hash depend only on that text. The
 * constructor rejects null, so later calls can read the message without checking it.
 */
package app.speedtest;

import androidx.datastore.preferences.protobuf.q_2;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorEvent extends TestEvent {
    public final String error;

    public ErrorEvent(String error) {
        Intrinsics.checkNotNullParameter(error, "error");
        this.error = error;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The instanceof check keeps an ErrorResult carrying the same text from ever being equal
        // to this event, even though both print as "Error(error=...)".
        if (!(other instanceof ErrorEvent)) {
            return false;
        }
        ErrorEvent errorEvent = (ErrorEvent) other;
        return Intrinsics.areEqual(this.error, errorEvent.error);
    }

    @Override
    public final int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        return q_2.j(new StringBuilder("Error(error="), this.error, ")");
    }
}
