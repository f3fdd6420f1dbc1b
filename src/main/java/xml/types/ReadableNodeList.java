/*
 * Member-less marker interface extending ReadableNode and adding nothing.
 */
package xml.types;

public interface ReadableNodeList extends ReadableNode {
    }
