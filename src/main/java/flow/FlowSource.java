/*
 * Marker interface over E7.i that declares no members of its own.
 */
package flow;

public interface FlowSource extends E7.i {
}
