/*
 * Holds the operands in a list copied from the one passed in, and adopts each non-null component
 * so its parent link points here. replaceChild goes through setOperands, which swaps one component
 * in place.
 */
package tree;

import java.util.ArrayList;
import java.util.List;

/** A node with a list of operands (components). */
public abstract class NaryNode<T extends Node> extends AbstractNode<T> {

    private List<T> components;

    public NaryNode(T parent, List<T> components) {
        super(parent);
        setComponents(components);
    }

    public List<T> getComponents() {
        return components;
    }

    public void setComponents(List<T> components) {
        this.components = new ArrayList<>(components);
        for (T component : this.components)
            adopt(component);
    }

    /** Replaces the component operand by replacement. */
    @SuppressWarnings("unchecked")
    public void setOperands(Node operand, Node replacement) {
        // indexOf compares with equals, so the first component equal to operand is the one
        // replaced, even if it is not the same object.
        int index = components.indexOf(operand);
        if (index < 0)
            throw new IllegalArgumentException("Not an operand of this node.");
        components.set(index, adopt((T) replacement));
    }

    List<T> operands() {
        return components;
    }

    public void replaceChild(Node child, Node replacement) {
        setOperands(child, replacement);
    }
}
