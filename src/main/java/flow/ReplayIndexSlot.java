/*
 * Holds one index into an E7.O_2, with -1 meaning free. a claims a free slot at the host's C
 * value, and b frees it and returns what the host's u gives for the old index.
 */
package flow;

public final class ReplayIndexSlot extends F7.c_2 {
    public B7.k_2 continuation;
    public long index;

    @Override
    public final boolean a(F7.a_2 slotHost) {
        boolean z;
        E7.O_2 sharedFlowImpl = (E7.O_2) slotHost;
        // A negative index means the slot is free.
        if (this.index < 0) {
            this.index = sharedFlowImpl.C;
            long j = sharedFlowImpl.C;
            // D is only ever lowered here: with C 10 and D 12, D becomes 10; with D 8 it stays 8.
            if (j < sharedFlowImpl.D) {
                sharedFlowImpl.D = j;
            }
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public final j7.d_2[] b(F7.a_2 slotHost) {
        E7.O_2 sharedFlowImpl = (E7.O_2) slotHost;
        long j = this.index;
        this.index = -1L;
        this.continuation = null;
        return sharedFlowImpl.u(j);
    }
}
