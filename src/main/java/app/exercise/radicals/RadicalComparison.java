/*
 * Compares two terms, each either an integer Constant or a Root with a constant radicand and
 * index. Both terms are raised to the least common multiple of their root indices, which turns
 * them into whole numbers that can be compared. The constructor validates the terms and computes
 * that common index once. isLeftGreater, isEqualValue, getRelationSymbol and buildArrayLatex all
 * derive the relation from that index. getSolution writes the result as an Article whose wording
 * depends on how many terms are roots, while getExercise, getOrder and getResult hand off to other
 * classes.
 */
package app.exercise.radicals;

import static com.google.common.base.Preconditions.checkArgument;
import static com.google.common.base.Preconditions.checkNotNull;

import app.article.Article;
import app.article.Exercise;
import app.article.Problem;
import app.article.ProblemFactory;
import app.util.NumberTheory;

import math.expression.Constant;
import math.expression.Expression;
import math.expression.PowerExpression;
import math.expression.Root;

/**
 * Represents a problem of comparing radicals to integers or other radicals.
 */

public class RadicalComparison implements Problem
{

    private final Expression left;
    private final Expression right;
    /**
     * The least common multiple of both root indices, where a plain Constant counts as index 1;
     * for example, a cube root and a square root give 6.
     */
    private final int commonIndex;

    public RadicalComparison(Expression left, Expression right)
    {
        checkNotNull(left);
        checkNotNull(right);
        // Only Constants and Roots over Constants are accepted, and the later casts to Constant
        // depend on this.
        checkArgument(isValidTerm(left));
        checkArgument(isValidTerm(right));
        this.left = left;
        this.right = right;
        this.commonIndex = computeCommonIndex(left, right);
    }

    /**
     * Returns the least common multiple of the root indices of the input expressions.
     *
     * @param left  A rooted expression.
     * @param right A rooted expression.
     * @return The least common multiple of the root indices of the input expressions.
     */
    private int computeCommonIndex(Expression left, Expression right)
    {
        int leftIndex = rootIndexOf(left);
        int rightIndex = rootIndexOf(right);
        // For example, indices 4 and 6 give 12, and a Constant against a square root gives lcm(1,
        // 2) = 2.
        return NumberTheory.lcm(leftIndex, rightIndex);
    }

    /**
     * Returns the term after raising root to the power of commonIndex/index.
     */
    private PowerExpression scaledTerm(int root, int index)
    {
        // The division is exact because commonIndex is a multiple of every index passed in; for
        // example, radicand 3, index 2 and commonIndex 6 give 3 raised to 3.
        return new PowerExpression(root, commonIndex / index);
    }

    /**
     * Returns the index of the root of the expression, if it is a root. If it is not a root,
     * returns 1. An example: index of 6^(1/4) -> 4.
     */
    private int rootIndexOf(Expression expression)
    {
        if (expression instanceof Root)
        {
            Root left = (Root) expression;
            // The cast to Constant holds because isValidTerm admits only Roots with a Constant
            // index; the value is truncated to int.
            return (int) ((Constant) left.getIndex()).getValue();
        }
        else
            return 1;
    }

    private boolean isValidTerm(Expression expression)
    {
        if (expression instanceof Constant)
            return true;

        if (expression instanceof Root)
        {
            Root root = (Root) expression;
            return (root.getRadicand() instanceof Constant && root.getIndex() instanceof Constant);
        }

        return false;
    }

    @Override
    public Exercise getExercise()
    {
        return new RadicalComparisonExercise();
    }

