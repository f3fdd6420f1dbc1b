/*
 * Generates random LannerexFunction problems by drawing rational functions from the inherited
 * degreeBounds until both asymptote coefficients are plain Constant instances.
 */
package lannerex;

import com.google.common.base.Preconditions;

import app.article.GeneratorSettings;
import app.article.Problem;
import app.article.ProblemGenerator;

import algebra.RationalFunction;

import asymptote.AsymptoteCalculator;
import asymptote.DegreeRelation;
import asymptote.ProblemKey;

import math.expression.Constant;

public class LannerexGenerator extends AsymptoteCalculator implements ProblemGenerator {
    /**
     * Builds a throwaway LannerexFunction only to test whether a and b both come back as Constant,
     * rejecting fractions and negated forms.
     */
    private boolean hasRationalLannerex(RationalFunction bounds) {
        LannerexFunction lannerexFunction = new LannerexFunction(bounds);
        return (lannerexFunction.getLeadingRatio() instanceof Constant) && (lannerexFunction.getRemainderRatio() instanceof Constant);
    }

    @Override // app.article.ProblemGenerator
    public Problem generate(GeneratorSettings settings) {
        RationalFunction bounds;
        // The degree relation and degree are drawn once, so every retry keeps them and only the
        // coefficients change.
        ProblemKey key = (ProblemKey) Preconditions.checkNotNull(settings);
        DegreeRelation relation = (DegreeRelation) key.getProblem().randomValue();
        int degree = key.getRange().randomValue();
        // retry until both asymptote coefficients come out as plain constants
        do {
            bounds = degreeBounds(relation, degree);
        } while (!hasRationalLannerex(bounds));
        return new LannerexFunction(bounds);
    }

    @Override // asymptote.AsymptoteCalculator
    protected char getVariable() {
        return 'x';
    }
}
