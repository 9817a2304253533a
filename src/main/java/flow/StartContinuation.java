/*
 * Keeps the label and result of a suspended call; m stores the resumed value, sets the label's
 * sign bit and returns wrapper.b called with 0 and this object.
 */
package flow;

public final class StartContinuation extends l7.c_2 {
    public Object result;
    public int label;
    public final E7.u_2 wrapper;

    public StartContinuation(E7.u_2 flowWrapper, j7.d_2 continuation) {
        super(continuation);
        this.wrapper = flowWrapper;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        return this.wrapper.b(0, this);
    }
}
