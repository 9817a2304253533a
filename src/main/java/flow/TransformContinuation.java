/*
 * Keeps the saved state, collector and slot of a suspended collection from E7.d0_2; m stores the
 * resumed value, sets the label's sign bit, calls source.x again with this object and always
 * returns COROUTINE_SUSPENDED.
 */
package flow;

public final class TransformContinuation extends l7.c_2 {
    public B7.a0_2 handle;
    public Object spilledValue;
    public Object result;
    public int label;
    public E7.d0_2 spilledState;
    public E7.j_2 collector;
    public E7.e0_2 slot;
    public final E7.d0_2 source;

    public TransformContinuation(E7.d0_2 mutableState, j7.d_2 continuation) {
        super(continuation);
        this.source = mutableState;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        this.source.x(null, this);
        return k7.a_2.COROUTINE_SUSPENDED;
    }
}
