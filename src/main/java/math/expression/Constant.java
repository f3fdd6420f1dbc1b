/*
 * Leaf of the expression tree that holds one int. It normalizes and simplifies to itself and
 * evaluates to the same value as a double. Equality and hash go by value alone, so two separate
 * Constant(3) objects are equal. replace, however, compares by identity.
 */
package math.expression;

import java.util.LinkedList;
import java.util.List;

/**
 * An integer constant.
 */
public class Constant extends Expression {

  private final int value;

  public Constant(final int value) {
    this.value = value;
  }

  public int getValue() {
    return this.value;
  }

  public int value() {
    return this.value;
  }

  public int intValue() {
    return this.value;
  }

  /**
   * Math.abs keeps Integer.MIN_VALUE negative, so abs of that value is still negative.
   */
  public Constant abs() {
    return new Constant(Math.abs(this.value));
  }

  /**
   * Negating Integer.MIN_VALUE overflows back to itself.
   */
  public Constant negated() {
    return new Constant(-this.value);
  }

  /**
   * The reciprocal 1/value.
   */
  public FractionExpression inverse() {
    // A zero value gives 1/0, whose evaluate is infinite.
    return new FractionExpression(1, this.value);
  }

  @Override
  public String toLatex() {
    return Integer.toString(this.value);
  }

  @Override
  public boolean startsWithNegative() {
    return this.value < 0;
  }

  @Override
  public Double evaluate() {
    return (double) this.value;
  }

  @Override
  public Expression normalize() {
    return this;
  }

  @Override
  public Expression simplify() {
    return this;
  }

  @Override
  public List terms() {
    final List list = new LinkedList();
    list.add(this);
    return list;
  }

  @Override
  public Expression replace(final Expression src, final Expression dest) {
    // Only this very instance is replaced; an equal but distinct Constant is left as it is.
    return this == src ? dest : this;
  }

  @Override
  public boolean equals(final Object obj) {
    return obj instanceof Constant && ((Constant) obj).value == this.value;
  }

  @Override
  public int hashCode() {
    return this.value;
  }

  @Override
  public String toString() {
    return Integer.toString(this.value);
  }
}
