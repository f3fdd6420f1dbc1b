package app.core;

import app.expr.LogarithmTerm;
import math.expression.Expression;
import tree.Node;

/**
 * Node of a logarithm calculation tree; each step combines operands that are already terms into
 * one LogarithmTerm.
 */
public interface Logarithmic extends Node {

    Logarithmic simplify();

    Logarithmic copy();

    /** The node as one term, or null while an operand cannot combine yet. */
    LogarithmTerm combine();

    /** The node's value as a numeric expression. */
    Expression toNumber();
}
