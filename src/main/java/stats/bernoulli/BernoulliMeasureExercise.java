/*
 * Models one binomial exercise: how likely exactly a given number of successes is in a given
 * number of independent trials. The variant and threshold fix the single-trial probability p in
 * getProbability, and complement derives q = 1 - p. getSolution chains three blocks: the p and q
 * derivation, the general formula, and a step-by-step LaTeX evaluation. getResult computes the
 * same final reduced fraction directly, and getOrder fills the variant's task text with the three
 * numbers.
 */
package stats.bernoulli;

import static com.google.common.base.Preconditions.checkArgument;
import static com.google.common.base.Preconditions.checkNotNull;
import static latex.Latex.binomial;
import static latex.Latex.factorial;
import static latex.Latex.fraction;
import static latex.Latex.parenthesize;
import static latex.Latex.strikeThrough;
import static latex.Latex.subscript;

import app.article.Article;
import app.article.Exercise;
import app.article.Problem;

import algebra.Binomial;
import algebra.Fraction;

import app.util.NumberTheory;

import latex.AlignChainBuilder;

import java.util.ArrayList;

public class BernoulliMeasureExercise implements Problem {

    /**
     * Chooses how getProbability turns threshold into p, and which order key getOrder uses.
     */
    private final BernoulliVariant variant;

    /**
     * Number of trials n, passed as the first argument of the Binomial.
     */
    private final int trials;

    /**
     * Required successes k; BernoulliMeasureGenerator keeps this no larger than trials.
     */
    private final int successes;

    /**
     * Feeds p only for ROLL_AT_LEAST_X, as the lowest winning face, and for KINDER_SURPRISE, as a
     * denominator; the other variants ignore it in getProbability.
     */
    private final int threshold;

    public BernoulliMeasureExercise(
            BernoulliVariant variant, int trials,
            int successes, int threshold) {
        // Only ROLL_AT_LEAST_X and KINDER_SURPRISE are range-checked. ROLL_AT_LEAST_X needs 1..6
        // so that 7 - threshold counts between 1 and 6 faces. KINDER_SURPRISE needs a positive
        // value so that 1/threshold has a nonzero denominator.
        switch (variant) {
            case ROLL_AT_LEAST_X:
                checkArgument(threshold <= 6);
                checkArgument(threshold > 0);
                // falls through: both variants need a positive threshold
            case KINDER_SURPRISE:
                checkArgument(threshold > 0);
            default:
                break;
        }
        this.variant = checkNotNull(variant);
        this.trials = trials;
        this.successes = successes;
        this.threshold = threshold;
    }

