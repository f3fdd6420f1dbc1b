/*
 * Models a rational function f whose slanted asymptote y = ax + b is sought as x goes to positive
 * infinity, and writes the worked solution. a is the limit of f(x)/x, taken from
 * getScaledFunction, and b is the limit of f(x) - ax, taken from getRemainderFunction, which
 * itself depends on a. Both values feed LannerexFormatter for the answer. getSolution chains three
 * LaTeX blocks, each after a text id: the derivation of a, the derivation of b, and the final
 * line.
 */
package lannerex;

import asymptote.AsymptoteFormatter;
import asymptote.AsymptoteProblem;

import app.article.Article;
import app.article.Exercise;
import app.article.Problem;

import algebra.Infinity;
import algebra.Polynomial;
import algebra.RationalFunction;

import latex.AlignChainBuilder;
import latex.Latex;

import math.expression.Constant;
import math.expression.FractionExpression;
import math.expression.Expression;
import math.expression.NegateExpression;

public class LannerexFunction extends AsymptoteProblem implements Problem {
    public LannerexFunction(RationalFunction bounds) {
        super(bounds, Infinity.POSITIVE_INFINITY);
    }

    /**
     * Builds the aligned steps for a: a heading, the defining limit of f(x)/x, the same limit with
     * f written out, then the steps AsymptoteFormatter renders for the scaled function.
     */
    private String buildLimitStep() {
        String var = String.valueOf(getBounds().getVariable());
        AlignChainBuilder alignLine = new AlignChainBuilder();
        alignLine.addLine("a");
        alignLine.addLine(Latex.limit(var, Infinity.DEFAULT.toLatex(), Latex.fraction("f(" + var + ")", var)));
        alignLine.addLine(Latex.limit(var, Infinity.DEFAULT.toLatex(), Latex.fraction(getBounds().toLatex(), var)));
        new AsymptoteFormatter().renderSteps(getScaledFunction(), Infinity.POSITIVE_INFINITY, alignLine);
        return alignLine.build();
    }

    /**
     * Builds the aligned steps for b: the limit of f(x) - ax, then f with a substituted,
     * parenthesized when a is negative so its minus stays visible. Unless a is zero, the
     * difference is then combined over one denominator, followed by the steps rendered for the
     * remainder function.
     */
    private String buildAsymptoteStep() {
        String var = String.valueOf(getBounds().getVariable());
        AlignChainBuilder alignLine = new AlignChainBuilder();
        alignLine.addLine("b");
        alignLine.addLine(Latex.limit(var, Infinity.DEFAULT.toLatex(), Latex.parenthesize("f(" + var + ") - a" + var)));
        String line = getBounds().toLatex() + " - ";
        String leadingLatex = getLeadingRatio().toLatex();
        if (getLeadingRatio().isNegative()) {
            line = line + Latex.parenthesize(leadingLatex);
        } else {
            line = line + leadingLatex;
        }
        String line2 = line + " \\cdot ";
        String line3 = line2 + var;
        alignLine.addLine(Latex.limit(var, Infinity.DEFAULT.toLatex(), Latex.parenthesize(line3)));
        if (!getLeadingRatio().equals(new Constant(0))) {
            String denomLatex = getBounds().getDenominator().toLatex();
            // For an integer a, say 2, the new numerator is the numerator's LaTeX followed by
            // formatTerm of -2 with the variable, giving -2x, times the parenthesized denominator,
            // all over the unchanged denominator.
            if (getLeadingRatio() instanceof Constant) {
                line3 = getBounds().getNumerator().toLatex() + LannerexFormatter.formatTerm(new NegateExpression(getLeadingRatio()).simplify(), var, false);
                line3 = (line3 + " \\cdot ") + Latex.parenthesize(denomLatex);
            } else {
                // A non-constant a is taken as a fraction of two constants, either directly or
                // after negating a negated form.
                FractionExpression fraction = getLeadingRatio() instanceof FractionExpression ? (FractionExpression) getLeadingRatio() : (FractionExpression) new NegateExpression(getLeadingRatio()).simplify();
                String top = fraction.getLeft().toLatex();
                String left = Latex.parenthesize(getBounds().toLatex() + "\\cdot" + Latex.fraction(top, top));
                // Builds the polynomial whose only coefficient is at index 1 and takes it from the
                // right of that fraction.
                Polynomial negDenom = new Polynomial(getBounds().getVariable(), new int[]{0, ((Constant) fraction.getRight()).getValue()});
                if (getLeadingRatio() instanceof NegateExpression) {
                    negDenom = divideByX(negDenom);
                }
                String right = Latex.parenthesize(Latex.fraction(negDenom.toLatex(), top) + "\\cdot" + Latex.fraction(denomLatex, denomLatex));
                alignLine.addLine(Latex.limit(var, Infinity.DEFAULT.toLatex(), Latex.parenthesize(left + "-" + right)));
                // Scales numerator and denominator by the constant polynomial holding the
                // fraction's left value, so the final fraction shows them multiplied out.
                Polynomial summand = new Polynomial(getBounds().getVariable(), new int[]{((Constant) fraction.getLeft()).getValue()});
                String denomLatex2 = getBounds().getDenominator().multiply(summand).toLatex();
                String top2 = getBounds().getNumerator().multiply(summand).toLatex();
                Polynomial summand2 = divideByX(negDenom.multiply(getBounds().getDenominator()));
                String summandLatex = summand2.toLatex();
                // A negative highest coefficient is joined without an explicit plus; otherwise a
                // plus sign links the two parts.
                if (summand2.getCoefficient(summand2.getDegree()) < 0) {
                    line3 = top2 + summandLatex;
                } else {
                    line3 = top2 + " + " + summandLatex;
                }
                denomLatex = denomLatex2;
            }
            alignLine.addLine(Latex.limit(var, Infinity.DEFAULT.toLatex(), Latex.fraction(line3, denomLatex)));
        }
        new AsymptoteFormatter().renderSteps(getRemainderFunction(), Infinity.POSITIVE_INFINITY, alignLine);
        return alignLine.build();
    }