    @Override
    public Article getSolution()
    {
        Article.ArticleBuilder solutionBuilder = new Article.ArticleBuilder();

        boolean leftIsInteger = left instanceof Constant;
        boolean rightIsInteger = right instanceof Constant;

        // Structural equality is checked first, so two identical terms get the equal text and skip
        // the scaling steps.
        if (left.equals(right))
        {
            solutionBuilder.addTextId("solution_comparing_radicals_and_integers_text_equal");
            solutionBuilder.addText(left.toLatex() + " = " + right.toLatex());
        }
        else if (leftIsInteger && rightIsInteger)
        {
            solutionBuilder.addTextId("solution_comparing_radicals_and_integers_text_two_integers");

            // Only a strict > is tested here; any other outcome is written as <.
            String relation = isLeftGreater() ? " > " : " < ";
            solutionBuilder.addText(left.toLatex() + relation + right.toLatex());
        }
        else
        {
            // Two roots and one root get different text ids but the same array of scaling steps.
            if (!leftIsInteger && !rightIsInteger)
                solutionBuilder.addTextId("solution_comparing_radicals_and_integers_text_two_roots");
            else
                solutionBuilder.addTextId("solution_comparing_radicals_and_integers_text_one_root");

            solutionBuilder.addText(buildArrayLatex());
        }

        return solutionBuilder.build();
    }

    public boolean isEqualValue()
    {
        // Compares the evaluated values of the terms rather than their scaled powers.
        return left.evaluate().equals(right.evaluate());
    }

    /**
     * Builds a LaTeX rcl array. The first row holds both terms raised to commonIndex. When both
     * terms are roots, a middle row holds each radicand raised to commonIndex/index. The last row
     * holds the simplified values joined by the relation. For example, cube root of 2 against
     * square root of 3 with commonIndex 6 gives the power row, then 2^2 and 3^3, then 4 < 27.
     */
    protected String buildArrayLatex()
    {
        StringBuilder builder = new StringBuilder();
        builder.append("\\begin{array}{rcl}");

        Expression leftScaled = new PowerExpression(left, commonIndex);
        Expression rightScaled = new PowerExpression(right, commonIndex);
        builder.append(leftScaled.toLatex());
        builder.append(" & & ");
        builder.append(rightScaled.toLatex());
        builder.append(" \\\\ ");

        if (left instanceof Root && right instanceof Root)
        {
            Root leftRoot = (Root) left;
            Root rightRoot = (Root) right;
            int leftIndex = (int) ((Constant) leftRoot.getIndex()).getValue();
            int rightIndex = (int) ((Constant) rightRoot.getIndex()).getValue();
            int leftValue = (int) ((Constant) leftRoot.getRadicand()).getValue();
            int rightValue = (int) ((Constant) rightRoot.getRadicand()).getValue();

            builder.append(scaledTerm(leftValue, leftIndex).toLatex());
            builder.append(" & & ");
            builder.append(scaledTerm(rightValue, rightIndex).toLatex());
            builder.append(" \\\\ ");
        }

        builder.append(leftScaled.simplify().toLatex());
        builder.append(" &");
        // Equality is tested before order so that equal values are not shown as <.
        builder.append(isEqualValue() ? " = " : isLeftGreater() ? " > " : " < ");
        builder.append("& ");
        builder.append(rightScaled.simplify().toLatex());

        builder.append("\\end{array}");
        return builder.toString();
    }

    public String getRelationSymbol()
    {
        // Makes the same choice as the array's last row, padded with spaces so callers can place
        // it directly between two LaTeX terms.
        return isEqualValue()
                ? " = "
                : isLeftGreater()
                ? " > "
                : " < ";
    }

    @Override
    public Article getOrder()
    {
        return ProblemFactory.createOrder(this);
    }

    @Override
    public Article getResult()
    {
        return ProblemFactory.createResult(this);
    }

    public Expression getLeft()
    {
        return left;
    }

    public Expression getRight()
    {
        return right;
    }

    public boolean isLeftGreater()
    {
        // The casts require that raising each term to commonIndex simplifies to a Constant, which
        // the common index is chosen to produce for valid terms.
        Constant leftValue = (Constant) new PowerExpression(left, commonIndex).simplify();
        Constant rightValue = (Constant) new PowerExpression(right, commonIndex).simplify();
        // The comparison is strict, so equal scaled values return false.
        return leftValue.getValue() > rightValue.getValue();
    }
}
