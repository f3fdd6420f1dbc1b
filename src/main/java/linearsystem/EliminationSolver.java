/*
 * Solves a two-equation linear system by elimination and renders each step as LaTeX. The
 * constructor picks which variable cancels and an integer factor for each equation, then stores
 * the scaled equations as a second system, sum. The rendering methods read that shared state.
 * getSolutionLatex shows the scaling, and toLatex writes the two scaled rows to be added.
 * getSumLatex gives the combined one-variable equation and its solution, and getEliminationLatex
 * substitutes back into the first original equation to get the other variable.
 */
package linearsystem;

import com.google.common.base.Preconditions;

import algebra.LinearSystem;

import app.util.NumberTheory;

import latex.Latex;

import linearequation.LinearSystemLatex;

import math.expression.Expression;
import math.expression.NegateExpression;
import math.expression.Product;

import app.article.StepBuilder;

public class EliminationSolver {
	private final LinearSystem original;
	private final LinearSystem sum;
	/**
	 * Factors for the first and second equation, set once by computeScale; {1, 1} means no
	 * scaling.
	 */
	private int[] scale;
	/**
	 * True when x cancels; also left true when neither variable can be cancelled.
	 */
	private boolean eliminateX;

	public EliminationSolver(LinearSystem system) {
		original = Preconditions.checkNotNull(system);
		computeScale();

		int aa1 = system.getFirst().getCoefficientX();
		int aa2 = scale[0] * aa1;
		int bb2 = system.getSecond().getCoefficientX() * scale[1];
		int a1 = system.getFirst().getCoefficientY() * scale[0];
		int b2 = system.getSecond().getCoefficientY() * scale[1];
		int r1 = system.getFirst().getConstant() * scale[0];
		int r2 = system.getSecond().getConstant() * scale[1];

		// Each coefficient and constant of an equation is multiplied by that equation's factor.
		// When a variable could be cancelled, its two coefficients in sum therefore add to zero.
		sum = new LinearSystem(aa2, bb2, a1, b2, r1, r2);
	}

	private int[] normalizeSigns(int value1, int value2) {
		// Flips both signs when both factors are negative or either is -1; flipping both keeps the
		// pair cancelling. For example, (-3, -2) gives (3, 2), (-1, 1) gives (1, -1), and (-2, 1)
		// stays as it is.
		if ((value1 < 0 && value2 < 0) || value1 == -1 || value2 == -1)
			return new int[]{-value1, -value2};
		else
			return new int[]{value1, value2};
	}

	/**
	 * Computes the factors by which the two equations are scaled so that one variable cancels out.
	 */
	private void computeScale() {
		eliminateX = true;
		int lcm = 0;
		int scaleX1 = 1;
		int scaleX2 = 1;
		// A variable can only be cancelled when both equations have a nonzero coefficient for it.
		// The factors -lcm/a1 and lcm/a2 are exact integers and make a1·s1 + a2·s2 = -lcm + lcm =
		// 0.
		if (original.getFirst().getCoefficientX() != 0 && original.getSecond().getCoefficientX() != 0) {
			lcm = NumberTheory.lcm(Math.abs(original.getFirst().getCoefficientX()),
					Math.abs(original.getSecond().getCoefficientX()));
			scaleX1 = -lcm / original.getFirst().getCoefficientX();
			scaleX2 = lcm / original.getSecond().getCoefficientX();
		}

		if (original.getFirst().getCoefficientY() != 0 && original.getSecond().getCoefficientY() != 0) {
			int lcmY = NumberTheory.lcm(Math.abs(original.getFirst().getCoefficientY()),
					Math.abs(original.getSecond().getCoefficientY()));
			// y is chosen when x cannot be cancelled or needs a strictly larger multiple; ties
			// keep x. Example: x coefficients 1 and -3 give lcm 3, and y coefficients 1 and 2 give
			// 2, so y is cancelled with factors -2/1 = -2 and 2/2 = 1, which normalizeSigns leaves
			// unchanged.
			if (lcm == 0 || lcm > lcmY) {// if x eliminates, choose the smallest number
				eliminateX = false;
				scaleX1 = -lcmY / original.getFirst().getCoefficientY();
				scaleX2 = lcmY / original.getSecond().getCoefficientY();
			}
		}
		scale = normalizeSigns(scaleX1, scaleX2);
	}

	/**
	 * Returns the sum of the equations as a Latex string.
	 */
	public String toLatex() {
		String result = "";
		result += "\\begin{array}{l}";
		String plus = "+";
		result += plus;

		// The scale passed here belongs to a fresh solver over the already-scaled system, not to
		// this solver.
		EliminationSolver sumSolver = new EliminationSolver(sum);
		result += LinearSystemLatex.toLatex(sum, sumSolver.scale);

		result += "\\\\ \\hline";
		result += "\\end{array}";
		result += " \\\\ ";
		// Writes the unsimplified sum: both rows' x terms, then both y terms, then both constants.
		// getSumLatex shows the combined result.
		result += Latex.term(sum.getFirst().getCoefficientX(), true, "x");
		result += Latex.term(sum.getSecond().getCoefficientX(), false, "x");

		result += Latex.term(sum.getFirst().getCoefficientY(), false, "y");
		result += Latex.term(sum.getSecond().getCoefficientY(), false, "y");

		result += " = ";
		result += Latex.term(sum.getFirst().getConstant(), true, null);
		result += Latex.term(sum.getSecond().getConstant(), false, null);
		return result;
	}

