/*
 * Carries the state of one suspended call into E7.O_2: m stores the value it is resumed with, sets
 * the sign bit of label, calls E7.O_2.i again with the held buffer and this object, and returns
 * COROUTINE_SUSPENDED.
 */
package flow;

public final class AwaitContinuation extends l7.c_2 {
    public B7.a0_2 handle;
    public Object result;
    public int label;
    public E7.O_2 spilledFlow;
    public E7.j_2 collector;
    public ReplayIndexSlot slot;
    public final E7.O_2 buffer;

    public AwaitContinuation(E7.O_2 sharedFlowImpl, j7.d_2 continuation) {
        super(continuation);
        this.buffer = sharedFlowImpl;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        E7.O_2.i(this.buffer, null, this);
        return k7.a_2.COROUTINE_SUSPENDED;
    }
}
