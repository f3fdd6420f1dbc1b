package quanedor.formulas;

import algebra.Trinomial;

import math.expression.FractionExpression;
import math.expression.Expression;
import math.expression.NegateExpression;
import math.expression.Product;

/**
 * LaTeX lines of the Vieta solutions: the discriminant, the root sum -b/a and product c/a, and the
 * coefficients found back from them (b = -a(x1 + x2), c = a x1 x2, a = -b/(x1 + x2), a = c/(x1 x2)).
 */
final class Explanation {

    private Explanation() {
    }

    static String deltaCalculation(Trinomial equation) {
        return equation.factorForm();
    }

    static String sumOfRoots(Trinomial equation) {
        return "x_{1} + x_{2} = -\\frac{b}{a} = " + equalities(
                new NegateExpression(new FractionExpression(equation.linearCoefficient(), equation.quadraticCoefficient())).toLatex(),
                equation.rootSum().toLatex());
    }

    static String productOfRoots(Trinomial equation) {
        return "x_{1} \\cdot x_{2} = \\frac{c}{a} = " + equalities(
                new FractionExpression(equation.constantCoefficient(), equation.quadraticCoefficient()).toLatex(),
                equation.rootProduct().toLatex());
    }

    static String sumOfRootsDetail(Trinomial equation) {
        return signDetail(equation.rootSum());
    }

    static String productOfRootsDetail(Trinomial equation) {
        return signDetail(equation.rootProduct());
    }

    static String bCalculationGivenA(Trinomial equation) {
        // Since x1 + x2 = -b/a, b = -a(x1 + x2): with a = 2 and sum 3, b = -6.
        return "b = -a \\cdot (x_{1} + x_{2}) = "
                + new NegateExpression(new Product(equation.quadraticCoefficient(), equation.rootSum())).toLatex()
                + " = " + equation.linearCoefficient();
    }

    static String cCalculationGivenA(Trinomial equation) {
        return "c = a \\cdot x_{1} \\cdot x_{2} = "
                + new Product(equation.quadraticCoefficient(), equation.rootProduct()).toLatex()
                + " = " + equation.constantCoefficient();
    }

    static String aCalculationGivenB(Trinomial equation) {
        // With b = -6 and sum 3, a = -(-6/3) = 2.
        return "a = -\\frac{b}{x_{1} + x_{2}} = "
                + new NegateExpression(new FractionExpression(equation.linearCoefficient(), equation.rootSum())).toLatex()
                + " = " + equation.quadraticCoefficient();
    }

    static String aCalculationGivenC(Trinomial equation) {
        // With c = 4 and product 2, a = 4/2 = 2.
        return "a = \\frac{c}{x_{1} \\cdot x_{2}} = "
                + new FractionExpression(equation.constantCoefficient(), equation.rootProduct()).toLatex()
                + " = " + equation.quadraticCoefficient();
    }

    static String functionFormulaDetermination(Trinomial equation) {
        return "f(x) = ax^{2} + bx + c = " + equation.toLatex();
    }

    // A substituted form equal to its value is not written twice.
    private static String equalities(String substituted, String value) {
        // The LaTeX strings are compared, so -\frac{6}{2} and -3 are both written.
        return substituted.equals(value) ? value : substituted + " = " + value;
    }

    // The sign of a root sum or product, which fixes the signs of the roots.
    private static String signDetail(Expression value) {
        if (value.isPositive()) {
            return " > 0";
        }
        if (value.isNegative()) {
            return " < 0";
        }
        // When neither test holds, no sign is written.
        return "";
    }
}
