package trigonometry;

import latex.AlignChainBuilder;
import latex.Latex;
import math.expression.Constant;
import math.expression.FractionExpression;
import math.expression.Expression;
import math.expression.Product;
import math.expression.Root;

/**
 * Writes the intermediate rows of a side ratio's working: expanding the fraction by the square root
 * in its denominator, multiplying out, and solving the ratio equation for x.
 */
final class ExpressionFormatter {

    /** Adds the fraction expanded by the square root of its denominator, if it has one. */
    void addExpansion(FractionExpression fraction, AlignChainBuilder chain) {
        // A square root that is the denominator, or one of its direct product factors, is
        // multiplied onto top and bottom; without one no row is added.
        Expression root = rootOf(fraction.getDenominator());
        if (root != null) {
            chain.addLine(Latex.fraction(fraction.getNumerator().formatLatex() + " \\cdot " + root.formatLatex(),
                    fraction.getDenominator().formatLatex() + " \\cdot " + root.formatLatex()));
        }
    }

    /** Adds the (expanded) fraction with numerator and denominator each multiplied out. */
    void addSimplification(FractionExpression fraction, AlignChainBuilder chain) {
        Expression root = rootOf(fraction.getDenominator());
        // The same expansion as addExpansion, built as products so collapse multiplies it out;
        // without a root the fraction is only collapsed.
        Expression numerator = root == null ? fraction.getNumerator() : new Product(fraction.getNumerator(), root);
        Expression denominator = root == null ? fraction.getDenominator() : new Product(fraction.getDenominator(), root);
        chain.addLine(Latex.fraction(numerator.collapse().formatLatex(), denominator.collapse().formatLatex()));
    }

    /** The row solving the ratio for x: x is the factor times the known side. */
    String formatFirstStep(Expression ratio, Expression factor, Expression knownSide) {
        // The row opens with a line break, so it is appended after an existing row of the chain.
        return " \\\\ x &= " + factor.formatLatex() + " \\cdot " + knownSide.formatLatex();
    }

    /** The row with the known side taken into the factor's numerator (none for a whole factor). */
    String formatSecondStep(Expression factor, Expression knownSide) {
        // A factor that is no fraction, or a fraction over 1, needs no extra row, so the caller
        // appends an empty string.
        if (!(factor instanceof FractionExpression) || new Constant(1).equals(((FractionExpression) factor).getDenominator())) {
            return "";
        }
        FractionExpression fraction = (FractionExpression) factor;
        return " \\\\ x &= " + Latex.fraction(new Product(fraction.getNumerator(), knownSide).collapse().formatLatex(),
                fraction.getDenominator().formatLatex());
    }

    private static Expression rootOf(Expression expression) {
        if (isSquareRoot(expression)) {
            return expression;
        }
        // Only direct operands of a top-level product are searched, and the first square root
        // found wins; a root nested deeper is not found.
        if (expression instanceof Product) {
            for (Expression operand : ((Product) expression).getOperands()) {
                if (isSquareRoot(operand)) {
                    return operand;
                }
            }
        }
        return null;
    }

    private static boolean isSquareRoot(Expression expression) {
        // Only index 2 counts, so a cube root stays in the denominator.
        return expression instanceof Root && new Constant(2).equals(((Root) expression).getIndex());
    }
}
