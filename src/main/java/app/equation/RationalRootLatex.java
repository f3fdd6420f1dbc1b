package app.equation;

import algebra.Fraction;
import algebra.IntegerSet;
import algebra.Polynomial;

import app.util.NumberTheory;

import latex.Latex;

import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The LaTeX of the rational root theorem's steps: the polynomial with the divisors p of its
 * constant term and q of its leading coefficient, the candidates ±p/q, and the roots found. With
 * ignoreDenominators only q = 1 is taken, which leaves the integer candidates ±p.
 */
public final class RationalRootLatex {
    private RationalRootLatex() {
    }

    // The index of the lowest nonzero coefficient: x = 0 is a root when it is above 0, and the
    // other roots are those of the polynomial divided by x to that power.
    public static int lowestIndex(Polynomial polynomial) {
        int lowest = 0;
        // The loop stops at the degree, so a constant polynomial gives its degree rather than
        // running past the coefficients.
        while (lowest < polynomial.getDegree() && polynomial.getCoefficient(lowest) == 0) {
            ++lowest;
        }
        return lowest;
    }

    // Example: 3x^3 - 2x^2 - 7x - 2 gives p in {1, 2} and q in {1, 3}.
    public static String formatPolynomial(Polynomial polynomial, boolean ignoreDenominators) {
        int degree = polynomial.getDegree();
        int lowest = lowestIndex(polynomial);
        String result = "\\begin{array}{l} " + polynomial.toLatex() + " \\\\ ";
        // p is taken from the lowest nonzero coefficient, not a_0, because 0 has every integer as
        // a divisor and would give no finite set when x = 0 is a root.
        result += "a_{" + lowest + "} = " + polynomial.getCoefficient(lowest) + ", \\ p \\in "
                + new IntegerSet(NumberTheory.divisors(Math.abs(polynomial.getCoefficient(lowest)))).toLatex();
        if (!ignoreDenominators) {
            // Only here is q listed. With ignoreDenominators it is left out, since q is then
            // always 1.
            result += " \\\\ a_{" + degree + "} = " + polynomial.getCoefficient(degree)
                    + ", \\ q \\in "
                    + new IntegerSet(NumberTheory.divisors(Math.abs(polynomial.getCoefficient(degree)))).toLatex();
        }
        return result + " \\end{array}";
    }

    // Each value is written once: 2/2 is the candidate 1 again and is left out.
    public static String formatCandidates(Polynomial polynomial, boolean ignoreDenominators) {
        int[] numerators = NumberTheory.divisors(Math.abs(polynomial.getCoefficient(lowestIndex(polynomial))));
        int[] denominators = ignoreDenominators ? new int[]{1}
                : NumberTheory.divisors(Math.abs(polynomial.getCoefficient(polynomial.getDegree())));
        Set<Fraction> candidates = new LinkedHashSet<>();
        for (int q : denominators) {
            for (int p : numerators) {
                // LinkedHashSet keeps the first-seen order: every p/1 comes first, then p/q for
                // each larger q. Example: p in {1, 2} and q in {1, 3} give ±1, ±2, ±1/3, ±2/3.
                candidates.add(new Fraction(p, q).reduce());
            }
        }
        StringBuilder result = new StringBuilder();
        for (Fraction candidate : candidates) {
            if (result.length() != 0) {
                result.append(", ");
            }
            // Only positive candidates are collected, and the sign is written as \pm.
            result.append("\\pm ").append(formatValue(candidate));
        }
        return result.toString();
    }

    // The roots in ascending order, one line each: x_1 = ..., x_2 = ...
    public static String formatRoots(Fraction[] roots) {
        Fraction[] sorted = roots.clone();
        // The sort works on a copy, so the caller's array keeps its order. Comparing as doubles
        // orders e.g. -1/2 before 1/3.
        Arrays.sort(sorted, Comparator.comparingDouble(
                root -> (double) root.getNumerator() / root.getDenominator()));
        StringBuilder result = new StringBuilder("\\begin{array}{l} ");
        for (int i = 0; i < sorted.length; ++i) {
            if (i != 0) {
                result.append(" \\\\ ");
            }
            // Subscripts count from 1.
            result.append(Latex.subscript("x", String.valueOf(i + 1))).append(" = ")
                    .append(formatValue(sorted[i].reduce()));
        }
        return result.append(" \\end{array}").toString();
    }

    private static String formatValue(Fraction value) {
        // Whole values print as plain integers, e.g. 2 rather than 2/1.
        return value.getDenominator() == 1 ? String.valueOf(value.getNumerator()) : value.toLatex();
    }
}
