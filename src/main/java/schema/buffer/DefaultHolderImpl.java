/*
 * Concrete empty subclass that DefaultHolder.getInstance creates as its shared instance.
 */
package schema.buffer;

public final class DefaultHolderImpl extends DefaultHolder {
}
