/*
 * Keeps the label, target, collector and result of a suspended call; m stores the resumed value,
 * sets the sign bit and returns E7.P_2.j called with this object.
 */
package flow;

public final class CollectContinuation2 extends l7.c_2 {
    public int label;
    public s7.p_2 target;
    public SpeedTestCollector collector;
    public Object result;

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        return E7.P_2.j(null, this);
    }

    public CollectContinuation2(j7.d_2 continuation) {
        super(continuation);
    }
}
