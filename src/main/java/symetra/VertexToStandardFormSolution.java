/*
 * Solves the vertex-to-standard-form variant. It expands a(x-p)^2+q step by step in one LaTeX
 * align chain: the vertex form, the binomial written with 2·x·p, the squared binomial, a
 * distributed through, and the final trinomial. formatTerm appends the constant q with the correct
 * sign at each stage.
 */
package symetra;

import algebra.Trinomial;
import algebra.VertexForm;

import app.article.Article;
import app.article.Article.ArticleBuilder;

import latex.AlignChainBuilder;
import latex.Latex;

import math.expression.Constant;
import math.expression.Expression;
import math.expression.NegateExpression;
import math.expression.Product;
import math.expression.Square;

public class VertexToStandardFormSolution extends QuadraticSolution {
    public VertexToStandardFormSolution(VertexForm function) {
        super(function);
    }

    private String buildExpandedForm() {
        Expression positiveVertexX = this.standardFunction.axisOfSymmetry();
        Expression vertexY = this.standardFunction.vertexValue();
        // When p is 0 there is nothing to expand, so only the standard form is returned.
        if (positiveVertexX.equals(new Constant(0))) {
            return "f(x)=" + this.standardFunction.toLatex();
        } else {
            AlignChainBuilder sb = new AlignChainBuilder();
            sb.addLine("f(x)");
            sb.addLine(this.standardFunction.toVertexForm().toLatex());
            StringBuilder stepBuilder = new StringBuilder();
            Expression vertexX;
            // For p = -3 the vertex form reads (x+3)^2. The step is written as x^2 + 2·x·3 + 3^2,
            // with the negated p, so no double signs appear.
            if (positiveVertexX.startsWithNegative()) {
                stepBuilder.append("x^{2} ");
                stepBuilder.append("+");
                vertexX = new NegateExpression(positiveVertexX).simplify();
            } else {
                stepBuilder.append("x^{2} ");
                stepBuilder.append("-");
                vertexX = positiveVertexX;
            }

            stepBuilder.append(" 2 \\cdot x \\cdot ");
            stepBuilder.append(vertexX.toLatex());
            stepBuilder.append(" + ");
            Expression vertexXSquare = new Square(vertexX);
            stepBuilder.append(vertexXSquare.toLatex());
            String extractedVertexX = stepBuilder.toString();
            stepBuilder = new StringBuilder();
            stepBuilder.append(Latex.term(this.standardFunction.quadraticCoefficient(), true, ""));
            stepBuilder.append(Latex.parenthesize(extractedVertexX));
            stepBuilder.append(this.formatTerm(vertexY));
            sb.addLine(stepBuilder.toString());
            // This gives the expanded linear coefficient -2p and the constant p^2. For p = -3
            // these are 6 and 9, which produce "x^{2}+6x+9".
            Expression squaredVertexX = new Product(2, new NegateExpression(positiveVertexX)).simplify();
            Expression vertexXSquareTerm = (new Square(positiveVertexX)).simplify();
            stepBuilder = new StringBuilder();
            if (squaredVertexX.startsWithNegative()) {
                stepBuilder.append("x^{2}");
            } else {
                stepBuilder.append("x^{2}").append("+");
            }

            // A coefficient of -1 prints as "-x" and a coefficient of 1 as "x".
            if (squaredVertexX.equals(new Constant(-1))) {
                stepBuilder.append("-");
            } else if (!squaredVertexX.equals(new Constant(1))) {
                stepBuilder.append(squaredVertexX.toLatex());
            }

            stepBuilder.append("x");
            if (!vertexXSquareTerm.startsWithNegative()) {
                stepBuilder.append("+");
            }

            stepBuilder.append(vertexXSquareTerm.toLatex());
            String expandedFormExpression = stepBuilder.toString();
            stepBuilder = new StringBuilder();
            stepBuilder.append(Latex.term(this.standardFunction.quadraticCoefficient(), true, ""));
            // Parentheses are dropped only when a is 1. For a=2 the line reads 2(x^2+6x+9) with q
            // appended.
            if (this.standardFunction.quadraticCoefficient() == 1) {
                stepBuilder.append(expandedFormExpression);
            } else {
                stepBuilder.append(Latex.parenthesize(expandedFormExpression));
            }

            stepBuilder.append(this.formatTerm(vertexY));
            sb.addLine(stepBuilder.toString());
            stepBuilder = new StringBuilder();
            // The ax^2+bx part is taken from the stored trinomial. a·p^2 is computed separately,
            // so this line shows the constant before q is added, for example 2x^2+12x+18+q.
            Trinomial distributedTrinomial = new Trinomial(this.standardFunction.quadraticCoefficient(), this.standardFunction.linearCoefficient(), 0);
            stepBuilder.append(distributedTrinomial.toLatex());
            Expression distributedVertexXSquare = (new Product(this.standardFunction.quadraticCoefficient(), vertexXSquareTerm)).simplify();
            if (!distributedVertexXSquare.startsWithNegative()) {
                stepBuilder.append("+");
            }

            stepBuilder.append(distributedVertexXSquare.toLatex());
            stepBuilder.append(this.formatTerm(vertexY));
            sb.addLine(stepBuilder.toString());
            sb.addLine(this.standardFunction.toLatex());
            return sb.build();
        }
    }

    /**
     * A zero term gives an empty string. A non-negative term gets a "+" prefix, and a negative
     * term relies on its own leading minus, so 5 becomes "+5".
     */
    private String formatTerm(Expression term) {
        if (term.equals(new Constant(0))) {
            return "";
        } else {
            StringBuilder sb = new StringBuilder();
            if (!term.startsWithNegative()) {
                sb.append("").append("+");
            }

            sb.append(term.toLatex());
            return sb.toString();
        }
    }

    @Override
    public Article getSolution() {
        ArticleBuilder sb = new ArticleBuilder();
        sb.addText(this.buildExpandedForm());
        return sb.build();
    }

    @Override
    public VertexFormVariant getVariant() {
        return VertexFormVariant.FROM_VERTEX_TO_STANDARD_FORM;
    }

    @Override
    public Article getOrder() {
        ArticleBuilder sb = new ArticleBuilder();
        sb.addTextId("order_vertex_form_of_quadratic_function_from_vertex_to_standard_form");
        sb.addText("f(x)=" + this.vertexFunction.toLatex());
        return sb.build();
    }

    @Override
    public Article getResult() {
        ArticleBuilder sb = new ArticleBuilder();
        sb.addText("f(x)=" + this.standardFunction.toLatex());
        return sb.build();
    }
}
