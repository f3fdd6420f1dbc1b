package app.exercise.common;

import algebra.Polynomial;

/**
 * The value of a function at a point, with the point substituted: for f(x) = 3x^2 - x + 5 at 2,
 * "f(2) = 3 \cdot 2^{2}-2+5 = 15".
 */
public final class FunctionValueAnswer {
    private final Polynomial function;
    private final int point;

    public FunctionValueAnswer(Polynomial function, int point) {
        this.function = function;
        this.point = point;
    }

    public String toText() {
        // The same point goes into the substitution and into evaluate, so the two sides agree.
        // Example: point 2 gives ... = 15.
        return "f(" + this.point + ") = " + this.function.toLatexWithValue(this.point) + " = " + this.function.evaluate(this.point);
    }
}
