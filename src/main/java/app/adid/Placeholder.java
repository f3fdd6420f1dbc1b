/*
 * Keeps a volatile Marker, set to a new EmptyMarkerImpl when the class is loaded.
 */
package app.adid;

public abstract class Placeholder {
    private static volatile Marker marker;
    
    static {
        marker = new EmptyMarkerImpl();
    }
    
    // Both methods do nothing.
    public static void clear() {}
    
    public static void verify(int i) {}
}
