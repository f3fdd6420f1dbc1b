package algebra;

import app.article.LatexFormattable;
import app.util.NumberTheory;
import latex.AlignChainBuilder;
import latex.Latex;
import render.notation.set.NotationSet;
import render.notation.set.LocaleManager;
import math.expression.Constant;
import math.expression.FractionExpression;
import math.expression.Expression;
import math.expression.NegateExpression;
import math.expression.Product;
import math.expression.Square;
import math.expression.SquareRoot;
import math.expression.Subtraction;
import math.expression.Sum;
import com.google.common.base.Preconditions;

/**
 * Trinomial is a second degree polynomial with three terms.
 * 
 * In other words, trinomial has three coefficients a &ne; 0, b, and c.It's in the form ax<sup>2</sup> + bx + c.
 */
public class Trinomial implements LatexFormattable {
    /**
     * Polynomial instance that represents the trinomial.
     */
    private final Polynomial polynomial;

    /**
     * Constructs a new trinomial with specified coefficients.
     * @param variable the name for the variable.
     * @param quadraticCoefficient the coefficient at x<sup>2</sup>, must be non-zero.
     * @param linearCoefficient the linear coefficient at x.
     * @param constantCoefficient the constant term.
     */
    public Trinomial(char variable, int quadraticCoefficient, int linearCoefficient, int constantCoefficient) {
        Preconditions.checkArgument(quadraticCoefficient != 0);
        // Coefficients go in ascending power order, so index 0 is c and index 2 is a; the
        // accessors below rely on this layout.
        polynomial = new Polynomial(variable, new int[]{constantCoefficient, linearCoefficient, quadraticCoefficient});
    }
    
    @Override
    public String toLatex() {
        return polynomial.toLatex();
    }
    
    /**
     * @return true if the trinomial has no real roots or its roots can be expressed using rational numbers.
     */
    public boolean hasSimpleRoots() {
        // A negative discriminant counts as simple because there are no real roots to print;
        // otherwise the square root of the discriminant must be an integer for the roots to be
        // rational.
        return discriminant() < 0 || NumberTheory.isPerfectSquare(discriminant());
    }
    
    /**
     * @return true if the constant and the quadratic coefficients have the same sign.
     */
    public boolean hasSameSignCoefficients() {
        // True when a and c share a sign, since their product is then positive; zero c gives
        // false. The int product can overflow for large coefficients.
        return constantCoefficient() * quadraticCoefficient() > 0;
    }
    
    /**
     * Trinomial is a specific polynomial instance used internally to keep track of the coefficients.
     * @return the polynomial instance that describes the trinomial.
     */
    public Polynomial getPolynomial() {
        return polynomial;
    }
    
    /**
     * @return a string that shows the calculation of the discriminant b<sup>2</sup> - 4ac.
     */
    public String factorForm() {
        // Builds a chain of aligned lines: the discriminant symbol, then b^2 - 4ac with the
        // numbers substituted, then the evaluated terms, then the final value.
        NotationSet locale = LocaleManager.getInstance().getSymbols();
        AlignChainBuilder builder = new AlignChainBuilder();
        
        builder.addLine(locale.getDiscriminantSymbol());
        Expression discriminant = new Square(linearCoefficient());
        Expression factor = new Product(new Expression[]{new Constant(4), new Constant(quadraticCoefficient()), new Constant(constantCoefficient())});
        
        builder.addLine(new Subtraction(discriminant, factor).toLatex());
        // When 4ac is negative, subtracting it would print a double minus, so the line is written
        // as b^2 plus -4ac instead. For example, with a=1, b=2, c=-3 it prints 4 + 12 rather than
        // 4 - (-12).
        if (factor.collapse().isNegative()) {
            builder.addLine(new Sum(discriminant.collapse(), new NegateExpression(factor).collapse()).toLatex());
        } else {
            builder.addLine(new Subtraction(discriminant.collapse(), factor.collapse()).toLatex());
        }
        // The last line is the integer from discriminant(), so it must agree with the collapsed
        // terms on the line above.
        builder.addLine(String.valueOf(discriminant()));
        
        return builder.build();
    }

    @Override
    public boolean equals(Object object) {
        if (object == null) {
            return false;
        }
        if (!(object instanceof Trinomial)) {
            return false;
        }
        if (object == this) {
            return true;
        }
        Trinomial other = (Trinomial) object;
        // Equality compares the variable and all three coefficients, matching the fields that
        // hashCode mixes in.
        return getVariable() == other.getVariable()
                && quadraticCoefficient() == other.quadraticCoefficient()
                && linearCoefficient() == other.linearCoefficient()
                && constantCoefficient() == other.constantCoefficient();
    }
    
