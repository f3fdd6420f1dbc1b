/*
 * Base for the vertex-form problems. It holds one quadratic in both standard (trinomial) and
 * vertex form. Each constructor takes one form, derives the other from it, and rejects a null
 * input or a null derived form through Preconditions.
 */
package symetra;

import com.google.common.base.Preconditions;

import algebra.Trinomial;
import algebra.VertexForm;

import app.article.Exercise;
import app.article.Problem;

abstract class QuadraticSolution implements Problem {
    protected final VertexForm vertexFunction;
    protected final Trinomial standardFunction;

    public QuadraticSolution(Trinomial symeTra) {
        this.standardFunction = (Trinomial) Preconditions.checkNotNull(symeTra);
        this.vertexFunction = (VertexForm) Preconditions.checkNotNull(symeTra.toVertexForm());
    }

    @Override
    public Exercise getExercise() {
        // Every subclass reports the same exercise type, whichever variant it is.
        return new VertexFormType();
    }

    public abstract VertexFormVariant getVariant();

    public Trinomial getStandardFunction() {
        return this.standardFunction;
    }

    public VertexForm getVertexFunction() {
        return this.vertexFunction;
    }

    public QuadraticSolution(VertexForm vertexFunction) {
        this.vertexFunction = (VertexForm) Preconditions.checkNotNull(vertexFunction);
        this.standardFunction = (Trinomial) Preconditions.checkNotNull(vertexFunction.getTrinomial());
    }
}
