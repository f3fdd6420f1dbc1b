/*
 * Each constant stands for one fixed number and builds it as an expression tree from constants,
 * fractions, square roots, sums, differences and negations. Formatting goes through that tree: the
 * shared format builds the expression and asks it to format itself. The two infinity constants
 * cannot be built as an expression, so they override format with literal LaTeX instead.
 * CommonAngle returns these constants as its trigonometric results, and TrigFunction hands them
 * on.
 */
package algebra;

import app.article.LatexFormattable;
import math.expression.Constant;
import math.expression.FractionExpression;
import math.expression.Expression;
import math.expression.NegateExpression;
import math.expression.SquareRoot;
import math.expression.Subtraction;
import math.expression.Sum;

/**
 * An arithmetic expression which represents an exact value such as 0, 1 or 1/2.
 * This type helps to distinguish between a generic numeric expression which can evaluate to any value and one which
 * is completely fixed such as $\sqrt{3}$.
 */
public enum ExactValue implements LatexFormattable {
    /**
     * Every call to expression creates a new tree, so callers may modify the result without
     * affecting other calls.
     */
    VALUE_ZERO {
        @Override public Expression expression() {
            return new Constant(0);
        }
    }, VALUE_ONE {
        @Override public Expression expression() {
            return new Constant(1);
        }
    }, VALUE_MINUS_ONE {
        @Override public Expression expression() {
            return new Constant(-1);
        }
    }, VALUE_ONE_HALF {
        @Override public Expression expression() {
            return new FractionExpression(1, 2);
        }
    }, VALUE_MINUS_ONE_HALF {
        // Negative values wrap the positive form in a negation instead of using a negative
        // numerator, so the minus sign sits outside the whole fraction.
        @Override public Expression expression() {
            return new NegateExpression(new FractionExpression(1, 2));
        }
    }, VALUE_SQRT_OF_TWO_HALF {
        // The numerator is a square root and the denominator a plain integer, so this stands for
        // the square root of 2 over 2.
        @Override public Expression expression() {
            return new FractionExpression(new SquareRoot(2), 2);
        }
    }, VALUE_MINUS_SQRT_OF_TWO_HALF {
        @Override public Expression expression() {
            return new NegateExpression(new FractionExpression(new SquareRoot(2), 2));
        }
    }, VALUE_SQRT_OF_THREE {
        @Override public Expression expression() {
            return new SquareRoot(3);
        }
    }, VALUE_MINUS_SQRT_OF_THREE {
        @Override public Expression expression() {
            return new NegateExpression(new SquareRoot(3));
        }
    }, VALUE_SQRT_OF_THREE_HALF {
        @Override public Expression expression() {
            return new FractionExpression(new SquareRoot(3), 2);
        }
    }, VALUE_MINUS_SQRT_OF_THREE_HALF {
        @Override public Expression expression() {
            return new NegateExpression(new FractionExpression(new SquareRoot(3), 2));
        }
    }, VALUE_SQRT_OF_THREE_THIRD {
        @Override public Expression expression() {
            return new FractionExpression(new SquareRoot(3), 3);
        }
    }, VALUE_MINUS_SQRT_OF_THREE_THIRD {
        @Override public Expression expression() {
            return new NegateExpression(new FractionExpression(new SquareRoot(3), 3));
        }
    }, VALUE_SQRT6_MINUS_SQRT2_QUARTER {
        @Override public Expression expression() {
            // The difference of the two roots forms the numerator and 4 the denominator, giving
            // (√6 − √2)/4.
            return new FractionExpression(new Subtraction(new SquareRoot(6), new SquareRoot(2)), 4);
        }
    }, VALUE_SQRT6_PLUS_SQRT2_QUARTER {
        @Override public Expression expression() {
            return new FractionExpression(new Sum(new SquareRoot(6), new SquareRoot(2)), 4);
        }
    }, VALUE_MINUS_SQRT6_MINUS_SQRT2_QUARTER {
        @Override public Expression expression() {
            // This negates the whole quarter, giving −(√6 − √2)/4 rather than (−√6 − √2)/4.
            return new NegateExpression(
                    new FractionExpression(new Subtraction(new SquareRoot(6), new SquareRoot(2)), 4));
        }
    }, VALUE_MINUS_SQRT6_PLUS_SQRT2_QUARTER {
        @Override public Expression expression() {
            return new NegateExpression(new FractionExpression(new Sum(new SquareRoot(6), new SquareRoot(2)), 4));
        }
    }, VALUE_INFINITY {
        // This override is required because the shared format calls expression, which throws for
        // this constant.
        @Override public String format() {
            return "\\infty";
        }

        @Override public Expression expression() {
            // Infinity has no expression form, so callers must use format, not expression, for the
            // infinity constants.
            throw new UnsupportedOperationException();
        }
    }, VALUE_MINUS_INFINITY {
        @Override public String format() {
            return "-\\infty";
        }

        @Override public Expression expression() {
            throw new UnsupportedOperationException();
        }
    };

    /**
     * This default throws for any constant whose expression throws, unless that constant also
     * overrides format.
     */
    @Override public String format() {
        return expression().format();
    }

    /**
     * Each call must build a tree whose value equals the constant's name.
     */
    public abstract Expression expression();
}
