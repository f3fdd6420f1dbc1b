/*
 * A pair of linear equations solved by Cramer's rule, using integer 2x2 determinants built from
 * the equations' x coefficients, y coefficients and constants. The main determinant decides
 * whether there is exactly one solution. When it is zero, the two substituted determinants tell no
 * solution apart from infinitely many.
 */
package algebra;

import app.article.LatexFormattable;
import com.google.common.base.Preconditions;
import latex.Latex;
import math.expression.FractionExpression;
import math.expression.Expression;

import java.util.ArrayList;
import java.util.List;

public class LinearSystem implements LatexFormattable {
    private final LinearEquation first;
    private final LinearEquation second;

    public LinearSystem(LinearEquation first, LinearEquation second) {
        this.first = Preconditions.checkNotNull(first);
        this.second = Preconditions.checkNotNull(second);
    }

    /**
     * Arguments come grouped by kind: both x coefficients first, then both y coefficients, then
     * both constants.
     */
    public LinearSystem(int aX1, int aX2, int aY1, int aY2, int c1, int c2) {
        this.first = new LinearEquation(aX1, aY1, c1);
        this.second = new LinearEquation(aX2, aY2, c2);
    }

    /**
     * Determinant of the matrix with rows (a, b) and (c, d).
     */
    private int determinant(int a, int b, int c, int d) {
        return a*d - c*b;
    }

    @Override public String toLatex() {
        List<String> equations = new ArrayList<>();
        equations.add(first.toLatex());
        equations.add(second.toLatex());

        return Latex.cases(equations);
    }

    public LinearEquation getFirst() {
        return first;
    }

    public LinearEquation getSecond() {
        return second;
    }

    public int getDeterminant() {
        return determinant(first.getXCoefficient(), first.getYCoefficient(), second.getXCoefficient(), second.getYCoefficient());
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null)
            return false;

        if (!(obj instanceof LinearSystem))
            return false;

        if (obj == this)
            return true;

        LinearSystem that = (LinearSystem) obj;

        return (this.first.equals(that.first) && this.second.equals(that.second));
    }

    /**
     * Integer.MAX_VALUE marks infinitely many solutions. With x coefficients 1, 2, y coefficients
     * 1, 2 and constants 2, 4, all three determinants are 0. With x and y coefficients 1, 1 and
     * constants 2, 3, Dx = -1, so the count is 0.
     */
    public Integer getSolutionCount() {
        if (getDeterminant() != 0) {
            return 1;
        } else if (getDeterminantX() != 0 || getDeterminantY() != 0) {
            return 0;
        } else { // both are 0
            return Integer.MAX_VALUE;
        }
    }

    public Expression solveX() {
        int d = getDeterminant();

        // A zero determinant returns null instead of a quotient. With x coefficients 1, 1, y
        // coefficients 1, -1 and constants 3, 1, Dx = -4 over D = -2 gives x = 2.
        if (d != 0)
            return new FractionExpression(getDeterminantX(), d).collapse();

        return null;
    }

    public int getDeterminantX() {
        return determinant(first.getConstant(), first.getYCoefficient(), second.getConstant(), second.getYCoefficient());
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;

        result = prime * result + first.hashCode();
        return prime * result + second.hashCode();
    }

    public Expression solveY() {
        int d = getDeterminant();

        if (d != 0)
            return new FractionExpression(getDeterminantY(), d).collapse();

        return null;
    }

    public int getDeterminantY() {
        return determinant(first.getXCoefficient(), first.getConstant(), second.getXCoefficient(), second.getConstant());
    }
}
