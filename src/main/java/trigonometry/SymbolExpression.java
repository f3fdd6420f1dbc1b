/*
 * Pairs a side's expression with the vertex that names it, so formulas can print either the value
 * or the placeholder x.
 */
package trigonometry;

import geometry.triangle.Vertex;
import kotlin.jvm.internal.Intrinsics;
import math.expression.Expression;

public final class SymbolExpression {
    private Expression expression;
    private Vertex symbol;

    public SymbolExpression(Expression value, Vertex symbol) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(symbol, "symbol");
        this.expression = value;
        this.symbol = symbol;
    }

    /**
     * Returns "x" only when asked for this pair's own vertex; a null or different vertex gives the
     * expression formatted as LaTeX. The side exercise compares this result with "x" to find where
     * the unknown sits.
     */
    public final String latexFor(Vertex side) {
        if (side != null && side == this.symbol) {
            return "x";
        }
        String latex = this.expression.formatLatex();
        Intrinsics.checkNotNullExpressionValue(latex, "formatLatex(...)");
        return latex;
    }

    public final Vertex getSymbol() {
        return this.symbol;
    }

    public final Expression getExpression() {
        return this.expression;
    }

    public final void setSymbol(Vertex vertex) {
        Intrinsics.checkNotNullParameter(vertex, "<set-?>");
        this.symbol = vertex;
    }

    public final void setExpression(Expression expression) {
        Intrinsics.checkNotNullParameter(expression, "<set-?>");
        this.expression = expression;
    }
}
