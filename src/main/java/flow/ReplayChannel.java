/*
 * Joins ReplayableChannel and ReplaySubscriber into one type, adding no members.
 */
package flow;

public interface ReplayChannel extends ReplayableChannel, ReplaySubscriber {
}
