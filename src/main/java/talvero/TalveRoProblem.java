/*
 * Models a geometric progression exercise where two terms are given by index and value and the
 * first term and ratio are sought. Two constructors take a generated series and read the given
 * values off its terms, one for an odd index gap and one for an even gap with an alternate series
 * supplied. The third takes typed indices and values and rebuilds the ratio by a root, then the
 * first term, then for an even gap the opposite-ratio series. getSolution turns these fields,
 * fixed after construction, into LaTeX derivations.
 */
package talvero;

import com.google.common.base.Preconditions;

import app.article.Article;
import app.article.Exercise;
import app.article.Problem;
import app.article.ProblemFactory;

import render.notation.set.LocaleManager;

import render.notation.set.NotationSet;

import algebra.GeometricSeries;

import latex.Latex;

import math.expression.Constant;
import math.expression.FractionExpression;
import math.expression.Expression;
import math.expression.NegateExpression;
import math.expression.PowerExpression;
import math.expression.Root;

public class TalveRoProblem implements Problem {

    /**
     * Always ascending, because each constructor checks index1 < index2.
     */
    private final int[] indices;

    /**
     * In the series constructors these come from getTermValue cast to Constant, so both terms must
     * evaluate to constants or the cast throws.
     */
    private final int[] values;

    private final GeometricSeries sequence;

    /**
     * Null when the index gap is odd; getAlternateSequence then falls back to the main sequence.
     */
    private final GeometricSeries alternateSequence;

    /**
     * Odd gap only; unlike the even-gap constructor, an index of 1 is allowed here.
     */
    public TalveRoProblem(GeometricSeries sequence, int index1, int index2) {
        Preconditions.checkArgument(index1 >= 1);
        Preconditions.checkArgument(index2 >= 1);
        Preconditions.checkArgument(index1 < index2);
        Preconditions.checkArgument((index2 - index1) % 2 == 1);
        this.sequence = Preconditions.checkNotNull(sequence);
        this.alternateSequence = null;
        this.indices = new int[] {index1, index2};
        this.values = new int[2];
        this.values[0] = ((Constant) this.sequence.getTermValue(index1)).intValue();
        this.values[1] = ((Constant) this.sequence.getTermValue(this.indices[1])).intValue();
    }

    // Ratio q from value2 / value1 = q^(index2 - index1); a negative quotient needs an odd degree.
    private Expression computeRoot(int value1, int value2) {
        // For 6 at index 2 and 24 at index 4, the degree is 2 and the square root of 24/6 gives 2.
        // For 2 at index 1 and -54 at index 4, the signs differ and the degree 3 is odd, so the
        // result is minus the cube root of 54/2, that is -3.
        int degree = getSecondIndex() - getFirstIndex();
        if (value1 * value2 > 0){
            return new Root(new FractionExpression(value2, value1), degree).simplify();
        } else if (degree % 2 == 1) {
            return new NegateExpression(new Root(
                    new FractionExpression(Math.abs(value2), Math.abs(value1)), degree)).simplify();
        } else {
            // Opposite signs with an even gap have no real ratio; this exception escapes the third
            // constructor.
            throw new IllegalArgumentException("Even power of any real number cannot be negative");
        }
    }

    private GeometricSeries buildSequence(int value1, int value2) {
        Expression ratio = computeRoot(value1, value2);
        // The first term is value1 / q^(index1 - 1); with q = 2 and 6 at index 2 that is 6 / 2 =
        // 3.
        Expression formula = new PowerExpression(ratio, getFirstIndex() - 1);
        Expression coefficient = new FractionExpression(value1, formula).simplify();
        return new GeometricSeries(coefficient, ratio);
    }

    // With an even index gap, the ratio of opposite sign fits the same two terms as well.
    private GeometricSeries buildAlternateSequence() {
        if ((this.indices[1] - this.indices[0]) % 2 == 1) {
            return null;
        }
        // Uses the same parity rule as TalveRoGenerator, negating the first term only for an even
        // first index.
        Expression ratio = new NegateExpression(this.sequence.getRatio()).simplify();
        Expression coefficient;
        if (this.indices[0] % 2 == 1) {
            coefficient = this.sequence.getFirst();
        } else {
            coefficient = new NegateExpression(this.sequence.getFirst()).simplify();
        }
        return new GeometricSeries(coefficient, ratio);
    }

