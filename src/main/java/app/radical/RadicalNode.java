package app.radical;

import math.expression.Expression;
import app.expr.impl.Term;
import tree.Node;

/** An interface for a node in the tree representing the calculations in the solution. */
public interface RadicalNode extends Node {
  /**
   * Returns the expression this node currently represents.
   */
  Expression getValue();

  /**
   * Returns the node after one simplification step.
   */
  RadicalNode simplifyStep();

  Term getExpression();
}
