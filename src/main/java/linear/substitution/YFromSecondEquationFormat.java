/*
 * Renders each step of isolating y from the second equation and substituting it into the first, as
 * LaTeX two-line systems built with Latex.twoCases. Texts for the isolated form and the untouched
 * first equation are built once in the constructor, and the step methods recompute the expanded x
 * coefficients from the SubstitutionSolution getters. Divisions by b2 are integer divisions, exact
 * when b2 divides a2 and c2, the condition getSubstitutionChoice tests for this case.
 */
package linear.substitution;

import com.google.common.base.Preconditions;
import latex.Latex;
import math.expression.Expression;

class YFromSecondEquationFormat implements SubstitutionFormat {

	private final SubstitutionSolution solution;

	/**
	 * valueText is the right side of y = ..., solutionText the full line, otherSolutionText the x
	 * value (null if solveX returns null), and equationText the first equation.
	 */
	private String valueText, solutionText, otherSolutionText, equationText;

	public YFromSecondEquationFormat(SubstitutionSolution substitutionSolution) {
		this.solution = (SubstitutionSolution) Preconditions.checkNotNull(substitutionSolution);
		computeTexts();
	}

	private boolean containsOperator() {
		return valueText.contains("+") || valueText.contains("-");
	}

	private void computeTexts() {
		if (solution.getA2() == 0) {
			valueText = Latex.term(solution.getC2() / solution.getB2(), false, null);
		} else {
			valueText = Latex.term(-solution.getA2() / solution.getB2(), true, "x");
			valueText += Latex.term(solution.getC2() / solution.getB2(), false, null);
		}

		solutionText = "y = " + valueText;

		if (solution.getSystem().solveX() != null) {
			otherSolutionText = "x = " + solution.getSystem().solveX().toLatex();
		}

		equationText = Latex.term(solution.getA1(), true, "x");
		equationText += Latex.term(solution.getB1(), false, "y");

		if (solution.getA1() == 0 && solution.getB1() == 0) {
			equationText += "0";
		}

		equationText += " = " + solution.getC1();
	}

	@Override
	public String getSubstitutedEquation() {
		String equation = "";

		equation += Latex.term(solution.getA1(), true, "x");
		// For 2x + 4y = 6 and 3x + y = -1, y = -3x - 1, so this gives 2x, -4*3/1 = -12 x and
		// 4*(-1)/1 = -4: 2x - 12x - 4 = 6.
		equation += Latex.term(-solution.getB1() * solution.getA2() / solution.getB2(), false, "x");
		equation += Latex.term(solution.getB1() * solution.getC2() / solution.getB2(), false, null);
		equation += "=";
		equation += solution.getC1();

		return Latex.twoCases(equation, solutionText);
	}

	@Override
	public String getEquationWithSolution() {
		return Latex.twoCases(equationText, solutionText);
	}

	@Override
	public boolean hasConstantTerm() {
		return solution.getC2() != 0;
	}

	@Override
	public String getVariableSubstitution() {
		String substitutedVariable = "y = ";
		substitutedVariable += -solution.getA2() / solution.getB2();
		substitutedVariable += "\\cdot";

		Expression expression = solution.getSystem().solveX();

		if (expression != null) {
			if (expression.needsParentheses()) {
				substitutedVariable += Latex.parenthesize(expression.toLatex());
			} else {
				substitutedVariable += expression.toLatex();
			}
		}

		substitutedVariable += Latex.term(solution.getC2() / solution.getB2(), false, null);

		// Called from formatThirdPart for a unique solution; the x line is passed first.
		return Latex.twoCases(otherSolutionText, substitutedVariable);
	}

	@Override
	public String getReducedEquation() {
		// In the example 2 - 12 = -10, with right side 6 - (-4) = 10, so x = -1 and y = 2. A
		// factor of 1 returns an empty step, and a factor of 0 writes a 0 on the left.
		int factor = solution.getA1() - solution.getB1() * solution.getA2() / solution.getB2();

		if (factor == 1) {
			return "";
		}

		String equation = "";

		equation += Latex.term(factor, true, "x");

		if (factor == 0) {
			equation += "0";
		}

		equation += "=";
		equation += solution.getC1() - solution.getB1() * solution.getC2() / solution.getB2();
		equation += Latex.withColon(factor);

		return Latex.twoCases(equation, solutionText);
	}

	@Override
	public String getIsolatedEquation() {
		String equation = "";

		equation += Latex.term(solution.getB2(), true, "y");
		equation += " = ";

		if (solution.getA2() == 0) {
			equation += Latex.term(solution.getC2(), true, null);
		} else {
			equation += Latex.term(-solution.getA2(), true, "x");
			equation += Latex.term(solution.getC2(), false, null);
		}

		equation += Latex.withColon(solution.getB2());

		return Latex.twoCases(equationText, equation);
	}

	@Override
	public String getSolutionStatement() {
		return Latex.twoCases(otherSolutionText, "y = " + solution.getSystem().solveY().toLatex());
	}

	@Override
	public String getMultipliedEquation() {
		String equation = "";

		equation += Latex.term(solution.getA1(), true, "x");
		// b1 stands as a bare coefficient in front of the y expression, parenthesized when it
		// contains a sign.
		equation += Latex.term(solution.getB1(), false, null);
		equation += " \\cdot ";
		if (containsOperator()) {
			equation += Latex.parenthesize(valueText);
		} else {
			equation += valueText;
		}
		equation += "=";
		equation += solution.getC1();

		return Latex.twoCases(equation, solutionText);
	}

	@Override
	public boolean needsDivision() {
		return solution.getB2() != 1;
	}

	@Override
	public boolean isReversed() {
		// True makes formatFirstPart insert the getEquationWithSolution line.
		return true;
	}

	@Override
	public String getFinalSolution() {
		return Latex.twoCases(otherSolutionText, solutionText);
	}

	@Override
	public String getRearrangedEquation() {
		String equation = "";

		equation += Latex.term(solution.getA1(), true, "x");
		equation += Latex.term(-solution.getB1() * solution.getA2() / solution.getB2(), false, "x");
		equation += "=";
		equation += solution.getC1();
		// Moves the constant right with its sign flipped: 6 + 4 in the example.
		equation += Latex.term(-solution.getB1() * solution.getC2() / solution.getB2(), false, null);

		return Latex.twoCases(equation, solutionText);
	}
}