    /**
     * Heading that labels one of two solutions: the underlined text "ratio symbol = ratio:"
     * followed by a LaTeX line break.
     */
    private String formatSolutionLine(GeometricSeries sequence) {
        NotationSet locale = LocaleManager.getInstance().getSymbols();
        String solution = "";
        solution += "\\underline{";
        solution += locale.getRatioSymbol();
        solution += " = ";
        solution += sequence.getRatio().toLatex();
        solution += ":";
        solution += "}";
        solution += " \\\\ ";
        return solution;
    }

    /**
     * Derives the ratio in an align block. It shows the relation between the two given terms, then
     * the same with a numeric exponent, then the given values substituted. Next it equates the
     * power to the quotient, then to the simplified quotient, and finally solves for the ratio
     * itself.
     */
    private String formatAlignedDerivation() {
        NotationSet locale = LocaleManager.getInstance().getSymbols();
        Expression value1 = new Constant(getFirstValue());
        Expression value2 = new Constant(getSecondValue());
        String alignedDerivation = "";
        alignedDerivation += "\\begin{align}";
        alignedDerivation += getSequence().termName(getSecondIndex());
        alignedDerivation += " &= ";
        alignedDerivation += getSequence().termName(getFirstIndex());
        alignedDerivation += " \\cdot ";
        alignedDerivation += locale.getRatioSymbol();
        alignedDerivation += "^{";
        alignedDerivation += getSecondIndex();
        alignedDerivation += " - ";
        alignedDerivation += getFirstIndex();
        alignedDerivation += "}";
        alignedDerivation += " \\\\ ";
        alignedDerivation += getSequence().termName(getSecondIndex());
        alignedDerivation += " &= ";
        alignedDerivation += getSequence().termName(getFirstIndex());
        alignedDerivation += " \\cdot ";
        alignedDerivation += Latex.power(locale.getRatioSymbol(), getSecondIndex() - getFirstIndex());
        alignedDerivation += " \\\\ ";
        alignedDerivation += value2.toLatex();
        alignedDerivation += " &= ";
        alignedDerivation += value1.toLatex();
        alignedDerivation += " \\cdot ";
        alignedDerivation += Latex.power(locale.getRatioSymbol(), getSecondIndex() - getFirstIndex());
        alignedDerivation += " \\\\ ";
        // The unsimplified quotient line is skipped when value1 is 1, because value2/1 only
        // restates value2.
        if (!value1.equals(new Constant(1))) {
            alignedDerivation += Latex.power(locale.getRatioSymbol(), getSecondIndex() - getFirstIndex());
            alignedDerivation += " &= ";
            alignedDerivation += new FractionExpression(value2, value1).toLatex();
            alignedDerivation += " \\\\ ";
        }
        alignedDerivation += Latex.power(locale.getRatioSymbol(), getSecondIndex() - getFirstIndex());
        alignedDerivation += " &= ";
        alignedDerivation += new FractionExpression(value2, value1).simplify().toLatex();
        // With a gap of 1 the previous line already shows the ratio, so no root line follows.
        if (getSecondIndex() - getFirstIndex() != 1) {
            alignedDerivation += " \\\\ ";
            alignedDerivation += locale.getRatioSymbol();
            alignedDerivation += " ";
            // With two ratios the alignment point moves from the equals sign to the or sign, so
            // the row still has exactly one & mark.
            if (!hasAlternateSequence()) {
                alignedDerivation += "&";
            }
            alignedDerivation += "= ";
            alignedDerivation += getSequence().getRatio().toLatex();
            if (hasAlternateSequence()) {
                alignedDerivation += " \\ &\\lor \\ ";
                alignedDerivation += locale.getRatioSymbol();
                alignedDerivation += " = ";
                alignedDerivation += getAlternateSequence().getRatio().toLatex();
            }
        }
        alignedDerivation += "\\end{align}";
        return alignedDerivation;
    }

    /**
     * With an alternate, each series gets a heading and its own first-term derivation, separated
     * by vertical space; otherwise only the main series is derived, without a heading.
     */
    private String formatSolution() {
        String solution = "";
        if (hasAlternateSequence()) {
            solution += formatSolutionLine(getSequence());
            solution += formatTerms(getSequence(), getFirstIndex());
            solution += " \\\\ \\vspace{1em} \\\\ ";
            solution += formatSolutionLine(getAlternateSequence());
            solution += formatTerms(getAlternateSequence(), getFirstIndex());
        } else {
            solution += formatTerms(getSequence(), getFirstIndex());
        }
        return solution;
    }

