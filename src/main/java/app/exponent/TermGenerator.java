/*
 * Rewrites a single monomial into an equal compound expression, with each public method applying
 * one exponent rule. The rules are scaling the exponent, a quotient of powers, multiplying and
 * dividing the base by a factor, a product of powers, factoring the base, and a power of a power.
 * Random choices come from RandomUtils and stay within coefficientBound and exponentBound, which
 * the constructor requires to be positive. generateSplit dispatches on the exponent to the
 * protected split helpers, which build the outer exponent with factorPower or randomTerm.
 */
package app.exponent;

import com.google.common.base.Preconditions;
import com.google.common.primitives.Ints;

import app.util.NumberTheory;
import app.util.RandomUtils;

import expression.Division;
import expression.Exponentiation;
import expression.Monomial;
import expression.Product;
import expression.ProductOfBases;
import expression.RadicalDivision;
import expression.ScalarMultiple;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Generates complex expressions from simple ones.
 */
public class TermGenerator {

    /**
     * Weights indexed by part count. Indices 0 and 1 are never drawn, so splits produce 2, 3 or 4
     * parts in the ratio 15 to 4 to 1.
     */
    private final static int[] partCountWeights = new int[] { 0, 0, 15, 4, 1 };

    /**
     * Bound for absolute value of generated terms' coefficients.
     */
    protected int coefficientBound;

    /**
     * Bound for absolute value of generated terms' exponents.
     */
    protected int exponentBound;

    public TermGenerator(int coefficientBound, int exponentBound) {
        super();

        Preconditions.checkArgument(coefficientBound > 0, "Absolute value must be greater "
                + "than zero");
        Preconditions.checkArgument(exponentBound > 0, "Absolute value must be greater "
                + "than zero");

        this.coefficientBound = coefficientBound;
        this.exponentBound = exponentBound;
    }

    private int randomSign() {
        boolean positive = RandomUtils.nextBoolean();

        return positive ? 1 : -1;
    }

    /**
     * Splits the exponent of term into two factors.
     */
    public ScalarMultiple splitDivision(Monomial term) {
        int coefficient, remainderExponent;

        int exponent = term.getExponent();

        // For a nonzero exponent, this keeps drawing until the nonzero coefficient divides it,
        // which is when their lcm equals the exponent's absolute value. Both 1 and -1 always
        // qualify. For exponent 12 and coefficient -3 the lcm is 12 and the remainder exponent is
        // -4, and -3 times -4 gives back 12.
        if (exponent != 0) {
            while (true) {
                coefficient = randomExponent();

                if (coefficient == 0) {
                    continue;
                }

                int lcm = NumberTheory.lcm(Math.abs(coefficient), Math.abs(exponent));

                if (lcm == Math.abs(exponent)) {
                    remainderExponent = exponent / coefficient;
                    break;
                }
            }
        }
        else {
            // A zero exponent is kept because either the coefficient or the remainder exponent is
            // 0, so their product is 0.
            coefficient = randomExponent();

            // With a zero coefficient the remainder exponent may be anything
            remainderExponent = coefficient == 0 ? randomExponent() : 0;
        }

        Monomial remainder =
                new Monomial(null, term.getBase(), remainderExponent);

        return new ScalarMultiple(null, remainder, coefficient);
    }

    /**
     * Writes term as a quotient of two powers of the same base.
     */
    public Division splitSum(Monomial term) {
        int exponent1 = term.getExponent();

        // Bounds k so that both k and exponent plus k stay within exponentBound in absolute value.
        // With bound 20 and exponent 15, k lies in -20 to 5, so numerator exponents run from -5 to
        // 20.
        int minExponent2 = Math.max(-exponentBound, -exponentBound - exponent1);
        int maxExponent2 = Math.min(exponentBound, exponentBound - exponent1);

        int exponent2 = RandomUtils.randomInRange(minExponent2, maxExponent2);

        int numMonomialExp = exponent1 + exponent2;
        int denMonomialExp = exponent2;

        Monomial numerator =
                new Monomial(null, term.getBase(), numMonomialExp);
        Monomial denominator =
                new Monomial(null, term.getBase(), denMonomialExp);

        return new Division(null, numerator, denominator);
    }

