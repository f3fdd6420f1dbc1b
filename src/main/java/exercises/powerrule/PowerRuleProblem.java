/*
 * Holds a logarithm problem with one base and two power terms, together with its answer. The
 * answer is the simplified logarithm, to that base, of the first argument raised to the first
 * exponent times the second argument raised to the second exponent. The constructor checks the
 * inputs and computes the answer once, so getAnswer returns the same object on every call. The
 * solution, order and result articles come from ProblemFactory, and getExercise returns a new
 * PowerRuleType each time.
 */
package exercises.powerrule;

import com.google.common.base.Preconditions;

import app.article.Article;
import app.article.Exercise;
import app.article.Problem;
import app.article.ProblemFactory;

import math.expression.Constant;
import math.expression.LogarithmExpression;
import math.expression.Expression;
import math.expression.PowerExpression;
import math.expression.Product;

public class PowerRuleProblem implements Problem {
    private final Constant base;
    private final Constant firstArgument;
    private final Constant firstExponent;
    private final Expression solution;
    private final Constant secondArgument;
    private final Constant secondExponent;

    public PowerRuleProblem(Constant base, Constant firstArgument, Constant firstExponent, Constant secondArgument, Constant secondExponent) {
        Preconditions.checkNotNull(base);
        Preconditions.checkNotNull(firstArgument);
        Preconditions.checkNotNull(secondArgument);
        Preconditions.checkNotNull(firstExponent);
        Preconditions.checkNotNull(secondExponent);
        // The base must be greater than 1, and each argument must be nonzero; negative arguments
        // pass. A failed check throws IllegalArgumentException.
        Preconditions.checkArgument(base.getValue() > 1);
        Preconditions.checkArgument(firstArgument.getValue() != 0);
        Preconditions.checkArgument(secondArgument.getValue() != 0);
        // Both exponents being zero throws IllegalStateException rather than
        // IllegalArgumentException; a single zero exponent is allowed.
        Preconditions.checkState((firstExponent.getValue() == 0 && secondExponent.getValue() == 0) ? false : true);
        this.base = base;
        this.firstArgument = firstArgument;
        this.firstExponent = firstExponent;
        this.secondArgument = secondArgument;
        this.secondExponent = secondExponent;
        // This must come after the field assignments, because createSolution reads all five
        // fields.
        this.solution = createSolution();
    }

    private Expression createSolution() {
        // The solution is the logarithm to the base of the product of both powers, simplified.
        return new LogarithmExpression(this.base, new Product(new PowerExpression(this.firstArgument, this.firstExponent), new PowerExpression(this.secondArgument, this.secondExponent))).simplify();
    }

    @Override // Problem
    public Exercise getExercise() {
        return new PowerRuleType();
    }

    @Override // Problem
    public Article getSolution() {
        return ProblemFactory.createSolution(this);
    }

    public Constant getBase() {
        return this.base;
    }

    public Constant getFirstArgument() {
        return this.firstArgument;
    }

    public Constant getFirstExponent() {
        return this.firstExponent;
    }

    /**
     * The type is Expression rather than Constant, because the result of simplify is kept as it
     * is.
     */
    public Expression getAnswer() {
        return this.solution;
    }

    @Override // Problem
    public Article getOrder() {
        return ProblemFactory.createOrder(this);
    }

    @Override // Problem
    public Article getResult() {
        return ProblemFactory.createResult(this);
    }

    public Constant getSecondArgument() {
        return this.secondArgument;
    }

    public Constant getSecondExponent() {
        return this.secondExponent;
    }
}
