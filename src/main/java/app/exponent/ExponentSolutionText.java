/*
 * Renders exponent problems as text. The problem is the root expression's LaTeX followed by a
 * question mark, and the answer pairs the root term's LaTeX with its value from inverse(). The
 * solution is an aligned chain of simplification steps that ends in that value.
 */
package app.exponent;

import app.article.ExerciseSet;
import app.article.Problem;

import expression.Monomial;

import latex.AlignChainBuilder;

import math.expression.Expression;

public class ExponentSolutionText implements ExerciseSet {

    @Override
    public String formatSolution(Problem problem) {
        ExponentProblem exprProblem =
                (ExponentProblem) problem;

        AlignChainBuilder solutionBuilder = new AlignChainBuilder();

        // Works on the copy from getLeafNode, so the tree being simplified is not the stored root.
        // The loop ends only once simplify yields a leaf.
        ExpressionNode current = exprProblem.getLeafNode();

        Expression formula = current.getLabel();

        solutionBuilder.addLine(formula.toLatex());

        while (!current.isLeaf()) {
            current = current.simplify();
            formula = current.getLabel();

            solutionBuilder.addLine(formula.toLatex());
        }

        Monomial term = current.getTerm();

        String text = String.valueOf(term.inverse());

        solutionBuilder.addLine(text);

        return solutionBuilder.build();
    }

    @Override
    public String formatProblem(Problem problem) {
        ExponentProblem exprProblem =
                (ExponentProblem) problem;

        String text = exprProblem.getRoot().getLabel().toLatex();

        return text + " = ? ";
    }

    @Override
    public String formatAnswer(Problem problem) {
        ExponentProblem exprProblem =
                (ExponentProblem) problem;

        Monomial term = exprProblem.getRoot().getTerm();

        String text = "" + term.getLabel().toLatex();
        text += " = ";
        text += term.inverse();

        return text;
    }

}
