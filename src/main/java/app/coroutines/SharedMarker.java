/*
 * An empty marker interface with no members; implementing it adds no methods or behavior.
 */
package app.coroutines;

public interface SharedMarker {
}
