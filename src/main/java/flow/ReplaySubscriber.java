/*
 * Adds reset and tryEmit on top of FlowSource and E7.j_2.
 */
package flow;

public interface ReplaySubscriber extends FlowSource, E7.j_2 {
    void reset();

    boolean tryEmit(Object obj);
}
