/*
 * Single method turning an F7.y_2 argument into an E7.i.
 */
package flow;

public interface FlowTransformFactory {
    E7.i create(F7.y_2 sharedPointer);
}
