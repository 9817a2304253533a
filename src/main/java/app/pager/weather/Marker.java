/*
 * Declares Marker, an empty interface with no methods, constants or supertypes.
 */
package app.pager.weather;

public interface Marker {}
