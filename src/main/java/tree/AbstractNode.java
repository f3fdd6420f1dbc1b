package tree;

import java.util.ArrayList;
import java.util.List;

/** Parent link and tree walk shared by the node kinds. */
abstract class AbstractNode<T extends Node> implements Node {

    private T parent;

    AbstractNode(T parent) {
        this.parent = parent;
    }

    public T getParent() {
        return parent;
    }

    @SuppressWarnings("unchecked")
    public void setParent(Node parent) {
        // The cast isn't checked at run time; a node of the wrong kind fails only when it's later
        // read as T.
        this.parent = (T) parent;
    }

    abstract List<T> operands();

    public boolean isLeaf() {
        return operands().isEmpty();
    }

    @SuppressWarnings("unchecked")
    public <N extends Node> List<N> getDescendants() {
        List<N> nodes = new ArrayList<>();
        nodes.add((N) this);
        for (T operand : operands())
            if (operand != null)
                nodes.addAll(operand.<N>getDescendants());
        return nodes;
    }

    /** Makes this node the parent of an operand it takes in. */
    T adopt(T operand) {
        // Null passes through, so an empty operand slot stays allowed.
        if (operand != null)
            operand.setParent(this);
        return operand;
    }
}