    /**
     * Multiplies the base by a factor and divides by the same factor.
     */
    public RadicalDivision splitProduct(Monomial term) {
        int factor;
        int base = term.getBase();

        if (base == 0) {
            while (true) {
                factor = randomCoefficient();

                if (factor != 0) {
                    break;
                }
            }
        }
        else if (coefficientBound / Math.abs(base) < 2) {
            // When the absolute base is more than half the bound, no factor of 2 or more fits, so
            // only the sign changes.
            factor = randomSign();
        }
        else {
            // Caps the factor so that base times factor stays within coefficientBound. With bound
            // 20 and base -3, the factor is 2 to 6 with a random sign, so the numerator base is at
            // most 18 in absolute value.
            factor =
                    RandomUtils.randomInRange(2, coefficientBound / Math.abs(base));
            factor *= randomSign();
        }

        Monomial numerator =
                new Monomial(null, base * factor, term.getExponent());
        Monomial denominator =
                new Monomial(null, factor, term.getExponent());

        return new RadicalDivision(null, numerator, denominator);
    }

    /**
     * Splits term into a product of additional terms with the same base.
     * 
     * @param term
     */
    public Product splitIntoParts(Monomial term) {
        int numParts = RandomUtils.weightedIndex(partCountWeights);

        List<ExpressionNode> parts = new ArrayList<>();

        int partExponent, runningSum = 0;

        for (int i = 0; i < numParts; i++) {
            if (i == numParts - 1) {
                // The last part takes whatever is left, so all part exponents sum to the term's
                // exponent.
                partExponent = term.getExponent() - runningSum;
            }
            else {
                // Ensure residue does not exceed bound
                while (true) {
                    partExponent = randomExponent();

                    // The residue is what later parts must still cover, and keeping it within
                    // exponentBound keeps the last part in bound. For exponent 5 with three parts,
                    // draws of 12 and -20 leave residues 7 and 13, and the last part gets 13.
                    int residue = Math.abs(term.getExponent() - partExponent -
                            runningSum);
                    if (residue <= exponentBound) {
                        break;
                    }
                }

                runningSum += partExponent;
            }

            Monomial part = new Monomial(null, term.getBase(), partExponent);

            parts.add(part);
        }

        return new Product(null, parts);
    }

    /**
     * Breaks coefficient into multiple factors such that their product yields
     * coefficient. If the coefficient is negative, a randomly chosen factor is
     * negated.
     * 
     * @param term
     */
    public ProductOfBases factorCoefficient(Monomial term) {
        int coefficient = Math.abs(term.getBase());

        List<ExpressionNode> factors = new ArrayList<>();

        // Absolute bases 0 and 1 are their own products, so 2 to 4 copies of the term are used.
        if (coefficient == 0 || coefficient == 1) {
            int numFactors = RandomUtils.weightedIndex(partCountWeights);

            for (int i = 0; i < numFactors; i++) {
                factors.add(new Monomial(null, coefficient, term.getExponent()));
            }
        }
        else if (NumberTheory.isPrime(coefficient)) {
            // A prime has no split into smaller factors, so it is paired with a factor of 1.
            factors.add(new Monomial(null, Math.abs(term.getBase()),
                    term.getExponent()));
            factors.add(new Monomial(null, 1, term.getExponent()));
        }
        else {
            int[] primeFactors = NumberTheory.primeFactors(coefficient);

            List<Integer> factorList = Ints.asList(primeFactors);

            Collections.shuffle(factorList);

            // Each part starts with one prime, and the remaining primes are multiplied into random
            // parts, so the product of the parts equals the product of all listed primes. If 12
            // shuffles to 3, 2, 2 with two parts, the parts start as 3 and 2, and the last 2 turns
            // them into 6 and 2 or into 3 and 4.
            int numParts = RandomUtils.randomInRange(2, primeFactors.length);

            int[] parts = new int[numParts];

            // Initialize each part with one prime factor
            for (int i = 0; i < numParts; i++) {
                parts[i] = factorList.get(i);
            }

            // Multiply parts by randomly chosen prime factors
            for (int i = numParts; i < factorList.size(); i++) {
                int index = RandomUtils.randomIndex(numParts);

                parts[index] *= factorList.get(i);
            }

            for (int i = 0; i < numParts; i++) {
                factors.add(new Monomial(null, parts[i], term.getExponent()));
            }
        }

        // Negating exactly one factor restores the sign lost by taking the absolute value.
        if (term.getBase() < 0) {
            int negatedIndex =
                    RandomUtils.randomIndex(factors.size());

            Monomial toNegate = (Monomial) factors.get(negatedIndex);

            factors.set(negatedIndex, new Monomial(null,
                    -toNegate.getBase(), toNegate.getExponent()));
        }

        return new ProductOfBases(null, factors);
    }

