package tree;

import java.util.List;

/**
 * A node of a calculation tree: a parent link and the operands below it. Each simplification step
 * replaces a node by a new one, so nodes are copied and swapped in place of their children.
 */
public interface Node {

    Node getParent();

    void setParent(Node parent);

    /** True for a node without operands, which needs no further step. */
    boolean isLeaf();

    Node copy();

    /** This node and every node below it, parents before their operands. */
    <N extends Node> List<N> getDescendants();

    /** Puts replacement in the place of the operand child, through the node's operand setter. */
    void replaceChild(Node child, Node replacement);
}
