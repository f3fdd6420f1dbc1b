/*
 * A tree node with an Expression label, a Monomial term and a simplify step.
 */
package app.exponent;

import tree.Node;
import expression.Monomial;
import math.expression.Expression;

public interface ExpressionNode extends Node {

    public Expression getLabel();

    public Monomial getTerm();

    public ExpressionNode simplify();

}
