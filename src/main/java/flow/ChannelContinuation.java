/*
 * Keeps the state of a suspended call into E7.c_2: m stores the resumed value, sets the label's
 * sign bit and returns whatever source.b gives when called again with this object.
 */
package flow;

public final class ChannelContinuation extends l7.c_2 {
    public int label;
    public D7.o_2 channelState;
    public Object result;
    public final E7.c_2 source;

    public ChannelContinuation(E7.c_2 channelSource, l7.c_2 continuation) {
        super(continuation);
        this.source = channelSource;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        return this.source.b(null, this);
    }
}