    /**
     * Builds the aligned chain of equalities from P(S_n = k) down to a reduced fraction. It
     * expands the binomial as factorials, cancels the lower factorial against the upper one,
     * raises p and q to their powers, multiplies numerators and denominators, and reduces. Example
     * with upper 4, lower 2 and p = 1/2: the factors are 3 and 4, 12/2! reduces to 6/1, both
     * powers are 1/4, the products give 6/16, and the last line shows 3/8.
     */
    private String buildMeasureSolution() {
        AlignChainBuilder chain = new AlignChainBuilder();
        Fraction p = getProbability().reduce();
        Fraction q = complement(p);
        Binomial binomial = getBinomial();
        chain.addLine("P" + parenthesize(
                subscript("S", String.valueOf(trials)) +
                        " = " + successes));
        // This line leaves the q exponent as the unevaluated difference; the next line shows it
        // computed.
        String probabilityLatex = binomial.format() + " \\cdot " + parenthesize(
                p.toLatex()) + "^" + successes + " \\cdot " + parenthesize(
                q.toLatex()) + "^" + parenthesize(trials + "-" + successes);
        chain.addLine(probabilityLatex);
        String factorialLatex = fraction(
                factorial(binomial.getUpper()),
                factorial(binomial.getLower()) + " \\cdot " +
                        parenthesize(binomial.getUpper() +
                                " - " + binomial.getLower()) + "!") + " \\cdot "
                + parenthesize(p.toLatex()) + "^" + successes + " \\cdot "
                + parenthesize(q.toLatex()) + "^" + (trials - successes);
        chain.addLine(factorialLatex);
        ArrayList<Integer> factors = new ArrayList<>();
        // Collects lower+1..upper, the factors of upper! left once lower! is cancelled. The list
        // is empty when lower equals upper, which leaves the product below at 1.
        for (int i = binomial.getLower() + 1; i <= binomial.getUpper(); i++) {
            factors.add(i);
        }
        StringBuilder factorsLatex = new StringBuilder();
        for (int factor : factors) {
            factorsLatex.append(" \\cdot ").append(factor);
        }
        String cancelledPowerLatex = fraction(
                strikeThrough(factorial(binomial.getLower())) + factorsLatex,
                strikeThrough(factorial(binomial.getLower())) + " \\cdot " +
                        factorial(binomial.getUpper() - binomial.getLower())) + " \\cdot "
                + p.pow(successes).toLatex() + " \\cdot " + q.pow(trials - successes).toLatex();
        chain.addLine(cancelledPowerLatex);
        Integer cancelledFactorials = 1;
        for (Integer factor : factors) {
            cancelledFactorials *= factor;
        }
        // The remaining factor product over (upper - lower)! equals the binomial coefficient
        // before reduction.
        String distributedPowersFactorialsLatex = fraction(
                String.valueOf(cancelledFactorials),
                String.valueOf(NumberTheory.factorial(binomial.getUpper() - binomial.getLower()))) + " \\cdot "
                + p.pow(successes).toLatex() + " \\cdot " + q.pow(trials - successes).toLatex();
        chain.addLine(distributedPowersFactorialsLatex);
        Fraction cancelledFactorialFraction = new Fraction(
                cancelledFactorials,
                NumberTheory.factorial(binomial.getUpper() - binomial.getLower())).reduce();
        Fraction distributedPowers = p.pow(successes).reduce();
        Fraction distributedComplementPowers = q.pow(trials - successes).reduce();
        chain.addLine(cancelledFactorialFraction.reduce().toLatex() + " \\cdot " + distributedPowers.toLatex() + " \\cdot " + distributedComplementPowers.toLatex());
        String decimalMeasureFractionLatex = fraction(
                String.valueOf(cancelledFactorialFraction.getNumerator()) + " \\cdot " + String.valueOf(distributedPowers.getNumerator()) + " \\cdot " + String.valueOf(distributedComplementPowers.getNumerator()),
                String.valueOf(cancelledFactorialFraction.getDenominator()) + " \\cdot " + String.valueOf(distributedPowers.getDenominator()) + " \\cdot " + String.valueOf(distributedComplementPowers.getDenominator()));
        chain.addLine(decimalMeasureFractionLatex);
        // The products are taken from the already reduced parts so that the shown fraction matches
        // the line before it; the combined fraction is reduced once more at the end.
        Integer decimalFactorsNumeratorProduct = cancelledFactorialFraction.getNumerator()
                * distributedPowers.getNumerator() * distributedComplementPowers.getNumerator();
        Integer decimalFactorsDenominatorProduct = cancelledFactorialFraction.getDenominator()
                * distributedPowers.getDenominator() * distributedComplementPowers.getDenominator();
        String decimalMeasureLatex = fraction(
                String.valueOf(decimalFactorsNumeratorProduct),
                String.valueOf(decimalFactorsDenominatorProduct));
        chain.addLine(decimalMeasureLatex);
        String reducedMeasureLatex = new Fraction(
                decimalFactorsNumeratorProduct, decimalFactorsDenominatorProduct
        ).reduce().toLatex();
        chain.addLine(reducedMeasureLatex);
        return chain.build();
    }

    /**
     * Static and free of instance data; BernoulliMeasureModule's tutorial reuses it to show the
     * symbolic formula.
     */
    public static String buildFormulaSolution() {
        String formulaSolutionLatex = "P" + parenthesize(
                subscript("S", "n") + " = k") + " = ";
        formulaSolutionLatex += binomial("n", "k") + " \\cdot ";
        formulaSolutionLatex += "p^k" + " \\cdot ";
        formulaSolutionLatex += "q^" + parenthesize("n-k");
        return formulaSolutionLatex;
    }