    /**
     * Writes base as a perfect power where possible.
     */
    public Monomial factorPower(int base) {
        Monomial factored;

        if (base == 0 || base == 1) {
            int exponent = RandomUtils.randomInRange(1, exponentBound);

            factored = new Monomial(null, base, exponent);
        }
        else if (base == -1) {
            // Always generate odd exponents for -1
            int exponent =
                    RandomUtils.randomInRange(1, (int) Math.floor(exponentBound
                            / 2d) - 1);
            // Maps k to an odd exponent so that -1 raised to it stays -1. With bound 20, k is
            // drawn from 1 to 9 and the exponent from 3 to 19.
            exponent = 2 * exponent + 1;

            factored = new Monomial(null, -1, exponent);
        }
        else {
            // Maximum possible exponent
            int max =
                    (int) Math.floor(Math.log(Math.abs(base)) / Math.log(2));

            factored = null;

            // Tries the largest exponent first, takes an integer root and checks it exactly.
            // Because the sign is put back on the root, only odd exponents can match a negative
            // base. For 16 the first try, exponent 4, gives 2^4. For -4, exponent 2 fails and
            // exponent 1 gives -4 itself.
            findBaseAndPower: for (int i = max; i >= 1; i--) {
                int factor = (int) Math.pow(Math.abs(base), 1d / i);

                if (base < 0) {
                    factor *= -1;
                }

                if (Math.pow(factor, i) == base) {
                    factored = new Monomial(null, factor, i);
                    break findBaseAndPower;
                }
            }

            if (factored == null) {
                factored = new Monomial(null, base, 1);
            }
        }

        return factored;
    }

    /**
     * Writes monomial as a power whose exponent is itself a power.
     */
    public Exponentiation generateSplit(Monomial monomial) {
        int exponent = monomial.getExponent();

        Exponentiation split;

        // Exponents -1, 0 and 1 get dedicated splits, and every other exponent goes to
        // splitByPrimeFactor.
        switch (exponent) {
            case -1:
                split = splitNegativeExponent(monomial);
                break;
            case 0:
                split = splitZeroExponent(monomial);
                break;
            case 1:
                split = splitPositiveExponent(monomial);
                break;
            default:
                split = splitByPrimeFactor(monomial);
                break;
        }

        return split;
    }

    /**
     * Writes base^-1 in 70 of 100 draws as base^1 raised to an odd power of -1, and otherwise as
     * base^-1 raised to a power of 1.
     */
    protected Exponentiation splitNegativeExponent(Monomial monomial) {
        Monomial expBase, expExponent;

        int[] weights = new int[] { 70, 30 };

        int type = RandomUtils.weightedIndex(weights);

        if (type == 1) {
            expBase = new Monomial(null, monomial.getBase(), -1);
            expExponent = factorPower(1);
        }
        else {
            expBase = new Monomial(null, monomial.getBase(), 1);
            expExponent = factorPower(-1);
        }

        return new Exponentiation(null, expBase, expExponent);
    }

