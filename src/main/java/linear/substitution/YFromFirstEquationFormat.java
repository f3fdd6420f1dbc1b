/*
 * Renders each step of isolating y from the first equation and substituting it into the second, as
 * LaTeX two-line systems built with Latex.twoCases. The constructor builds the isolated form and
 * the untouched second equation once, and the step methods recompute the expanded x coefficients
 * from the SubstitutionSolution getters. Divisions by b1 are integer divisions, exact when b1
 * divides a1 and c1, which getSubstitutionChoice tests before selecting this case.
 */
package linear.substitution;

import com.google.common.base.Preconditions;
import latex.Latex;
import math.expression.Expression;

class YFromFirstEquationFormat implements SubstitutionFormat {

	private final SubstitutionSolution solution;

	/**
	 * valueText is the right side of y = ..., solutionText the full line, otherSolutionText the x
	 * value (null if solveX returns null), and equationText the second equation.
	 */
	private String valueText, solutionText, otherSolutionText, equationText;

	public YFromFirstEquationFormat(SubstitutionSolution substitutionSolution) {
		this.solution = (SubstitutionSolution) Preconditions.checkNotNull(substitutionSolution);
		computeTexts();
	}

	private boolean containsOperator() {
		return valueText.contains("+") || valueText.contains("-");
	}

	private void computeTexts() {
		if (solution.getA1() == 0) {
			valueText = Latex.term(solution.getC1() / solution.getB1(), true, null);
		} else {
			valueText = Latex.term(-solution.getA1() / solution.getB1(), true, "x");
			valueText += Latex.term(solution.getC1() / solution.getB1(), false, null);
		}

		solutionText = "y = " + valueText;

		if (solution.getSystem().solveX() != null) {
			otherSolutionText = "x = " + solution.getSystem().solveX().toLatex();
		}

		equationText = Latex.term(solution.getA2(), true, "x");
		equationText += Latex.term(solution.getB2(), false, "y");

		if (solution.getA2() == 0 && solution.getB2() == 0) {
			equationText += "0";
		}

		equationText += " = " + solution.getC2();
	}

	@Override
	public String getSubstitutedEquation() {
		String equation = "";

		equation += Latex.term(solution.getA2(), true, "x");
		// Expands b2 times the isolated y, multiplying before dividing. For 4x + 2y = 6 and x + 3y
		// = -1, y = -2x + 3, so this gives x, -3*4/2 = -6 x and 3*6/2 = 9: x - 6x + 9 = -1.
		equation += Latex.term(-solution.getB2() * solution.getA1() / solution.getB1(), false, "x");
		equation += Latex.term(solution.getB2() * solution.getC1() / solution.getB1(), false, null);
		equation += "=";
		equation += solution.getC2();

		return Latex.twoCases(solutionText, equation);
	}

	@Override
	public String getEquationWithSolution() {
		return Latex.twoCases(solutionText, equationText);
	}

	@Override
	public boolean hasConstantTerm() {
		// c1 being non-zero decides whether formatSecondPart shows the rearranged step.
		return solution.getC1() != 0;
	}

	@Override
	public String getVariableSubstitution() {
		String substitutedVariable = "y = ";
		substitutedVariable += -solution.getA1() / solution.getB1();
		substitutedVariable += "\\cdot";

		Expression expression = solution.getSystem().solveX();

		if (expression != null) {
			if (expression.needsParentheses()) {
				substitutedVariable += Latex.parenthesize(expression.toLatex());
			} else {
				substitutedVariable += expression.toLatex();
			}
		}

		substitutedVariable += Latex.term(solution.getC1() / solution.getB1(), false, null);

		return Latex.twoCases(substitutedVariable, otherSolutionText);
	}

	@Override
	public String getReducedEquation() {
		// In the example 1 - 3*4/2 = -5, with right side -1 - 9 = -10, so x = 2 and y = -1. A
		// factor of 1 returns an empty step, and a factor of 0 writes a 0 on the left.
		int factor = solution.getA2() - solution.getB2() * solution.getA1() / solution.getB1();

		if (factor == 1) {
			return "";
		}

		String equation = "";

		equation += Latex.term(factor, true, "x");

		if (factor == 0) {
			equation += "0";
		}

		equation += "=";
		equation += solution.getC2() - solution.getB2() * solution.getC1() / solution.getB1();
		equation += Latex.withColon(factor);

		return Latex.twoCases(solutionText, equation);
	}

	@Override
	public String getIsolatedEquation() {
		String equation = "";

		equation += Latex.term(solution.getB1(), true, "y");
		equation += " = ";

		if (solution.getA1() == 0) {
			equation += Latex.term(solution.getC1(), true, null);
		} else {
			equation += Latex.term(-solution.getA1(), true, "x");
			equation += Latex.term(solution.getC1(), false, null);
		}

		equation += Latex.withColon(solution.getB1());

		return Latex.twoCases(equation, equationText);
	}

	@Override
	public String getSolutionStatement() {
		return Latex.twoCases("y = " + solution.getSystem().solveY().toLatex(), otherSolutionText);
	}

	@Override
	public String getMultipliedEquation() {
		String equation = "";

		equation += Latex.term(solution.getA2(), true, "x");
		// b2 is written as a bare coefficient, and the y expression follows it, parenthesized when
		// it contains a sign.
		equation += Latex.term(solution.getB2(), false, null);
		equation += " \\cdot ";
		if (containsOperator()) {
			equation += Latex.parenthesize(valueText);
		} else {
			equation += valueText;
		}
		equation += "=";
		equation += solution.getC2();

		return Latex.twoCases(solutionText, equation);
	}

	@Override
	public boolean needsDivision() {
		// When b1 is 1 the division line is redundant.
		return solution.getB1() != 1;
	}

	@Override
	public boolean isReversed() {
		return false;
	}

	@Override
	public String getFinalSolution() {
		return Latex.twoCases(solutionText, otherSolutionText);
	}

	@Override
	public String getRearrangedEquation() {
		String equation = "";

		equation += Latex.term(solution.getA2(), true, "x");
		equation += Latex.term(-solution.getB2() * solution.getA1() / solution.getB1(), false, "x");
		equation += "=";
		equation += solution.getC2();
		// The constant b2*c1/b1 moves right with its sign flipped: -1 - 9 in the example.
		equation += Latex.term(-solution.getB2() * solution.getC1() / solution.getB1(), false, null);

		return Latex.twoCases(solutionText, equation);
	}
}
