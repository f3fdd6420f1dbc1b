/*
 * Defines the limit-of-a-sequence exercise: it hands out the generator, the input form, the
 * asymptote renderer and the fixed id, and builds a tutorial from text entries, each paired with a
 * formula. The four difficulty levels are ProblemKey values that pair a set of DegreeRelation
 * variants with a complexity range. ValneLiaGenerator picks one relation at random and draws the
 * complexity from the range to build the sequence.
 */
package app.valnelia;

import app.article.Article;
import app.article.VariantArray;
import app.article.Exercise;
import app.article.ExerciseGenerator;
import app.article.ExerciseSet;
import app.article.IntRange;
import app.article.ProblemGenerator;
import app.article.TutorialBuilder;

import asymptote.AsymptoteFormatter;
import asymptote.DegreeRelation;
import asymptote.ProblemKey;

import latex.Latex;

import render.notation.set.LocaleManager;
import render.notation.set.NotationSet;

/**
 * Problem type for calculating a limit of an infinite sequence.
 *
 */
public class ValneLiaProblem implements Exercise {
	@Override
	public ProblemGenerator getGenerator() {
		return new ValneLiaGenerator();
	}

	@Override
	public Article getTutorial() {
		// The limit symbol comes from the current locale's notation set, so the formulas below use
		// that locale's letter for the limit.
		NotationSet translator = LocaleManager.getInstance().getSymbols();
		TutorialBuilder tutorial = new TutorialBuilder(this);
		// Each addNextText call here is directly followed by the formula that goes with it; keep
		// that order when adding steps.
		tutorial.addNextText();
		// epsilon definition
		// |a_n - L| < epsilon
		tutorial.addText(Latex.abs("a_{n} - " + translator.getLimit())
				+ " < \\varepsilon");
		tutorial.addNextText();
		// limit of a sequence
		// \lim\limits_{n\to\infty} a_n = L
		tutorial.addText(
				Latex.limit("n", "\\infty", "a_{n}") + " = " + translator.getLimit());
		tutorial.addNextText();
		tutorial.addText("a_{n} \\to " + translator.getLimit());
		tutorial.addNextText();
		// limits of simple sequences
		String text = "\\begin{align}";
		// \lim\limits_{n\to\infty} k = k
		text += Latex.limit("n", "\\infty", "k") + " &= k";
		// Inside the align environment, the double backslash ends a row and the ampersand before
		// each equals sign lines the rows up on it.
		text += " \\\\ ";
		// \lim\limits_{n\to\infty} n^k = \infty, k > 0
		text += Latex.limit("n", "\\infty", "n^{k}") + " &= \\infty, \\quad k > 0";
		text += " \\\\ ";
		// \lim\limits_{n\to\infty} \frac{1}{n^k} = 0, k > 0
		text += Latex.limit("n", "\\infty", Latex.fraction("1", "n^{k}"))
				+ " &= 0, \\quad k > 0";
		// The whole aligned block is added as one formula entry rather than one entry per rule.
		text += "\\end{align}";
		tutorial.addText(text);
		tutorial.addNextText();
		// arithmetic operations
		text = "\\begin{align}";
		// \lim\limits_{n\to\infty} (a_n + b_n) = \lim\limits_{n\to\infty} a_n
		// + \lim\limits_{n\to\infty} b_n
		text += Latex.limit("n", "\\infty", Latex.parenthesize("a_{n} + b_{n}"));
		text += " &= ";
		text += Latex.limit("n", "\\infty", "a_{n}");
		text += " + ";
		text += Latex.limit("n", "\\infty", "b_{n}");
		text += " \\\\ ";
		// \lim\limits_{n\to\infty} (a_n - b_n) = \lim\limits_{n\to\infty} a_n
		// - \lim\limits_{n\to\infty} b_n
		text += Latex.limit("n", "\\infty", Latex.parenthesize("a_{n} - b_{n}"));
		text += " &= ";
		text += Latex.limit("n", "\\infty", "a_{n}");
		text += " - ";
		text += Latex.limit("n", "\\infty", "b_{n}");
		text += " \\\\ ";
		// \lim\limits_{n\to\infty} (a_n \cdot b_n) = \lim\limits_{n\to\infty}
		// a_n \cdot \lim\limits_{n\to\infty} b_n
		text += Latex.limit("n", "\\infty", Latex.parenthesize("a_{n} \\cdot b_{n}"));
		text += " &= ";
		text += Latex.limit("n", "\\infty", "a_{n}");
		text += " \\cdot ";
		text += Latex.limit("n", "\\infty", "b_{n}");
		text += " \\\\ ";
		// \lim\limits_{n\to\infty} \frac{a_n}{b_n} = \frac{\lim\limits_{n\to\infty}
		// a_n}{\lim\limits_{n\to\infty} b_n}
		text += Latex.limit("n", "\\infty", Latex.parenthesize(Latex.fraction("a_{n}", "b_{n}")));
		text += " &= ";
		text += Latex.fraction(Latex.limit("n", "\\infty", "a_{n}"),
				Latex.limit("n", "\\infty", "b_{n}"));
		text += "\\end{align}";
		tutorial.addText(text);
		tutorial.addNextText();
		// indeterminate forms
		text = Latex.fraction("\\infty", "\\infty") + ", ";
		text += Latex.fraction("0", "0");
		text += ", ";
		text += "\\infty - \\infty";
		// Only three indeterminate forms are written out, so a trailing ellipsis marks the list as
		// open.
		tutorial.addText(text + ", \\ldots");
		// The closing example divides the numerator and denominator of (n^2 - 3)/(2n + 1) by n,
		// giving (n - 3/n)/(2 + 1/n), where 3/n and 1/n both tend to 0.
		tutorial.addNextText();
		// \lim\limits_{n\to\infty} \frac{n^2 - 3}{2n + 1}
		text = Latex.limit("n", "\\infty", Latex.fraction("n^{2}-3", "2n+1"))
				+ " = ";
		// = \lim\limits_{n\to\infty} \frac{n - \frac{3}{n}}{2 + \frac{1}{n}}
		tutorial.addText(text + Latex.limit("n", "\\infty",
				Latex.fraction("n-" + Latex.fraction("3", "n"), "2+" + Latex.fraction("1", "n"))));
		return tutorial.build();
	}

	@Override
	public ExerciseSet getRenderer() {
		return new AsymptoteFormatter();
	}

	@Override
	public String getId() {
		return "limit_of_a_sequence";
	}

	/**
	 * Easy problems use only the equal-degree relation, with complexity fixed at 1.
	 */
	@Override
	public ProblemKey getEasyVariants() {
		return new ProblemKey(
				new VariantArray(
						DegreeRelation.NOMINATOR_DENOMINATOR_DEGREES_EQUAL),
				new IntRange(1, 1));
	}

	/**
	 * Hard problems allow every DegreeRelation value with complexity fixed at 3; medium and extra
	 * use the same relations with complexity 1 to 2 and 1 to 3.
	 */
	@Override
	public ProblemKey getHardVariants() {
		return new ProblemKey(
				new VariantArray(DegreeRelation.values()),
				new IntRange(3, 3));
	}

	@Override
	public ProblemKey getMediumVariants() {
		return new ProblemKey(
				new VariantArray(DegreeRelation.values()),
				new IntRange(1, 2));
	}

	@Override
	public ProblemKey getExtraVariants() {
		return new ProblemKey(
				new VariantArray(DegreeRelation.values()),
				new IntRange(1, 3));
	}

	@Override
	public ExerciseGenerator getHints() {
		return new ValneLiaInputs();
	}
}
