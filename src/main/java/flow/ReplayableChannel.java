/*
 * Marker interface over FlowSource declaring no members of its own.
 */
package flow;

public interface ReplayableChannel extends FlowSource {
}
