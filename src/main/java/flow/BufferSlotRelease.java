/*
 * Removes one entry from the slots array of an E7.O_2 when b runs, holding that object's lock so
 * the index check, slot read and slot write happen together.
 */
package flow;

public final class BufferSlotRelease implements B7.L_2 {
    public final E7.O_2 buffer;
    public final long index;
    public final Object value;
    public final B7.k_2 continuation;

    public BufferSlotRelease(E7.O_2 sharedFlowImpl, long j, Object obj, B7.k_2 cancellableContinuation) {
        this.buffer = sharedFlowImpl;
        this.index = j;
        this.value = obj;
        this.continuation = cancellableContinuation;
    }

    @Override
    public final void b() {
        E7.O_2 sharedFlowImpl = this.buffer;
        synchronized (sharedFlowImpl) {
            long j = this.index;
            if (j >= sharedFlowImpl.m()) {
                Object[] slots = sharedFlowImpl.B;
                s7.h_2.b(slots);
                // index & (length - 1) wraps the index into the array, for example index 9 in a
                // length-8 array gives slot 1; this equals index modulo length only for
                // power-of-two lengths.
                long j2 = this.index;
                // Clears the slot only if it still holds this entry.
                if (slots[(((int) j2) & (slots.length - 1))] == this) {
                    E7.P_2.c(slots, j2, E7.P_2.a_3);
                    sharedFlowImpl.h();
                }
            }
        }
    }
}
