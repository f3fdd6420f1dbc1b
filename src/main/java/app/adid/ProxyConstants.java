/*
 * Holds DEFAULT_FLAGS, a constant set to 0 in the static initialiser.
 */
package app.adid;

public abstract class ProxyConstants {
    public static final int DEFAULT_FLAGS;
    
    static {
        DEFAULT_FLAGS = 0;
    }
}
