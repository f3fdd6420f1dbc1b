package seltero;

import com.google.common.base.Preconditions;

import algebra.SelteRo;

import app.util.NumberTheory;

import math.expression.FractionExpression;

/**
 * Reproduces the necessary steps to solve a repeating decimal.
 * Cannot be constructed without a solution given.
 */
public class SelteRoSteps {

    private final SelteRo problem;

    /**
     * Generates the proposed steps for a repeating decimal original problem.
     * @param repeating The repeating decimal to solve.
     * @throws NullPointerException If {@code repeating} is null.
     */
    public SelteRoSteps(SelteRo repeating) {
        this.problem = (SelteRo) Preconditions.checkNotNull(repeating);
    }

    /**
     * Returns the multiply by power of ten step.
     * If the repeating decimal has no non-repeating digits, returns an empty string.
     * @return The multiplying step, or an empty string if non-necessary.
     */
    public String multiplyStep() {
        String step = "";
        int nonRepeatingLength = problem.getNonRepeatingLength();
        if (nonRepeatingLength > 0) {
            step += "\\begin{align}";
            step += "x &= ";
            step += problem.toDecimalString();
            step += " | \\cdot ";
            step += NumberTheory.powerOfTen(nonRepeatingLength);
            step += " \\\\ ";
            step += NumberTheory.powerOfTen(nonRepeatingLength);
            step += "x &= ";
            step += problem.shiftDigits(nonRepeatingLength).toDecimalString();
            step += "\\end{align}";
        }
        return step;
    }

    /**
     * Returns the divide by difference of powers step.
     * @return The dividing step.
     */
    public String divideStep() {
        String step = "";
        int nonRepeatingLength = problem.getNonRepeatingLength();
        int repeatingLength = problem.getRepeatingLength();
        int factor = nonRepeatingLength + repeatingLength;
        // Example 0.58333...: nonRepeating 2, repeating 1, factor 3, denominator 1000 - 100 = 900.
        int denominator = NumberTheory.powerOfTen(factor) - NumberTheory.powerOfTen(nonRepeatingLength);
        // The numerator is the difference of the integer parts after shifting, 583 - 58 = 525 in
        // the example (getIntegerPartLength gives the integer part's value).
        int numerator = problem.shiftDigits(factor).getIntegerPartLength() - problem.shiftDigits(nonRepeatingLength).getIntegerPartLength();
        // The expression holds numerator over denominator unreduced, so the reduced form is shown
        // only when it is not an integer.
        FractionExpression fraction = new FractionExpression(numerator, denominator);
        step += "\\begin{align}";
        step += denominator;
        step += "x &= ";
        step += numerator;
        step += " | :";
        step += denominator;
        step += " \\\\ ";
        step += "x &= ";
        step += fraction.toLatex();
        if (!fraction.isInteger()) {
            step += " \\\\ ";
            step += "x &= ";
            step += fraction.getReduced().toLatex();
        }
        step += "\\end{align}";
        return step;
    }

    /**
     * Returns the multiply by power of ten to shift repetend step.
     * @return The step shifting the repetend.
     */
    public String shiftStep() {
        String step = "";
        int nonRepeatingLength = problem.getNonRepeatingLength();
        // With no non-repeating digits the coefficient 1 is omitted, leaving plain x.
        if (nonRepeatingLength != 0) {
            step += "\\begin{align}";
            step += NumberTheory.powerOfTen(nonRepeatingLength);
        } else {
            step += "\\begin{align}";
        }
        step += "x &= ";
        step += problem.shiftDigits(nonRepeatingLength).toDecimalString();
        int repeatingLength = problem.getRepeatingLength();
        step += " | \\cdot ";
        step += NumberTheory.powerOfTen(repeatingLength);
        step += " \\\\ ";
        // After this step the left side is 10 to the factor times x, which subtractStep and
        // divideStep then rely on.
        int factor = nonRepeatingLength + repeatingLength;
        step += NumberTheory.powerOfTen(factor);
        step += "x &= ";
        step += problem.shiftDigits(factor).toDecimalString();
        step += "\\end{align}";
        return step;
    }

    /**
     * Returns the subtraction step.
     * Returns the equation after subtracting the initial non-repeating values.
     * @return The equation after subtraction.
     */
    public String subtractStep() {
        String step = "";
        int nonRepeatingLength = problem.getNonRepeatingLength();
        int repeatingLength = problem.getRepeatingLength();
        int factor = nonRepeatingLength + repeatingLength;
        step += "\\begin{align}";
        step += NumberTheory.powerOfTen(factor);
        step += "x &= ";
        step += problem.shiftDigits(factor).toDecimalString();
        step += " | - ";
        // The same omission of coefficient 1 as in shiftStep, written on both lines so they agree.
        if (nonRepeatingLength != 0) {
            step += NumberTheory.powerOfTen(nonRepeatingLength);
        }
        step += "x";
        step += " \\\\ ";
        step += NumberTheory.powerOfTen(factor);
        step += "x - ";
        if (nonRepeatingLength != 0) {
            step += NumberTheory.powerOfTen(nonRepeatingLength);
        }
        step += "x &= ";
        step += problem.shiftDigits(factor).toDecimalString();
        step += " - ";
        step += problem.shiftDigits(nonRepeatingLength).toDecimalString();
        step += "\\end{align}";
        return step;
    }
}
