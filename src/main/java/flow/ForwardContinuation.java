/*
 * Keeps the saved state of a suspended collect on TaggedHolder; m stores the resumed value, sets
 * the label's sign bit and returns outer.collect called again with this object.
 */
package flow;

import ads.core.TaggedHolder;

public final class ForwardContinuation extends l7.c_2 {
    public int label;
    public F7.t_2 spilledState;
    public Object result;
    public final TaggedHolder outer;

    public ForwardContinuation(TaggedHolder taggedHolder, j7.d_2 continuation) {
        super(continuation);
        this.outer = taggedHolder;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        return this.outer.collect(null, this);
    }
}
