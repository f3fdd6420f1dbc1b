package math.expression;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Base of the expression tree. Simplification runs through the rules of algebra.rules that each
 * subclass lists.
 */
public abstract class Expression {

  /**
   * The forms whose rule results are being simplified, on this thread.
   */
  private static final ThreadLocal<Set<Expression>> IN_PROGRESS =
      new ThreadLocal<Set<Expression>>() {
        // Each thread has its own set, so simplifications on different threads do not cut each
        // other's cycles short.
        @Override
        protected Set<Expression> initialValue() {
          return new HashSet<Expression>();
        }
      };

  /**
   * Simplifies the result a rule gave for current. An equal result ends the simplification, and so
   * does coming back to a form already being simplified further up: some listed rules undo each
   * other (ProductFlatten and SumFlattenRule in a sum), and the cycle stops at that rule's
   * result.
   */
  protected static Expression simplifyRewritten(final Expression current, final Expression result) {
    // Uses equals, so a rule that rebuilds an equal form ends here without recursion.
    if (result.equals(current)) {
      return result;
    }
    final Set<Expression> inProgress = IN_PROGRESS.get();
    // add returns false when current is already being simplified further up this thread's call
    // stack; the rule's result is then returned unsimplified, ending the cycle.
    if (!inProgress.add(current)) {
      return result;
    }
    try {
      return result.simplify();
    } finally {
      // Removed in finally, even when simplify throws, so a later simplification of an equal form
      // does not stop early.
      inProgress.remove(current);
    }
  }

  public abstract String toLatex();

  /**
   * Whether the printed form starts with a minus sign, so that an enclosing operation must
   * parenthesize it.
   */
  public abstract boolean startsWithNegative();

  public abstract Double evaluate();

  /**
   * One normalization step.
   */
  public abstract Expression normalize();

  public boolean isNormalized() {
    // One normalize step; the expression counts as normalized when that step gives back an equal
    // form.
    return normalize().equals(this);
  }

  /**
   * Simplifies fully through the rules.
   */
  public abstract Expression simplify();

  /**
   * All subexpressions, each after its own subexpressions, this expression last.
   */
  public abstract List terms();

  /**
   * Replaces the subexpression instance src by dest.
   */
  public abstract Expression replace(Expression src, Expression dest);

  /**
   * The direct operands.
   */
  public List getChildren() {
    return Collections.emptyList();
  }

  public Expression replaceOperand(final Expression operand, final Expression replacement) {
    return replace(operand, replacement);
  }

  public Expression collapse() {
    return simplify();
  }

  public boolean isCollapsed() {
    // Simplifies fully to compare, so each query below that calls this costs a whole
    // simplification.
    return simplify().equals(this);
  }

  public boolean isSimple() {
    return isCollapsed();
  }

  public boolean isSimplified() {
    return isCollapsed();
  }

  public boolean isTrivial() {
    return isCollapsed();
  }

  /**
   * Whether the expression simplifies to an integer.
   */
  public boolean isExact() {
    // Only an integer Constant counts; a result that is a fraction does not.
    return simplify() instanceof Constant;
  }

  /**
   * Whether the expression has a finite real value.
   */
  public boolean isValid() {
    final double value = evaluate();
    // Division by zero and logarithms of non-positive values come out of evaluate as NaN or
    // infinity.
    return !Double.isNaN(value) && !Double.isInfinite(value);
  }

  public String formatLatex() {
    return toLatex();
  }

  public String format() {
    return toLatex();
  }

  public Double toDouble() {
    return evaluate();
  }

  public boolean isNegative() {
    // Compared as doubles: NaN is neither negative nor positive.
    return evaluate() < 0;
  }

  public boolean isPositive() {
    return evaluate() > 0;
  }

  /**
   * Whether the expression needs parentheses as a factor.
   */
  public boolean needsParentheses() {
    // Sums and subtractions need brackets as factors, e.g. 2(x + 1); so does a form with a leading
    // minus, e.g. 2(-3).
    return this instanceof Sum || this instanceof Subtraction || startsWithNegative();
  }

  public String toParenthesizedString() {
    return "(" + this + ")";
  }

  @Override
  public abstract boolean equals(Object obj);

  @Override
  public abstract int hashCode();
}
