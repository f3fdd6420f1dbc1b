/*
 * Builds random exponent problems by rewriting one monomial into an equal compound expression and
 * then growing that tree. generate draws a complexity from the options, picks a random base
 * monomial and expands it once with buildExpression. For each further round it picks a random leaf
 * and splices in an expansion of that leaf. buildExpression picks among the six TermGenerator
 * strategies, with weights tuned to the base and exponent of the term being rewritten.
 */
package app.exponent;

import com.google.common.base.Preconditions;

import app.article.GeneratorSettings;
import app.article.Options;
import app.article.ProblemGenerator;
import app.util.NumberTheory;
import app.util.RandomUtils;

import tree.Node;

import expression.Monomial;

import java.util.ArrayList;
import java.util.List;

/**
 * Generator for exponent problems.
 */
public class ExponentProblemGenerator implements ProblemGenerator {

    /**
     * Both bounds of 20 apply to every strategy call this generator makes.
     */
    private TermGenerator termGenerator = new TermGenerator(20, 20);

    /**
     * Method receives an exponent term and returns some manipulation of the
     * term that is equal to the original expression. If no manipulation is
     * possible, method returns a null pointer.
     * 
     * @param term
     * @return actual manipulation
     */
    private ExpressionNode buildExpression(Monomial term) {
        // Index i selects strategy i in the switch below, and the checks that follow zero out some
        // strategies and scale others. For base 12 with exponent 6, the weights end as 64, 64, 16,
        // 0, 16, 64.
        int[] weights = new int[] { 16, 16, 16, 16, 16, 16 };

        if (term.getBase() == 0) {
            weights[2] = 0;
            weights[4] = 0;
            weights[5] *= 4;
        }

        if (Math.abs(term.getBase()) == 1) {
            weights[4] = 0;
            weights[5] /= 4;
        }

        if (Math.abs(term.getBase()) > 10) {
            weights[3] = 0;
        }

        if (NumberTheory.isPrime(Math.abs(term.getBase()))) {
            weights[5] = 0;
        }
        else {
            weights[5] *= 4;
        }

        if (term.getExponent() == 0) {
            weights[0] = 0;
            weights[1] = 0;
        }

        if (Math.abs(term.getExponent()) == 1) {
            weights[0] = 0;
            weights[1] = 0;
        }

        // A prime exponent makes the two exponent splits four times rarer, and a composite one
        // makes them four times likelier.
        if (NumberTheory.isPrime(Math.abs(term.getExponent()))) {
            weights[0] /= 4;
            weights[1] /= 4;
        }
        else {
            weights[0] *= 4;
            weights[1] *= 4;
        }

        int type = RandomUtils.weightedIndex(weights);

        switch (type) {
            case 0:
                return termGenerator.splitDivision(term);
            case 1:
                return termGenerator.generateSplit(term);
            case 2:
                return termGenerator.splitSum(term);
            case 3:
                return termGenerator.splitProduct(term);
            case 4:
                return termGenerator.splitIntoParts(term);
            case 5:
                return termGenerator.factorCoefficient(term);

        }

        // Reached only if weightedIndex returns an index outside 0 to 5.
        return null;
    }

    private Monomial randomBase() {
        Monomial base;

        // Retries until the coefficient is neither 0 nor 1 and isInvertible accepts the monomial.
        while (true) {
            int baseCoeff = RandomUtils.randomInRange(-20, 20);

            if (baseCoeff == 0 || baseCoeff == 1) {
                continue;
            }

            int baseExp = RandomUtils.randomInRange(0, 20);

            base = new Monomial(null, baseCoeff, baseExp);

            if (base.isInvertible()) {
                break;
            }
        }
        
        return base;
    }

    /**
     * 
     * @param parent tree
     * @return random leaf node
     */
    private Monomial pickRandomLeaf(ExpressionNode parent) {
        List<ExpressionNode> descendants = parent.getDescendants();

        List<Node> leafNodes = new ArrayList<>();

        for (Node descendant : descendants) {
            if (descendant.isLeaf()) {
                leafNodes.add(descendant);
            }
        }

        // Every leaf of the tree must be a Monomial, or this cast fails.
        return (Monomial) RandomUtils.pickRandomItem(leafNodes);
    }

    @Override
    public ExponentProblem generate(GeneratorSettings settings) {
        Options options = (Options) Preconditions.checkNotNull(settings);

        // The complexity is the total number of expansion rounds, so a complexity of 1 runs only
        // the first expansion.
        int complexity = options.getRange().randomValue();

        Monomial base = randomBase();

        ExpressionNode expression = buildExpression(base);

        for (int i = 0; i < complexity - 1; i++) {
            Monomial leaf = pickRandomLeaf(expression);

            ExpressionNode child = buildExpression(leaf);

            // Replacement happens inside the tree, so the root held in expression stays valid. A
            // leaf without a parent is left as it is, and that round adds nothing.
            if (leaf.getParent() != null) {
                ExpressionNode parentNode = (ExpressionNode) leaf.getParent();
                parentNode.replaceChild(leaf, child);
            }
        }

        return new ExponentProblem(expression);
    }

}
