package math.expression;

import algebra.rules.NaryRule;

import com.google.common.base.Preconditions;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

/**
 * An operation on any number of operands, simplified through the rules its subclass lists.
 */
public abstract class NaryExpression extends Expression {

  protected final Expression[] operands;

  protected NaryExpression(final Expression[] operands) {
    super();
    // Only the array itself is checked for null; it is kept as passed, so the caller must not
    // change it afterwards.
    this.operands = Preconditions.checkNotNull(operands);
  }

  /**
   * Returns a copy of this expression with other operands.
   */
  protected abstract Expression withOperands(Expression[] ops);

  /**
   * Returns the rules, tried in order on the operands.
   */
  protected abstract NaryRule[] rules();

  /**
   * Normalizes one step at a time: the first operand not yet normalized, then the first matching
   * rule.
   */
  @Override
  public Expression normalize() {
    for (int i = 0; i < this.operands.length; i++) {
      if (!this.operands[i].isNormalized()) {
        // Cloned so this expression's array stays unchanged.
        final Expression[] ops = this.operands.clone();
        ops[i] = ops[i].normalize();
        return withOperands(ops);
      }
    }
    // Checked before the rules, so no rule sees a single operand.
    if (this.operands.length == 1) {
      return this.operands[0];
    }
    for (final NaryRule r : rules()) {
      if (r.matches(this.operands)) {
        // The first matching rule wins; later ones are not tried.
        return r.simplify(this.operands);
      }
    }
    return this;
  }

  /**
   * Simplifies the operands, then applies the first matching rule and simplifies its result. A
   * single operand stands for itself.
   */
  @Override
  public Expression simplify() {
    final Expression[] ops = new Expression[this.operands.length];
    for (int i = 0; i < ops.length; i++) {
      ops[i] = this.operands[i].simplify();
    }
    if (ops.length == 1) {
      return ops[0];
    }
    final Expression current = withOperands(ops);
    for (final NaryRule r : rules()) {
      if (r.matches(ops)) {
        return simplifyRewritten(current, r.simplify(ops));
      }
    }
    return current;
  }

  @Override
  public List terms() {
    final List list = new LinkedList();
    for (final Expression e : this.operands) {
      list.addAll(e.terms());
    }
    list.add(this);
    return list;
  }

  @Override
  public List getChildren() {
    return Arrays.asList(this.operands);
  }

  @Override
  public Expression replace(final Expression src, final Expression dest) {
    final Expression[] ops = new Expression[this.operands.length];
    for (int i = 0; i < ops.length; i++) {
      ops[i] = this.operands[i] == src ? dest : this.operands[i].replace(src, dest);
    }
    return withOperands(ops);
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    // Needs the exact class, unlike BinaryExpression, so different subclasses with the same
    // operands are never equal.
    if (obj == null || obj.getClass() != getClass()) {
      return false;
    }
    // Compares operands in order, so a + b and b + a are unequal.
    return Arrays.equals(this.operands, ((NaryExpression) obj).operands);
  }

  @Override
  public int hashCode() {
    // The class name joins the hash because equals requires the same class.
    return 31 * getClass().getName().hashCode() + Arrays.hashCode(this.operands);
  }
}
