/*
 * Checks that a two-variable linear system can be solved by substitution with whole-number steps,
 * picks which variable to isolate, and assembles the worked solution as an Article of text ids and
 * LaTeX blocks. getSubstitutionChoice decides the case, createFormat turns it into one of four
 * SubstitutionFormat classes, and the three formatXPart methods join that format's steps with
 * LaTeX line breaks. How much of the solution appears depends on the system's solution count.
 */
package linear.substitution;

import app.article.Article;
import app.article.Exercise;
import com.google.common.base.Preconditions;
import algebra.LinearEquation;
import algebra.LinearSystem;
import linearequation.LinearSystemExercise;

public class SubstitutionSolution extends LinearSystemExercise {

	public SubstitutionSolution(LinearSystem system) {
		super(system);
		// Throws IllegalArgumentException unless some coefficient can be isolated with exact
		// integer division, which the format classes depend on.
		Preconditions.checkArgument(hasIntegerSolution(getSystem()));
	}

	public static boolean hasIntegerSolution(LinearSystem system) {
		Preconditions.checkNotNull(system);

		boolean firstCondition = isIntegerSolvable(system.getFirst());
		boolean secondCondition = isIntegerSolvable(system.getSecond());

		// True if either equation has a non-zero coefficient dividing its other two; for 2x + 4y =
		// 6, 2 divides 4 and 6, so it passes.
		return firstCondition || secondCondition;
	}

	private static boolean isIntegerSolvable(LinearEquation equation) {
		int a = equation.getA();
		int b = equation.getB();
		int c = equation.getC();

		// The first check is for isolating x (a divides b and c); the second, through its argument
		// order, makes b the tested divisor, which is the check for isolating y.
		return dividesBoth(a, b, c) || isDivisorOfBoth(a, b, c);
	}

	// a is non-zero and divides both b and c
	private static boolean dividesBoth(int a, int b, int c) {
		return a != 0 && b % a == 0 && c % a == 0;
	}

	// c is non-zero and divides both b and d
	private static boolean isDivisorOfBoth(int b, int c, int d) {
		return c != 0 && b % c == 0 && d % c == 0;
	}

	private String formatFirstPart() {
		SubstitutionFormat format = createFormat();

		String result = "";

		// An isolated coefficient other than 1 adds the division step; isReversed, true for both
		// second-equation formats, adds a line pairing the untouched equation with the solved
		// form.
		if (format.needsDivision()) {
			result += "" + format.getIsolatedEquation();
			result += "\\\\";
		}

		if (format.isReversed()) {
			result += format.getEquationWithSolution();
			result += "\\\\";
		}

		result += format.getMultipliedEquation();

		return result;
	}

	private String formatSecondPart() {
		SubstitutionFormat format = createFormat();

		String result = format.getSubstitutedEquation();

		result += "\\\\";

		if (format.hasConstantTerm()) {
			result += format.getRearrangedEquation();
			result += "\\\\";
		}

		result += format.getReducedEquation();

		// The final value line is added only for a unique solution; zero or infinitely many
		// solutions end on the reduced equation.
		if (getSystem().getSolutionCount() == 1) {
			result += "\\\\";
			result += format.getFinalSolution();
		}

		return result;
	}

	private String formatThirdPart() {
		SubstitutionFormat format = createFormat();

		String result = format.getVariableSubstitution();

		result += "\\\\";

		result += format.getSolutionStatement();

		return result;
	}

	private SubstitutionFormat createFormat() {
		// Builds a fresh format on each call, so every part recomputes the texts.
		switch (getSubstitutionChoice()) {
		case X_FROM_FIRST_EQUATION:
			return new XFromFirstEquationFormat(this);
		case Y_FROM_FIRST_EQUATION:
			return new YFromFirstEquationFormat(this);
		case X_FROM_SECOND_EQUATION:
			return new XFromSecondEquationFormat(this);
		default:
			return new YFromSecondEquationFormat(this);
		}
	}

	@Override
	public Exercise getExercise() {
		return new SubstitutionGenerator();
	}

	@Override
	public Article getSolution() {
		Article.ArticleBuilder builder = new Article.ArticleBuilder();

		SubstitutionChoice choice = getSubstitutionChoice();

		builder.addTextId("solution_linear_equation_system_substitution_text_1_" + choice.name().toLowerCase());
		builder.addText(formatFirstPart());

		builder.addTextId("solution_linear_equation_system_substitution_text_2");
		builder.addText(formatSecondPart());

		// The count is matched against 0, 1 and Integer.MAX_VALUE, the last for infinitely many
		// solutions; any other count adds no closing text.
		switch (getSystem().getSolutionCount()) {
		case 0:
			builder.addTextId("result_comment_linear_equation_system_0");
			break;
		case 1:
			builder.addTextId("solution_linear_equation_system_substitution_text_3_" + choice.name().toLowerCase());
			builder.addText(formatThirdPart());
			break;
		case Integer.MAX_VALUE:
			builder.addTextId("result_comment_linear_equation_system_inf");
			break;
		}

		return builder.build();
	}

	@Override
	public Article getOrder() {
		Article.ArticleBuilder builder = new Article.ArticleBuilder();

		builder.addTextId("order_linear_equation_system_substitution");
		builder.addText(getSystemLatex());

		return builder.build();
	}

	// Picks the isolatable variable with the smallest absolute coefficient
	public SubstitutionChoice getSubstitutionChoice() {
		// Starting from Integer.MAX_VALUE lets the first qualifying case win, and strict
		// comparisons keep the earlier case on ties. For 2x + 4y = 6 and 3x + y = -1: x from the
		// first sets 2, y from the first fails (4 does not divide 2), x from the second fails (3
		// does not divide 1), and y from the second wins with 1.
		SubstitutionChoice choice = SubstitutionChoice.X_FROM_FIRST_EQUATION;

		int minCoefficient = Integer.MAX_VALUE;

		if (SubstitutionSolution.dividesBoth(getA1(), getB1(), getC1())) {
			minCoefficient = Math.abs(getA1());
		}

		if (SubstitutionSolution.isDivisorOfBoth(getA1(), getB1(), getC1()) && Math.abs(getB1()) < minCoefficient) {
			minCoefficient = Math.abs(getB1());
			choice = SubstitutionChoice.Y_FROM_FIRST_EQUATION;
		}

		if (SubstitutionSolution.dividesBoth(getA2(), getB2(), getC2()) && Math.abs(getA2()) < minCoefficient) {
			minCoefficient = Math.abs(getA2());
			choice = SubstitutionChoice.X_FROM_SECOND_EQUATION;
		}

		if (SubstitutionSolution.isDivisorOfBoth(getA2(), getB2(), getC2()) && Math.abs(getB2()) < minCoefficient) {
			choice = SubstitutionChoice.Y_FROM_SECOND_EQUATION;
		}

		return choice;
	}
}