    /**
     * Shows p as built, then its reduced form only if it differs, then q = 1 - p, with a LaTeX
     * line break after each. Example: ROLL_AT_LEAST_X with threshold 3 gives p = 4/6 = 2/3 and q =
     * 1 - 2/3 = 1/3.
     */
    private String buildProbabilitySolution() {
        Fraction p = getProbability();
        String probabilityLatex = "p = " + p.toLatex();
        if (p.isReducible()) {
            p = p.reduce();
            probabilityLatex += " = " + p.toLatex();
        }
        probabilityLatex += " \\\\ ";
        probabilityLatex += "q = 1 - p = 1 - "
                + p.toLatex() + " = " + complement(p).toLatex();
        probabilityLatex += " \\\\ ";
        return probabilityLatex;
    }

    /**
     * Computes 1 - p by adding the negated numerator over the same denominator to 1/1. getResult
     * reduces the result further, while buildMeasureSolution uses it as returned.
     */
    private Fraction complement(Fraction p) {
        return new Fraction(1, 1).add(new Fraction(-p.getNumerator(), p.getDenominator()));
    }

    @Override
    public Exercise getExercise() {
        return new BernoulliMeasureModule();
    }

    @Override
    public Article getSolution() {
        Article.ArticleBuilder builder = new Article.ArticleBuilder();
        // The text ids alternate with the three LaTeX blocks: the p and q derivation, the general
        // formula, then the worked evaluation.
        builder.addTextId("solution_bernoulli_measure_text_1")
                .addText(buildProbabilitySolution())
                .addTextId("solution_bernoulli_measure_text_2")
                .addText(buildFormulaSolution())
                .addTextId("solution_bernoulli_measure_text_3")
                .addText(buildMeasureSolution());
        return builder.build();
    }

    /**
     * Built with trials first and successes second; both buildMeasureSolution and getResult use
     * it.
     */
    public Binomial getBinomial() {
        return new Binomial(trials, successes);
    }

    @Override
    public Article getOrder() {
        Article.ArticleBuilder builder = new Article.ArticleBuilder();
        // The order text is chosen by variant and receives trials, successes and threshold in that
        // order.
        builder.addTextId(variant.orderKey(),
                trials, successes, threshold);
        return builder.build();
    }

    @Override
    public Article getResult() {
        // Computes binomial value * p^k * q^(n-k) as one fraction, with only the numerator
        // carrying the integer binomial value. Example: 4 trials, 2 successes and p = 1/2 give 6 *
        // 1 * 1 over 4 * 4 = 6/16, reduced to 3/8.
        Article.ArticleBuilder builder = new Article.ArticleBuilder();
        Fraction p = getProbability().reduce();
        Fraction q = complement(p).reduce();
        Fraction pPow = p.pow(successes);
        Fraction qPow = q.pow(trials - successes);
        int numerator = getBinomial().value() * pPow.getNumerator() * qPow.getNumerator();
        int denominator = pPow.getDenominator() * qPow.getDenominator();
        builder.addText(new Fraction(numerator, denominator).reduce().toLatex());
        return builder.build();
    }

    public int getThreshold() {
        return threshold;
    }

    public int getSuccesses() {
        return successes;
    }

    public int getTrials() {
        return trials;
    }

    public Fraction getProbability() {
        // ROLL_AT_LEAST_X counts the faces from threshold to 6, so threshold 5 gives 2/6.
        // KINDER_SURPRISE gives 1/threshold. ROLL_EXACTLY_X gives 1/6 and both coin variants give
        // 1/2, whatever the threshold.
        switch (variant) {
            case ROLL_AT_LEAST_X:
                return new Fraction(7 - threshold, 6);
            case KINDER_SURPRISE:
                return new Fraction(1, threshold);
            case ROLL_EXACTLY_X:
                return new Fraction(1, 6);
            case TOSS_A_COIN_HEADS:
            case TOSS_A_COIN_TAILS:
                return new Fraction(1, 2);
            // Among the declared constants, only DECK_OF_CARDS reaches this branch; 4/52 reduces
            // to 1/13.
            default:
                return new Fraction(4, 52);
        }
    }

    public BernoulliVariant getVariant() {
        return variant;
    }
}
