/*
 * Member-less marker extending NodeBase directly, outside the Readable chain.
 */
package xml.types;

public interface WritableNode extends NodeBase {
}
