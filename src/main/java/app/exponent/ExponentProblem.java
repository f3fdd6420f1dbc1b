/*
 * Wraps one exponent expression tree as a problem and rejects null when it is built.
 * ProblemFactory builds its solution, order and result articles from this problem, and its
 * exercise is a new ExponentRulesSkill.
 */
package app.exponent;

import com.google.common.base.Preconditions;

import app.article.Article;
import app.article.Exercise;
import app.article.Problem;
import app.article.ProblemFactory;

public class ExponentProblem implements Problem {

    private final ExpressionNode expression;

    public ExponentProblem(ExpressionNode expression) {
        Preconditions.checkNotNull(expression);

        this.expression = expression;
    }


    @Override
    public Exercise getExercise() {
        return new ExponentRulesSkill();
    }

    @Override
    public Article getSolution() {
        return ProblemFactory.createSolution(this);
    }

    /**
     * 
     * @return the expression
     */
    public ExpressionNode getRoot() {
        return expression;
    }

    /**
     * Returns a copy rather than the stored tree. formatSolution walks this copy with simplify(),
     * while formatProblem and formatAnswer read getRoot().
     */
    public ExpressionNode getLeafNode() {
        return (ExpressionNode) expression.copy();
    }

    @Override
    public Article getOrder() {
        return ProblemFactory.createOrder(this);
    }

    @Override
    public Article getResult() {
        return ProblemFactory.createResult(this);
    }

}