    /**
     * Final block: the general form y = ax + b, a LaTeX line break, then the concrete answer from
     * LannerexFormatter.
     */
    private String buildLinearStep() {
        LannerexFormatter lannerexFormatter = new LannerexFormatter();
        String line = "y = a" + getBounds().getVariable() + " + b";
        String line2 = line + " \\\\ ";
        return line2 + lannerexFormatter.formatAnswer(this);
    }

    /**
     * Multiplies by the one-coefficient constant polynomial -1, which flips the sign of each
     * coefficient; callers use it to turn an added term into a subtracted one.
     */
    private Polynomial divideByX(Polynomial polynomial) {
        Polynomial x = new Polynomial(getBounds().getVariable(), new int[]{-1});
        return polynomial.multiply(x);
    }

    @Override // app.article.Problem
    public Exercise getExercise() {
        return new LannerexProblemType();
    }

    /**
     * Text ids and LaTeX blocks alternate, so each explanation precedes the derivation it
     * introduces.
     */
    @Override // app.article.Problem
    public Article getSolution() {
        Article.ArticleBuilder builder = new Article.ArticleBuilder();
        builder.addTextId("solution_lannerex_text_1");
        builder.addText(buildLimitStep());
        builder.addTextId("solution_lannerex_text_2");
        builder.addText(buildAsymptoteStep());
        builder.addTextId("solution_lannerex_text_3");
        builder.addText(buildLinearStep());
        return builder.build();
    }

    public Expression getLeadingRatio() {
        return getScaledFunction().limitAtInfinity();
    }

    public Expression getRemainderRatio() {
        return getRemainderFunction().limitAtInfinity();
    }

    /**
     * Returns f(x)/x as a rational function by multiplying the denominator by the polynomial with
     * coefficients 0 and 1, which is x. For example, (2x^2 + 1)/x becomes (2x^2 + 1)/x^2, whose
     * limit at infinity gives a.
     */
    public RationalFunction getScaledFunction() {
        RationalFunction bounds = getBounds();
        char c = bounds.getVariable();
        int[] coefficients = new int[2];
        coefficients[1] = 1;
        Polynomial x = new Polynomial(c, coefficients);
        return new RationalFunction(bounds.getNumerator(), bounds.getDenominator().multiply(x));
    }

    /**
     * Returns f(x) - ax as one rational function, or f itself when a is zero. a is split into the
     * fraction's right value, used as the x coefficient of the added term, and its left value,
     * used to scale numerator and denominator; an integer a uses its value and 1. For f = (2x^2 +
     * 1)/x with a = 2 this gives (2x^2 + 1 - 2x·x)/x, that is 1/x, whose limit is b = 0.
     */
    public RationalFunction getRemainderFunction() {
        RationalFunction bounds = getBounds();
        Expression ratio = getLeadingRatio();
        if (ratio.equals(new Constant(0))) {
            return bounds;
        }
        char variable = bounds.getVariable();
        boolean negated = ratio instanceof NegateExpression;
        int degree;
        int sub;
        if (negated) {
            FractionExpression fraction = (FractionExpression) new NegateExpression(ratio).simplify();
            degree = ((Constant) fraction.getRight()).getValue();
            sub = ((Constant) fraction.getLeft()).getValue();
        } else if (ratio instanceof FractionExpression) {
            FractionExpression fraction = (FractionExpression) ratio;
            degree = ((Constant) fraction.getRight()).getValue();
            sub = ((Constant) fraction.getLeft()).getValue();
        } else {
            Constant constant2 = (Constant) ratio;
            degree = constant2.getValue();
            sub = 1;
        }
        int[] factorCoefficients = new int[1];
        factorCoefficients[0] = sub;
        Polynomial polynomial = new Polynomial(variable, factorCoefficients);
        Polynomial numerator = bounds.getNumerator().multiply(polynomial);
        Polynomial denominator = bounds.getDenominator().multiply(polynomial);
        int[] summandCoefficients = new int[2];
        summandCoefficients[1] = degree;
        Polynomial summand = new Polynomial(variable, summandCoefficients).multiply(bounds.getDenominator());
        // For a constant or fraction the added term is negated; for a negated a it already has
        // the right sign.
        if (!negated) {
            summand = divideByX(summand);
        }
        return new RationalFunction(numerator.add(summand), denominator);
    }
}
