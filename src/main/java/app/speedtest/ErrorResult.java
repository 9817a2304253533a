/*
 * The failure case of FetchResult, carrying one message. Equality and the hash use only the
 * message, so two results with the same text are equal. StateErrorHandler builds one from an
 * exception message.
 */
package app.speedtest;

import androidx.datastore.preferences.protobuf.q_2;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorResult extends FetchResult {
    public final String error;

    public ErrorResult(String error) {
        Intrinsics.checkNotNullParameter(error, "error");
        this.error = error;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorResult)) {
            return false;
        }
        ErrorResult errorResult = (ErrorResult) other;
        return Intrinsics.areEqual(this.error, errorResult.error);
    }

    @Override
    public final int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        // This prints the same "Error(error=...)" text as ErrorEvent, so the printed form alone
        // does not tell the two apart.
        return q_2.j(new StringBuilder("Error(error="), this.error, ")");
    }
}
