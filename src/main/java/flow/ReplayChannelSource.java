/*
 * Exposes a ReplayChannel as an E7.i: collection is handed to the channel, cast to E7.d0_2, and v
 * either keeps this object or builds a new one through E7.P_2.m.
 */
package flow;

public final class ReplayChannelSource implements ReplayableChannel, E7.i, F7.p_2 {
    public final ReplayChannel channel;

    public ReplayChannelSource(ReplayChannel replayChannel) {
        this.channel = replayChannel;
    }

    @Override
    public final E7.i v(j7.i coroutineContext, int i, int i2) {
        // Returns this flow unchanged for capacities 0, 1 and -2 with mode 2.
        return ((i >= 0 && i < 2) || i == -2) && i2 == 2 ? this : E7.P_2.m(this, coroutineContext, i, i2);
    }

    @Override
    public final Object x(E7.j_2 flowCollector, j7.d_2 continuation) {
        ((E7.d0_2) this.channel).x(flowCollector, continuation);
        return k7.a_2.COROUTINE_SUSPENDED;
    }
}
