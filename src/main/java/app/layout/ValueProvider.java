/*
 * Exposes a single value, as ValueNode does for parent data.
 */
package app.layout;

public interface ValueProvider {
    Object getValue();
}