	public String getSolutionLatex() {
		if (isScaled())
			return LinearSystemLatex.toLatex(original, scale);
		else
			return "";
	}

	public String getSumLatex() {
		// These are the totals of the scaled rows; when a variable was cancelled, its total here
		// is 0.
		int cx = sum.getFirst().getCoefficientX() + sum.getSecond().getCoefficientX();
		int cy = sum.getFirst().getCoefficientY() + sum.getSecond().getCoefficientY();
		int r = sum.getFirst().getConstant() + sum.getSecond().getConstant();

		String result = "\\begin{align}";

		result += Latex.term(cx, true, "x");
		result += Latex.term(cy, eliminateX, "y");

		// When both totals are zero, no term is left on the left side, so an explicit 0 is
		// written.
		if (cx == 0 && cy == 0)
			result += "0";

		result += " &= ";

		result += r;
		// Only a unique solution gets the division by the remaining coefficient and the variable's
		// value. That value is taken from the original system's solveX or solveY, not computed
		// from this division.
		if (original.getSolutionCount() == 1) {
			result += " \\ | :";
			if (eliminateX)
				result += Latex.intOrParenthesized(cy);
			else
				result += Latex.intOrParenthesized(cx);

			result += " \\\\ ";
			if (eliminateX) {
				result += "y &= ";
				result += original.solveY().toLatex();
			} else {
				result += "x &= ";
				result += original.solveX().toLatex();
			}
		}

		result += "\\end{align}";
		return result;
	}

	public String getEliminationLatex() {
		if (original.getSolutionCount() != 1) {
			return "";
		}

		StepBuilder builder = new StepBuilder();
		builder.setSeparator(" \\\\ ");

		// Step 1 puts the remaining variable's known value, parenthesized where needed, into the
		// first original equation. In the x branch, the factor is omitted when the x coefficient
		// is 1.
		String leftx = "";
		if (eliminateX) {
			leftx += Latex.term(original.getFirst().getCoefficientX(), true, "x");
			leftx += Latex.term(original.getFirst().getCoefficientY(), false, "");
			leftx += "\\cdot";
			if (original.solveY().needsParentheses())
				leftx += Latex.parenthesize(original.solveY().toLatex());
			else
				leftx += original.solveY().toLatex();
		} else {
			if (original.getFirst().getCoefficientX() != 1)
				leftx += original.getFirst().getCoefficientX() + "\\cdot";
			if (original.solveX().needsParentheses())
				leftx += Latex.parenthesize(original.solveX().toLatex());
			else
				leftx += original.solveX().toLatex();
			leftx += Latex.term(original.getFirst().getCoefficientY(), false, "y");
		}
		leftx += " &= ";
		builder.addStep(leftx + original.getFirst().getConstant());

		Expression expr = null;
		// Step 2 multiplies that coefficient into the value and simplifies. The + is skipped when
		// the x coefficient is 0 or the product already begins with a minus sign.
		if (eliminateX) {
			expr = new Product(original.getFirst().getCoefficientY(), original.solveY()).simplify();
			String leftx2 = "";
			leftx2 += Latex.term(original.getFirst().getCoefficientX(), true, "x");

			if (original.getFirst().getCoefficientX() != 0
					&& !expr.startsWithNegative())
				leftx2 += "+";

			leftx2 += expr.toLatex();

			leftx = leftx2;
		} else {
			expr = new Product(original.getFirst().getCoefficientX(), original.solveX()).simplify();
			String leftx2 = "";
			leftx2 += expr.toLatex();
			leftx2 += Latex.term(original.getFirst().getCoefficientY(), false, "y");

			leftx = leftx2;
		}

		leftx += " &= ";
		builder.addStep(leftx + original.getFirst().getConstant());

		String rightx;
		if (eliminateX)
			rightx = Latex.term(original.getFirst().getCoefficientX(), true, "x");
		else
			rightx = Latex.term(original.getFirst().getCoefficientY(), true, "y");
		rightx += " &= ";
		rightx += original.getFirst().getConstant();

		// Step 3 moves the product to the right by negating it, then notes a division by the
		// eliminated variable's coefficient unless it is 1. Step 4 gives the final value from
		// solveX or solveY.
		Expression expr2 = new NegateExpression(expr).simplify();
		if (!expr2.startsWithNegative())
			rightx += " + ";
		rightx += expr2.toLatex();

		if (eliminateX && original.getFirst().getCoefficientX() != 1)
			rightx += "\\ | :" + Latex.intOrParenthesized(original.getFirst().getCoefficientX());
		else if (!eliminateX && original.getFirst().getCoefficientY() != 1) {
			rightx += "\\ | :" + Latex.intOrParenthesized(original.getFirst().getCoefficientY());
		}

		builder.addStep(rightx);

		String rightx2 = "";
		if (eliminateX)
			rightx2 += "x &= " + original.solveX().toLatex();
		else
			rightx2 += "y &= " + original.solveY().toLatex();

		builder.addStep(rightx2);

		return "\\begin{align}" + builder.build() + "\\end{align}";
	}

	public String getEliminatedVariable() {
		if (eliminateX)
			return "x";
		else
			return "y";
	}

	public String getRemainingVariable() {
		if (eliminateX)
			return "y";
		else
			return "x";
	}

	/**
	 * If this method returns true, either the first
	 * equation or the second equation (or both) is scaled
	 * so that one variable cancels out.
	 */
	public boolean isScaled() {
		return !(scale[0] == 1 && scale[1] == 1);
	}
}
