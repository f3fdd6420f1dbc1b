/*
 * Formats line equations as rows for LaTeX align blocks. formatEquation writes Ax + By + C = 0
 * term by term, dropping zero terms and unit coefficients. toAlignedLatex turns every equals sign
 * of a formattable object into an alignment point.
 */
package app.lineform;

import app.article.LatexFormattable;

import kotlin.text.StringsKt;

import math.expression.Constant;
import math.expression.Expression;

import org.jetbrains.annotations.NotNull;

public final class LatexFormatter {

	public static final LatexFormatter INSTANCE = new LatexFormatter();

	private LatexFormatter() {}

	public String formatEquation(Expression a, Expression b, Expression c) {

		StringBuilder fracEquation = new StringBuilder();

		// A
		if (a.equals(new Constant(0)))
			;
		else if (a.equals(new Constant(1)))
			fracEquation.append("x");
		else if (a.equals(new Constant(-1)))
			fracEquation.append("-x");
		else
			fracEquation.append(a.toLatex() + "x");

		// B
		if (b.equals(new Constant(0)))
			;
		else if (b.equals(new Constant(1))) {
			// A plus sign is needed only when an x term was written before y.
			if (!a.equals(new Constant(0)))
				fracEquation.append(" + ");
			fracEquation.append("y");
		} else if (b.equals(new Constant(-1)))
			fracEquation.append("-y");
		else {
			// Negative coefficients carry their own minus from toLatex, so no plus is added for
			// them.
			if (!b.startsWithNegative() && !a.equals(new Constant(0))) {
				fracEquation.append(" + ");

			}
			fracEquation.append(b.toLatex() + "y");
		}

		// C
		if (!c.equals(new Constant(0))) {
			if (!c.startsWithNegative())
				fracEquation.append(" + ");
			fracEquation.append(c.toLatex());
		}

		// The &= marks the alignment column; e.g. a = 2, b = -1, c = 3 gives "2x-y + 3 &= 0".
		fracEquation.append(" &= 0");

		return fracEquation.toString();
	}

	@NotNull
	public String toAlignedLatex(@NotNull LatexFormattable $this$toAlignedLatex) {
		var latex = $this$toAlignedLatex.formatLatex();
		// Every = is replaced, not only the first, and matching is case-sensitive because of the
		// false argument.
		return StringsKt.replace(latex, "=", "&=", false);
	}
}
