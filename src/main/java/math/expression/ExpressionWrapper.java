package math.expression;

import algebra.rules.UnaryRule;

import com.google.common.base.Preconditions;

import java.util.LinkedList;
import java.util.List;

/**
 * extracts differences/ commons of different types of wrapper expressions.
 */
abstract class ExpressionWrapper extends Expression {

  protected final Expression inner;

  /**
   * Constructor.
   *
   * @param inner inner expression
   */
  protected ExpressionWrapper(final Expression inner) {
    super();
    this.inner = Preconditions.checkNotNull(inner);
  }

  /**
   * returns an adapted copy in case the rules had to be applied.
   *
   * @param newInner the adapted inner expression
   * @return the adapted copy
   */
  protected abstract Expression rebuild(Expression newInner);

  /**
   * Returns the rules used for normalization and simplification.
   *
   * @return the rules
   */
  protected abstract UnaryRule[] rules();

  /**
   * Normalizes one step at a time: the inner expression is normalized first, and the wrapper's own
   * rules are applied only once the inner is already normalized.
   */
  @Override
  public final Expression normalize() {
    if (this.inner.isNormalized()) {
      for (final UnaryRule r : rules()) {
        if (r.matches(this.inner)) {
          return r.simplify(this.inner);
        }
      }
      return this;
    }
    return rebuild(this.inner.normalize());
  }

  /**
   * Simplifies the inner expression fully, then applies the first matching rule. Returning without
   * recursing when the result equals this wrapper prevents endless recursion.
   */
  @Override
  public Expression simplify() {
    final Expression normalizedInner = this.inner.simplify();
    for (final UnaryRule r : rules()) {
      if (r.matches(normalizedInner)) {
        final Expression simplifiedInner = r.simplify(normalizedInner);
        if (simplifiedInner.equals(this)) {
          return simplifiedInner;
        }
        return simplifiedInner.simplify();
      }
    }
    return rebuild(normalizedInner);
  }

  /**
   * Lists the inner terms followed by this wrapper itself, so the wrapper always comes last.
   */
  @Override
  public List terms() {
    final List list = new LinkedList(this.inner.terms());
    list.add(this);
    return list;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == null) {
      return false;
    }
    // Equality holds when either class is a subtype of the other, so a subclass instance can equal
    // its parent wrapper with the same inner expression.
    if (!(getClass().isAssignableFrom(obj.getClass())
          || obj.getClass().isAssignableFrom(getClass()))) {
      return false;
    }
    if (obj == this) {
      return true;
    }
    final ExpressionWrapper other = (ExpressionWrapper) obj;
    return this.inner.equals(other.inner);
  }

  @Override
  public int hashCode() {
    return 31 + this.inner.hashCode();
  }

  @Override
  public Expression replace(final Expression src, final Expression dest) {
    // Identity comparison: only this exact inner instance is replaced wholesale, otherwise the
    // replacement is delegated into the inner expression.
    if (this.inner == src) {
      return rebuild(dest);
    }
    return rebuild(this.inner.replace(src, dest));
  }
}
