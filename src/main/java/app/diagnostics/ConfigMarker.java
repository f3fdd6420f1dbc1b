/*
 * Empty abstract class with no members, fields or behaviour of its own.
 */
package app.diagnostics;

public abstract class ConfigMarker {
}
