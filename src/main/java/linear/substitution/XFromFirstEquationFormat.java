/*
 * Renders each step of isolating x from the first equation and substituting it into the second, as
 * LaTeX two-line systems built with Latex.twoCases. The constructor computes the isolated form and
 * the untouched second equation once, and the step methods rebuild the expanded coefficients from
 * the SubstitutionSolution getters. All divisions by a1 are integer divisions, exact when a1
 * divides b1 and c1, which getSubstitutionChoice checks before choosing this case.
 */
package linear.substitution;

import com.google.common.base.Preconditions;
import latex.Latex;
import math.expression.Expression;

class XFromFirstEquationFormat implements SubstitutionFormat {

	private final SubstitutionSolution solution;

	/**
	 * valueText is the right side of x = ..., solutionText the full line, otherSolutionText the y
	 * value (left null when solveY returns null), and equationText the second equation.
	 */
	private String valueText, solutionText, otherSolutionText, equationText;

	public XFromFirstEquationFormat(SubstitutionSolution substitutionSolution) {
		this.solution = (SubstitutionSolution) Preconditions.checkNotNull(substitutionSolution);
		computeTexts();
	}

	private boolean containsOperator() {
		// Any value text containing + or -, such as -2y+3, gets parentheses after the cdot in the
		// multiplied step.
		return valueText.contains("+") || valueText.contains("-");
	}

	private void computeTexts() {
		if (solution.getB1() == 0) {
			valueText = Latex.term(solution.getC1() / solution.getA1(), true, null);
		} else {
			valueText = Latex.term(-solution.getB1() / solution.getA1(), true, "y");
			valueText += Latex.term(solution.getC1() / solution.getA1(), false, null);
		}

		solutionText = "x = " + valueText;

		if (solution.getSystem().solveY() != null) {
			otherSolutionText = "y = " + solution.getSystem().solveY().toLatex();
		}

		equationText = Latex.term(solution.getA2(), true, "x");
		equationText += Latex.term(solution.getB2(), false, "y");

		// With both coefficients zero the left side would be empty, so a 0 is written instead.
		if (solution.getA2() == 0 && solution.getB2() == 0) {
			equationText += "0";
		}

		equationText += " = " + solution.getC2();
	}

	@Override
	public String getSubstitutedEquation() {
		String equation = "";

		// Expands a2 times the isolated x, multiplying before dividing so the result stays exact.
		// For 2x + 4y = 6 and 3x + y = -1: -3*4/2 = -6 for y and 3*6/2 = 9 as the constant, giving
		// -6y + 9 + y = -1.
		equation += Latex.term(-solution.getA2() * solution.getB1() / solution.getA1(), true, "y");
		equation += Latex.term(solution.getA2() * solution.getC1() / solution.getA1(), false, null);
		equation += Latex.term(solution.getB2(), false, "y");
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
		// Decides whether formatSecondPart shows the step that moves the constant to the right
		// side.
		return solution.getC1() != 0;
	}

	@Override
	public String getVariableSubstitution() {
		String substitutedVariable = "x = ";
		substitutedVariable += -solution.getB1() / solution.getA1();
		substitutedVariable += "\\cdot";

		Expression expression = solution.getSystem().solveY();

		if (expression != null) {
			if (expression.needsParentheses()) {
				substitutedVariable += Latex.parenthesize(expression.toLatex());
			} else {
				substitutedVariable += expression.toLatex();
			}
		}

		substitutedVariable += Latex.term(solution.getC1() / solution.getA1(), false, null);

		return Latex.twoCases(substitutedVariable, otherSolutionText);
	}

	@Override
	public String getReducedEquation() {
		// Collects the y terms: 1 - 3*4/2 = -5 in the example, with right side -1 - 9 = -10, so y
		// = 2. A factor of 1 needs no division and yields an empty step.
		int factor = solution.getB2() - solution.getA2() * solution.getB1() / solution.getA1();

		if (factor == 1) {
			return "";
		}

		String equation = "";

		equation += Latex.term(factor, true, "y");

		if (factor == 0) {
			equation += "0";
		}

		equation += "=";
		equation += solution.getC2() - solution.getA2() * solution.getC1() / solution.getA1();
		equation += Latex.withColon(factor);

		return Latex.twoCases(solutionText, equation);
	}

	@Override
	public String getIsolatedEquation() {
		String equation = "";

		equation += Latex.term(solution.getA1(), true, "x");
		equation += " = ";

		if (solution.getB1() == 0) {
			equation += Latex.term(solution.getC1(), true, null);
		} else {
			equation += Latex.term(-solution.getB1(), true, "y");
			equation += Latex.term(solution.getC1(), false, null);
		}

		equation += Latex.withColon(solution.getA1());

		return Latex.twoCases(equation, equationText);
	}

	@Override
	public String getSolutionStatement() {
		return Latex.twoCases("x = " + solution.getSystem().solveX().toLatex(), otherSolutionText);
	}

	@Override
	public String getMultipliedEquation() {
		String equation = "";

		equation += solution.getA2();
		equation += " \\cdot ";
		if (containsOperator()) {
			equation += Latex.parenthesize(valueText);
		} else {
			equation += valueText;
		}
		equation += Latex.term(solution.getB2(), false, "y");
		equation += "=";
		equation += solution.getC2();

		return Latex.twoCases(solutionText, equation);
	}

	@Override
	public boolean needsDivision() {
		// When the coefficient on x is 1 the isolation step is redundant, so formatFirstPart skips
		// it.
		return solution.getA1() != 1;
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

		equation += Latex.term(-solution.getA2() * solution.getB1() / solution.getA1(), true, "y");
		equation += Latex.term(solution.getB2(), false, "y");
		equation += "=";
		equation += solution.getC2();
		// The constant moves across with its sign flipped: -1 - 9 in the example.
		equation += Latex.term(-solution.getA2() * solution.getC1() / solution.getA1(), false, null);

		return Latex.twoCases(solutionText, equation);
	}
}
