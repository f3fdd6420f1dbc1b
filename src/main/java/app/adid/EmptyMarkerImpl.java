/*
 * Implements Marker with no members; Placeholder stores one in its static field.
 */
package app.adid;

final class EmptyMarkerImpl implements Marker {
    public EmptyMarkerImpl() {
    }
}
