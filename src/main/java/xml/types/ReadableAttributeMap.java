/*
 * Marker interface with no members, placed beneath ReadableNode.
 */
package xml.types;

public interface ReadableAttributeMap extends ReadableNode {
    }