    /**
     * Writes base^1 in 80 of 100 draws as base^-1 raised to an odd power of -1, and otherwise as
     * base^1 raised to a power of 1.
     */
    protected Exponentiation splitPositiveExponent(Monomial monomial) {
        Monomial expBase, expExponent;

        int[] weights = new int[] { 20, 80 };

        int type = RandomUtils.weightedIndex(weights);

        if (type == 1) {
            expBase = new Monomial(null, monomial.getBase(), -1);
            expExponent = factorPower(-1);
        }
        else {
            expBase = new Monomial(null, monomial.getBase(), 1);
            expExponent = factorPower(1);
        }

        return new Exponentiation(null, expBase, expExponent);
    }

    /**
     * Writes base^0 in 30 of 100 draws as base^0 raised to a random term. Otherwise it raises base
     * to a random exponent to 0 to a positive power, and that power is 0.
     */
    protected Exponentiation splitZeroExponent(Monomial monomial) {
        Exponentiation split;

        int[] weights = new int[] { 70, 30 };

        int type = RandomUtils.weightedIndex(weights);

        if (type == 1) {
            Monomial expBase = new Monomial(null, monomial.getBase(), 0);
            Monomial expExponent = randomTerm();

            split = new Exponentiation(null, expBase, expExponent);
        }
        else {
            Monomial expBase =
                    new Monomial(null, monomial.getBase(), randomExponent());
            Monomial expExponent = new Monomial(null, 0, randomPositiveExponent());

            split = new Exponentiation(null, expBase, expExponent);
        }

        return split;
    }

    /**
     * Uses the most frequent prime factor of the exponent as the exponent's
     * base.
     */
    protected Exponentiation splitByPrimeFactor(Monomial monomial) {
        // Finds the longest run of equal adjacent primes in the factor list, and the >= test makes
        // ties go to the later run. If 72 is listed as 2, 2, 2, 3, 3, the run of three 2s wins,
        // the outer exponent is 2^3 = 8 and the inner exponent is 72 / 8 = 9.
        int[] factors =
                NumberTheory.primeFactors(Math.abs(monomial.getExponent()));

        int maxFreqPrime = factors[0];
        int maxFreq = 1;
        int prevPrime = maxFreqPrime;
        int freq = 1;

        for (int i = 1; i < factors.length; i++) {
            int prime = factors[i];

            if (prime == prevPrime) {
                freq++;
            }
            else {
                freq = 1;
                prevPrime = prime;
            }

            if (freq >= maxFreq) {
                maxFreqPrime = prevPrime;
                maxFreq = freq;
            }
        }

        Monomial expExponent = new Monomial(null, maxFreqPrime, maxFreq);

        // inverse() gives the outer exponent's integer value, which divides the exponent because
        // it is built from the exponent's own prime factors.
        int expBaseExp = monomial.getExponent() / expExponent.inverse();

        Monomial expBase =
                new Monomial(null, monomial.getBase(), expBaseExp);

        return new Exponentiation(null, expBase, expExponent);
    }

    protected int randomCoefficient() {
        return RandomUtils.randomInRange(-coefficientBound, coefficientBound);
    }

    protected int randomExponent() {
        return RandomUtils.randomInRange(-exponentBound, exponentBound);
    }

    protected Monomial randomTerm() {
        Monomial randTerm;

        // Retries until the term is invertible and its value from inverse() lies within
        // exponentBound in absolute value, since splitZeroExponent uses it as an outer exponent.
        while (true) {
            int coefficient = randomCoefficient();
            int exponent = randomPositiveExponent();

            randTerm = new Monomial(null, coefficient, exponent);

            // Verify Monomial is invertible and not too large
            if (randTerm.isInvertible() && Math.abs(randTerm.inverse()) <= exponentBound) {
                break;
            }
        }

        return randTerm;
    }

    protected int randomPositiveExponent() {
        return RandomUtils.randomInRange(1, exponentBound);
    }

}
