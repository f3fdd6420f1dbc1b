/*
 * Member-less marker extending NodeBase, with ReadableNode built on it.
 */
package xml.types;

public interface ReadableElement extends NodeBase{

    }