    /**
     * @return a string that displays the calculation of the square root of the discriminant of a trinomial that has two roots.
     */
    public String describeRootsDiscriminant() {
        // Only valid with two real roots, so the square root of the discriminant is real and
        // non-zero.
        Preconditions.checkState(countRealRoots() == 2);
        
        NotationSet locale = LocaleManager.getInstance().getSymbols();
        // Shows the square root both as written and collapsed. For example, sqrt(8) collapses to
        // 2sqrt(2) if the expression library simplifies radicals.
        Expression squareRoot = new SquareRoot(discriminant());
        
        String result = "";
        result += Latex.sqrt(locale.getDiscriminantSymbol());
        result += " = ";
        result += squareRoot.toLatex();
        result += " = ";
        result += squareRoot.collapse().toLatex();
        return result;
    }

    /**
     * @return a string describing the calculation of the single root of a trinomial.
     */
    public String describeSingleRoot() {
        // Only valid when the discriminant is zero; the root is then -b / 2a.
        Preconditions.checkState(countRealRoots() == 1);
        
        Expression numerator = new NegateExpression(linearCoefficient());
        Expression denominator = new Product(2, quadraticCoefficient());
        
        String result = "";
        result += polynomial.getVariable();
        result += "_{0} = ";
        result += new FractionExpression(numerator, denominator).toLatex();
        result += " = ";
        result += new FractionExpression(numerator.collapse(), denominator.collapse()).toLatex();
        result += " = ";
        result += singleRoot().toLatex();
        return result;
    }

    /**
     * @return a string describing the calculation of X<sub>1</sub> = -b-sqrt(b<sup>2</sup> -4ac)/2a, the root calculated by subtracting the root of discriminant.
     */
    public String describeRootMinus() {
        Preconditions.checkState(countRealRoots() == 2);
        
        // The square root is collapsed before it enters the numerator, so the middle line shows it
        // already simplified.
        Expression sqrt = new SquareRoot(discriminant()).collapse();
        Expression numerator = new Subtraction(new NegateExpression(linearCoefficient()), sqrt);
        Expression denominator = new Product(2, quadraticCoefficient()); 
        
        String result = "";
        result += polynomial.getVariable();
        result += "_{1} = ";
        result += new FractionExpression(numerator, denominator).toLatex();
        result += " = ";
        result += new FractionExpression(numerator.collapse(), denominator.collapse()).toLatex();
        result += " = ";
        result += firstRoot().toLatex();
        return result;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Each field is mixed in with the same multiplier as equals compares it, so equal
        // trinomials hash the same.
        result = prime * result + getVariable();
        result = prime * result + quadraticCoefficient();
        result = prime * result + linearCoefficient();
        result = prime * result + constantCoefficient();
        return result;
    }

    /**
     * @return a string describing the calculation of X<sub>2</sub> = -b + sqrt(b<sup>2</sup> -4ac) / 2a, the root calculated by adding the root of discriminant.
     */
    public String describeRootPlus() {
        Preconditions.checkState(countRealRoots() == 2);
        
        // Mirrors describeRootMinus, with a sum in place of the subtraction.
        Expression sqrt = new SquareRoot(discriminant()).collapse();
        Expression numerator = new Sum(new NegateExpression(linearCoefficient()), sqrt);
        Expression denominator = new Product(2, quadraticCoefficient());
        
        String result = "";
        result += polynomial.getVariable();
        result += "_{2} = ";
        result += new FractionExpression(numerator, denominator).toLatex();
        result += " = ";
        result += new FractionExpression(numerator.collapse(), denominator.collapse()).toLatex();
        result += " = ";
        result += secondRoot().toLatex();
        return result;
    }
    
    public int quadraticCoefficient() {
        return polynomial.getCoefficient(2);
    }
    
    public int linearCoefficient() {
        return polynomial.getCoefficient(1);
    }
    
    public int constantCoefficient() {
        return polynomial.getCoefficient(0);
    }
    
    /**
     * @return b * b - 4 * a * c
     */
    public int discriminant() {
        // Computed in int arithmetic, so very large coefficients can overflow. For example, a=1,
        // b=5, c=6 gives 25 - 24 = 1.
        return linearCoefficient() * linearCoefficient() - 4 * quadraticCoefficient() * constantCoefficient();
    }
    
    public int countRealRoots() {
        int discriminant = discriminant();
        if (discriminant > 0) {
            return 2;
        } else if (discriminant == 0) {
            return 1;
        }
        return 0;
    }
    
    /**
     * If X<sub>1</sub> and X<sub>2</sub> are the roots of the trinomial, then this method calculates X<sub>1</sub> * X<sub>2</sub>.
     * 
     * X<sub>1</sub> * X<sub>2</sub> = c / a.
     * @return the product of root 1 and root 2 in Vieta's theorem.
     */
    public Expression rootProduct() {
        // Vieta's product c / a requires real roots. A double root counts, and then the product is
        // the square of the root.
        Preconditions.checkState(discriminant() >= 0, "If a trinomial has no roots, we cannot calculate their product.");
        return new FractionExpression(constantCoefficient(), quadraticCoefficient()).collapse();
    }
    
