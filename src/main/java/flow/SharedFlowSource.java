/*
 * Wraps an E7.O_2 as a FlowSource: collection goes straight to it, always reporting
 * COROUTINE_SUSPENDED, and v always builds a new flow through E7.P_2.m with no shortcut returning
 * this.
 */
package flow;

public final class SharedFlowSource implements FlowSource, E7.i, F7.p_2 {
    public final E7.O_2 source;

    public SharedFlowSource(E7.O_2 sharedFlowImpl) {
        this.source = sharedFlowImpl;
    }

    @Override
    public final E7.i v(j7.i coroutineContext, int i, int i2) {
        return E7.P_2.m(this, coroutineContext, i, i2);
    }

    @Override
    public final Object x(E7.j_2 flowCollector, j7.d_2 continuation) {
        this.source.x(flowCollector, continuation);
        return k7.a_2.COROUTINE_SUSPENDED;
    }
}
