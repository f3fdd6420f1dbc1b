/*
 * Member-less interface, implemented by EmptyMarkerImpl and held by Placeholder.
 */
package app.adid;

public interface Marker {
}
