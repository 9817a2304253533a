/*
 * Keeps the block, target and wrapper of a suspended call; m stores the resumed value, sets the
 * label's sign bit and returns E7.P_2.k called with this object.
 */
package flow;

public final class ReplayContinuation extends l7.c_2 {
    public Object result;
    public int label;
    public r7.p_2 block;
    public s7.p_2 target;
    public E7.u_2 wrapper;

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        return E7.P_2.k(null, null, this);
    }

    public ReplayContinuation(j7.d_2 continuation) {
        super(continuation);
    }
}