    /**
     * If X<sub>1</sub> and X<sub>2</sub> are the roots of the trinomial, then this method calculates X<sub>1</sub> + X<sub>2</sub>.
     * 
     * X<sub>1</sub> + X<sub>2</sub> = -b / a.
     * @return the sum of root 1 and root 2 in Vieta's theorem.
     */
    public Expression rootSum() {
        Preconditions.checkState(discriminant() >= 0, "If a trinomial has no roots, we cannot calculate their sum.");
        // Vieta's sum is -b / a. The division is collapsed first and negated afterwards.
        return new NegateExpression(new FractionExpression(linearCoefficient(), quadraticCoefficient())).collapse();
    }
    
    public char getVariable() {
        return polynomial.getVariable();
    }
    
    /**
     * @return the x value - middle point of the parabola.
     */
    public Expression axisOfSymmetry() {
        // The vertex x is -b / 2a. For example, a=1, b=-4 gives 2.
        return new NegateExpression(new FractionExpression(linearCoefficient(), new Product(2, quadraticCoefficient()))).collapse();
    }
    
    /**
     * @return the y value of the lowest or highest point of the parabola.
     */
    public Expression vertexValue() {
        // The vertex y is -D / 4a. For example, a=1, b=-4, c=3 gives D=4 and a value of -1.
        return new NegateExpression(new FractionExpression(discriminant(), new Product(4, quadraticCoefficient()))).collapse();
    }
    
    /**
     * First or second root does not make any difference, if there is only one root like this.
     * @return the root of the quadratic equation with exactly one real root.
     */
    public Expression singleRoot() {
        // Unlike the describe methods, this check throws IllegalStateException directly, without a
        // message.
        if (countRealRoots() != 1) {
            throw new IllegalStateException();
        }
        return new FractionExpression(new NegateExpression(linearCoefficient()), new Product(2, quadraticCoefficient())).collapse();
    }
    
    /**
     * @return the root -b-sqrt(b<sup>2</sup>-4ac) / 2a of a two real root trinomial.
     */
    public Expression firstRoot() {
        if (countRealRoots() != 2) {
            throw new IllegalStateException();
        }
        // With b=0 the -b term is left out, so no zero term appears in the expression before it is
        // collapsed.
        if (linearCoefficient() == 0) {
            return new FractionExpression(new NegateExpression(new SquareRoot(discriminant())), new Product(2, quadraticCoefficient())).collapse();
        }
        // The root is (-b - sqrt(D)) / 2a. For example, a=1, b=-5, c=6 gives (5 - 1) / 2 = 2.
        return new FractionExpression(new Subtraction(new NegateExpression(linearCoefficient()), new SquareRoot(discriminant())), new Product(2, quadraticCoefficient())).collapse();
    }

    /**
     * @return the root -b+sqrt(b<sup>2</sup>-4ac) / 2a of a two real root trinomial.
     */
    public Expression secondRoot() {
        if (countRealRoots() != 2) {
            throw new IllegalStateException();
        }
        // Same zero-b shortcut as firstRoot.
        if (linearCoefficient() == 0) {
            return new FractionExpression(new SquareRoot(discriminant()), new Product(2, quadraticCoefficient())).collapse();
        }
        return new FractionExpression(new Sum(new NegateExpression(linearCoefficient()), new SquareRoot(discriminant())), new Product(2, quadraticCoefficient())).collapse();
    }

    /**
     * The axis of symmetry of a quadratic trinomial, -b / 2a, is positive only in cases when ab < 0.
     * @return true if the axis of symmetry is positive (ab &lt; 0, so a, b must be of different signs).
     */
    public boolean hasPositiveAxisOfSymmetry() {
        // -b/2a > 0 exactly when -b*a > 0. Large values can overflow this product.
        return -linearCoefficient() * quadraticCoefficient() > 0;
    }
    
    /**
     * Moves the trinomial from standard form into vertex form.
     * @return a VertexForm instance that represents the trinomial in vertex form.
     */
    public VertexForm toVertexForm() {
        return new VertexForm(getVariable(), quadraticCoefficient(), axisOfSymmetry(), vertexValue());
    }

    /**
     * Convenience method for a trinomial that has x as it's variable.
     * @param quadraticCoefficient the a in ax<sup>2</sup> + bx + c.
     * @param linearCoefficient the b in ax<sup>2</sup> + bx + c.
     * @param constantCoefficient the c in ax<sup>2</sup> + bx + c.
     */
    public Trinomial(int quadraticCoefficient, int linearCoefficient, int constantCoefficient) {
        this('x', quadraticCoefficient, linearCoefficient, constantCoefficient);
    }
}
