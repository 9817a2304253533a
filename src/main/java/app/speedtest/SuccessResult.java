/*
 * The success case of FetchResult, carrying a list. Equality and the hash follow the list's own
 * equals and hashCode. There is no null check, but hashCode calls list.hashCode(), so the list
 * must not be null.
 */
package app.speedtest;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SuccessResult extends FetchResult {
    public final List list;

    public SuccessResult(List list) {
        this.list = list;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SuccessResult)) {
            return false;
        }
        SuccessResult successResult = (SuccessResult) other;
        return Intrinsics.areEqual(this.list, successResult.list);
    }

    @Override
    public final int hashCode() {
        return this.list.hashCode();
    }

    @Override
    public final String toString() {
        // The list prints through its own toString, for example "Success(list=[a, b])".
        return "Success(list=" + this.list + ")";
    }
}
