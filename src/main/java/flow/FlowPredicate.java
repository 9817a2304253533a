/*
 * Yields true only for a positive int. j copies the number into label of a fresh instance and m
 * tests it, so 1 gives true while 0 and -3 give false; g runs both steps per call.
 */
package flow;

import a.a_2;

public final class FlowPredicate extends l7.g_2 implements r7.p_2 {
    public int label;

    @Override
    public final Object g(Object obj, Object obj2) {
        int intValue = ((Number) obj).intValue();
        return ((FlowPredicate) j((j7.d_2) obj2, intValue)).m(f7.l_2.a);
    }

    @Override
    public final j7.d_2 j(j7.d_2 continuation, Object obj) {
        FlowPredicate flowPredicate = new FlowPredicate(2, continuation);
        flowPredicate.label = ((Number) obj).intValue();
        return flowPredicate;
    }

    @Override
    public final Object m(Object obj) {
        a_2.B(obj);
        return Boolean.valueOf(this.label > 0);
    }

    public FlowPredicate(int i, j7.d_2 continuation) {
        super(i, continuation);
    }
}
