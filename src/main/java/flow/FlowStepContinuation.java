/*
 * Keeps the saved value, wrapper and label of a suspended call; m stores the resumed value, sets
 * the label's sign bit and returns outer.a called again with this object.
 */
package flow;

public final class FlowStepContinuation extends l7.c_2 {
    public Object spilledValue;
    public E7.u_2 spilledWrapper;
    public Object result;
    public int label;
    public final E7.u_2 outer;

    public FlowStepContinuation(E7.u_2 flowWrapper, j7.d_2 continuation) {
        super(continuation);
        this.outer = flowWrapper;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        return this.outer.a(null, this);
    }
}
