package app.reflect;

import base.AdState;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

// Used where the runtime has no record support: nothing is a record and record lookups are refused.
public final class RecordSupportStub extends AdState {
    /**
     * Passes 0 to the base constructor; what that value controls lives in AdState.
     */
    public RecordSupportStub() {
        super(0);
    }

    @Override // base.AdState
    public final Method findAccessor(Class cls, Field field) {
        // Callers must check isRecordClass first; since that always answers false here, reaching
        // this throw means a caller skipped the check.
        throw new UnsupportedOperationException("Records are not supported on this JVM, this method should not be called");
    }

    @Override // base.AdState
    public final Constructor findCanonicalConstructor(Class cls) {
        throw new UnsupportedOperationException("Records are not supported on this JVM, this method should not be called");
    }

    @Override // base.AdState
    public final String[] getComponentNames(Class cls) {
        throw new UnsupportedOperationException("Records are not supported on this JVM, this method should not be called");
    }

    @Override // base.AdState
    public final boolean isRecordClass(Class cls) {
        // Every class counts as a non-record, so the three lookups above should never be reached.
        return false;
    }
}
