/*
 * A test event holding whether a test is running and the test's type. Equality needs both fields
 * to match, and the hash mixes both. testType must not be null, because both equals and hashCode
 * call methods on it.
 */
package app.speedtest;

import androidx.datastore.preferences.protobuf.q_2;

public final class TestingEvent extends TestEvent {
    public final boolean testing;
    public final String testType;

    public TestingEvent(boolean testing, String testType) {
        this.testing = testing;
        this.testType = testType;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TestingEvent)) {
            return false;
        }
        TestingEvent testingEvent = (TestingEvent) other;
        // Calling testType.equals directly, rather than Intrinsics.areEqual as the other events
        // do, makes a null testType throw here.
        return this.testing == testingEvent.testing && this.testType.equals(testingEvent.testType);
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false. Scaling it by 31 before adding
        // the type's hash makes the flag and the type both count toward the result.
        int hashCode = Boolean.hashCode(this.testing) * 31;
        return this.testType.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        return q_2.j(new StringBuilder("Testing(testing=").append(this.testing).append(", testType="), this.testType, ")");
    }
}
