package math.expression;

import algebra.rules.Rule;

import com.google.common.base.Preconditions;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

/**
 * An operation on two operands, simplified through the rules its subclass lists.
 */
public abstract class BinaryExpression extends Expression {

  protected final Expression first;

  protected final Expression second;

  protected BinaryExpression(final Expression first, final Expression second) {
    super();
    // Null operands are refused here with a NullPointerException, so no later method checks for
    // them.
    this.first = Preconditions.checkNotNull(first);
    this.second = Preconditions.checkNotNull(second);
  }

  /**
   * Returns a copy of this expression with other operands.
   */
  protected abstract Expression withOperands(Expression first, Expression second);

  /**
   * Returns the rules, tried in order on (first, second).
   */
  protected abstract Rule[] rules();

  /**
   * Normalizes one step at a time: the operands first, then the first matching rule.
   */
  @Override
  public Expression normalize() {
    // Returns after a single step, so callers repeat normalize until isNormalized holds.
    if (!this.first.isNormalized()) {
      return withOperands(this.first.normalize(), this.second);
    }
    if (!this.second.isNormalized()) {
      return withOperands(this.first, this.second.normalize());
    }
    for (final Rule r : rules()) {
      // The first match wins and later rules are not tried, so rule order decides the result.
      if (r.matches(this.first, this.second)) {
        return r.rewrite(this.first, this.second);
      }
    }
    return this;
  }

  /**
   * Simplifies both operands, then applies the first matching rule and simplifies its result.
   */
  @Override
  public Expression simplify() {
    final Expression a = this.first.simplify();
    final Expression b = this.second.simplify();
    // Built before the loop so simplifyRewritten can tell when a rule gives back an equal form.
    final Expression current = withOperands(a, b);
    for (final Rule r : rules()) {
      if (r.matches(a, b)) {
        return simplifyRewritten(current, r.rewrite(a, b));
      }
    }
    return current;
  }

  @Override
  public List terms() {
    final List list = new LinkedList(this.first.terms());
    list.addAll(this.second.terms());
    list.add(this);
    return list;
  }

  @Override
  public List getChildren() {
    return Arrays.asList(this.first, this.second);
  }

  @Override
  public Expression replace(final Expression src, final Expression dest) {
    // Matches by identity (==), not equals, so only that instance is replaced, even where an equal
    // one sits elsewhere.
    return withOperands(this.first == src ? dest : this.first.replace(src, dest),
                        this.second == src ? dest : this.second.replace(src, dest));
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    // As with ExpressionWrapper, a subclass (Square, SquareRoot) equals its parent form.
    if (obj == null || !(getClass().isAssignableFrom(obj.getClass())
                         || obj.getClass().isAssignableFrom(getClass()))) {
      return false;
    }
    final BinaryExpression other = (BinaryExpression) obj;
    return this.first.equals(other.first) && this.second.equals(other.second);
  }

  @Override
  public int hashCode() {
    // Leaves out the class, so a subclass and the equal parent form hash alike; equals still tells
    // unrelated classes apart.
    return 31 * this.first.hashCode() + this.second.hashCode();
  }
}
