package app.steps;

import com.google.common.base.Preconditions;

import latex.AlignChainBuilder;

import math.expression.Expression;

/**
 * The worked simplification of an expression as LaTeX: the expression, each normalization step
 * (one rewrite at a time, innermost first), then the simplified result, chained as equalities.
 */
public class StepsRenderer {
    private final Expression expression;

    public StepsRenderer(Expression expression) {
        this.expression = Preconditions.checkNotNull(expression);
    }

    public String render() {
        AlignChainBuilder chain = new AlignChainBuilder();
        Expression step = expression;
        chain.addLine(step.toLatex());
        // Ends only once normalize reaches a normalized expression; each pass adds one line.
        while (!step.isNormalized()) {
            step = step.normalize();
            chain.addLine(step.toLatex());
        }
        // The chain ends with the answer the renderer shows; a row equal to the last step is dropped.
        chain.addLine(expression.simplify().toLatex());
        return chain.build();
    }
}
