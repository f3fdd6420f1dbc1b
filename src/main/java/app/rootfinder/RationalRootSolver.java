/*
 * Holds an integer polynomial together with its rational roots, which the constructor finds once
 * using the rational root theorem. The public constructor keeps every rational root, while the
 * protected one can keep only integer roots. The Article methods render the task statement, a
 * solution that lists the polynomial and its candidates, and the result, using RationalRootLatex
 * for the formatting.
 */
package app.rootfinder;

import com.google.common.base.Preconditions;

import app.article.Article;
import app.article.Exercise;
import app.article.Problem;

import app.equation.RationalRootLatex;

import app.util.NumberTheory;

import algebra.Fraction;
import algebra.Polynomial;

import render.notation.set.LocaleManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public class RationalRootSolver implements Problem {
    private final Polynomial polynomial;
    /**
     * Distinct roots in the order the HashSet yields them, which is not sorted; getRoots returns
     * this same array.
     */
    private final Fraction[] roots;

    public RationalRootSolver(Polynomial polynomial) {
        this.polynomial = (Polynomial) Preconditions.checkNotNull(polynomial);
        this.roots = this.findRationalRoots(false);
    }

    // Tests every candidate p/q, p dividing the lowest nonzero coefficient and q dividing the leading
    // coefficient; 0 is a root when the constant term is 0.
    private Fraction[] findRationalRoots(boolean ignoreDenominators) {
        // Candidates are reduced before testing, so pairs like 2/2 and 1/1 share one form and the
        // set stores that root once.
        HashSet<Fraction> foundRoots = new HashSet();
        int degree = this.polynomial.getDegree();
        // The lowest nonzero coefficient matters when the constant term is 0. For x^3 - x the
        // numerators come from the coefficient -1 of x, and the root 0 is added separately.
        int lowest = RationalRootLatex.lowestIndex(this.polynomial);
        int constantCoefficient = this.polynomial.getCoefficient(lowest);
        if (lowest > 0) {
            foundRoots.add((new Fraction(0, 1)).reduce());
        }
        int leadingCoefficient = this.polynomial.getCoefficient(degree);
        ArrayList possibleENumerators = new ArrayList();
        // Divisors are taken of absolute values, and the sign enters only through the plus and
        // minus numerators.
        int[] possibleDenominators = NumberTheory.divisors(Math.abs(leadingCoefficient));
        int[] possibleNumerators = NumberTheory.divisors(Math.abs(constantCoefficient));
        int[] numeratorDivisors = possibleNumerators;
        int num = possibleNumerators.length;

        int i;
        for(i = 0; i < num; ++i) {
            int v = numeratorDivisors[i];
            possibleENumerators.add(v);
            possibleENumerators.add(-v);
        }

        Iterator iterator = possibleENumerators.iterator();

        while(iterator.hasNext()) {
            i = (Integer)iterator.next();
            int[] denominators = possibleDenominators;
            int denominatorCount = possibleDenominators.length;

            // Example: for 3x^3 - 2x^2 - 7x - 2 the numerators are ±1 and ±2 and the denominators
            // are 1 and 3. Of the resulting candidates, -1, 2 and -1/3 pass.
            for(int index = 0; index < denominatorCount; ++index) {
                int q = denominators[index];
                Fraction candidate = (new Fraction(i, q)).reduce();
                // A candidate counts as a root when the exact fractional value has numerator 0.
                // With ignoreDenominators set, roots that do not reduce to an integer are dropped.
                if (this.polynomial.evaluateAt(candidate).getNumerator() == 0 && (!ignoreDenominators || candidate.getDenominator() == 1)) {
                    foundRoots.add(candidate);
                }
            }
        }

        return (Fraction[])foundRoots.toArray(new Fraction[0]);
    }

    @Override
    public Exercise getExercise() {
        return new RationalRootExample();
    }

    @Override
    public Article getSolution() {
        Article.ArticleBuilder solutionBuilder = new Article.ArticleBuilder();
        solutionBuilder.addTextId("solution_rational_root_theorem_text_1");
        solutionBuilder.addText(RationalRootLatex.formatPolynomial(this.polynomial, false));
        solutionBuilder.addTextId("solution_rational_root_theorem_text_2");
        solutionBuilder.addText(RationalRootLatex.formatCandidates(this.polynomial, false));
        return solutionBuilder.build();
    }

    /**
     * The function symbol comes from the current locale's symbol set, followed by (x) = and the
     * polynomial.
     */
    public String getFormulaText() {
        String functionName = LocaleManager.getInstance().getSymbols().pSymbol();
        return functionName + "(x) = " + this.polynomial.toLatex();
    }

    public int getRootCount() {
        return this.roots.length;
    }

    public Polynomial getPolynomial() {
        return this.polynomial;
    }

    public Fraction[] getRoots() {
        return this.roots;
    }

    @Override
    public Article getOrder() {
        Article.ArticleBuilder orderBuilder = new Article.ArticleBuilder();
        orderBuilder.addTextId("order_rational_root_theorem");
        orderBuilder.addText(this.getFormulaText());
        return orderBuilder.build();
    }

    @Override
    public Article getResult() {
        Article.ArticleBuilder resultBuilder = new Article.ArticleBuilder();
        // With no rational roots, the result states the empty solution set instead of a root list.
        if (this.getRootCount() == 0) {
            resultBuilder.addTextId("result_comment_rational_root_theorem_no_roots");
            resultBuilder.addText("x \\in \\emptyset");
        } else {
            resultBuilder.addText(RationalRootLatex.formatRoots(this.roots));
        }

        return resultBuilder.build();
    }

    /**
     * With ignoreDenominators true only integer roots are kept, so getRootCount and getResult can
     * see fewer roots than the public constructor finds.
     */
    protected RationalRootSolver(Polynomial polynomial, boolean ignoreDenominators) {
        this.polynomial = (Polynomial) Preconditions.checkNotNull(polynomial);
        this.roots = this.findRationalRoots(ignoreDenominators);
    }
}