    /**
     * Derives the first term from a_index = a_1 q^(index - 1), dividing the given value by the
     * simplified power. The value is always getFirstValue, so index must be the first index, as
     * both calls pass. The last line shows the series' stored first term rather than the computed
     * quotient.
     */
    private String formatTerms(GeometricSeries sequence, int index) {
        NotationSet locale = LocaleManager.getInstance().getSymbols();
        Expression firstValue = new Constant(getFirstValue());
        String terms = "";
        terms += "\\begin{align}";
        terms += sequence.termName(index);
        terms += " &= ";
        terms += sequence.termName(1);
        terms += " \\cdot ";
        terms += locale.getRatioSymbol();
        terms += "^{";
        terms += index;
        terms += " - 1";
        terms += "}";
        terms += " \\\\ ";
        terms += firstValue.toLatex();
        terms += " &= ";
        terms += sequence.termName(1);
        terms += " \\cdot ";
        terms += new PowerExpression(sequence.getRatio(), index - 1).toLatex();
        terms += " \\\\ ";
        terms += sequence.termName(1);
        terms += " &= ";
        terms += new FractionExpression(firstValue, new PowerExpression(sequence.getRatio(), index - 1)
                        .simplify()).toLatex();
        terms += " \\\\ ";
        terms += sequence.termName(1)
                + " &= ";
        terms += sequence.getFirst().toLatex();
        terms += "\\end{align}";
        return terms;
    }

    @Override
    public Exercise getExercise() {
        return new TalveRoType();
    }

    @Override
    public Article getSolution() {
        Article.ArticleBuilder builder = new Article.ArticleBuilder();
        // Each text id precedes its block: the ratio derivation, then the first-term derivation or
        // derivations.
        builder.addTextId("solution_geometric_progression_text_1");
        builder.addText(formatAlignedDerivation());
        builder.addTextId("solution_geometric_progression_text_2");
        builder.addText(formatSolution());
        return builder.build();
    }

    @Override
    public Article getOrder() {
        return ProblemFactory.createOrder(this);
    }

    @Override
    public Article getResult() {
        return ProblemFactory.createResult(this);
    }

    public int getFirstIndex() {
        return indices[0];
    }

    public int getFirstValue() {
        return values[0];
    }

    public GeometricSeries getSequence() {
        return sequence;
    }

    public GeometricSeries getAlternateSequence() {
        // Returns the main sequence when there is no alternate, so callers check
        // hasAlternateSequence first, as SolutionFormatter does.
        return alternateSequence != null ? alternateSequence : sequence;
    }

    public int getSecondIndex() {
        return indices[1];
    }

    public int getSecondValue() {
        return values[1];
    }

    public boolean hasAlternateSequence() {
        return alternateSequence != null;
    }

    public TalveRoProblem(GeometricSeries sequence, GeometricSeries alternateSequence, int index1,
                                       int index2) {
        // Both indices must exceed 1, a stricter rule than the odd-gap constructor; generated
        // indices meet it because DifficultySettings requires the index range to start at 2 or
        // more.
        Preconditions.checkArgument(index1 > 1);
        Preconditions.checkArgument(index2 > 1);
        Preconditions.checkArgument(index1 < index2);
        Preconditions.checkArgument((index2 - index1) % 2 == 0);
        this.sequence = Preconditions.checkNotNull(sequence);
        this.alternateSequence = Preconditions.checkNotNull(alternateSequence);
        this.indices = new int[] {index1, index2};
        this.values = new int[2];
        this.values[0] = ((Constant) sequence.getTermValue(index1)).intValue();
        this.values[1] = ((Constant) sequence.getTermValue(this.indices[1])).intValue();
    }

    /**
     * Built from typed input. Zero values are rejected because value1 is a divisor and the ratio's
     * sign is decided by the sign of the product. Any gap parity is accepted here; an even gap
     * with opposite-sign values throws from computeRoot.
     */
    public TalveRoProblem(int index1, int value1, int index2, int value2) {
        Preconditions.checkArgument(index1 >= 1);
        Preconditions.checkArgument(index2 >= 1);
        Preconditions.checkArgument(index1 < index2);
        Preconditions.checkArgument((value1 != 0) && (value2 != 0));
        this.indices = new int[] {index1, index2};
        this.values = new int[] {value1, value2};
        // Indices must be stored before buildSequence, whose root degree reads getFirstIndex and
        // getSecondIndex, and sequence must be set before buildAlternateSequence, which negates
        // its ratio.
        this.sequence = buildSequence(value1, value2);
        this.alternateSequence = buildAlternateSequence();
    }

}
