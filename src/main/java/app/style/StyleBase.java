/*
 * Empty abstract base type with no members for subclasses to inherit.
 */
package app.style;

public abstract class StyleBase {
}
