/*
 * Member-less marker extending ReadableElement; the attribute-map and node-list markers extend it.
 */
package xml.types;

public interface ReadableNode extends ReadableElement {
    }
