package render.notation.set;

/**
 * The TeX symbols of one locale, and the dispatch of that locale to a {@link SymbolTarget}. The
 * default methods are the names the topics use for the same symbols.
 */
public interface NotationSet {

    /**
     * Calls the one method of the target that matches this set's locale.
     */
    void applyTo(SymbolTarget target);

    /** Common ratio of a geometric sequence: r, q. */
    String realSymbol();

    /** Variations without repetition: V, A, D. */
    String vectorSymbol();

    String tangentSymbol();

    /** Common difference of an arithmetic sequence: d, r. */
    String derivativeSymbol();

    /** Discriminant of a quadratic: \Delta, D. */
    String deltaSymbol();

    /** Determinant of a linear system: D, \Delta, W. */
    String capitalDeltaSymbol();

    /** First coordinate of a parabola's vertex: h, d, \alpha, p, x_{0}. */
    String heightSymbol();

    /** Vertex of a parabola: V, S, W, A. */
    String setSymbol();

    /** Name of a polynomial function: P, W. */
    String pSymbol();

    /** Limit of a function: L, l, g, A. */
    String lSymbol();

    String commaSymbol();

    /**
     * Used by DecimalNumber.toLatex.
     */
    String decimalSeparator();

    /** Second coordinate of a parabola's vertex: k, e, \beta, q, y_{0}. */
    String betaSymbol();

    String cotSymbol();

    /** Limit of a sequence: L, a, \ell, l, g. */
    String ellSymbol();

    /** Variations with repetition. */
    String barSymbol();

    String cosSymbol();

    String sinSymbol();

    /**
     * The defaults below only forward. A set overrides the abstract symbol, and every alias of it
     * follows.
     */
    default String getRatioSymbol() {
        return realSymbol();
    }

    default String getSymbol() {
        return realSymbol();
    }

    default String variationsSymbol() {
        return vectorSymbol();
    }

    default String variationsWithRepetitionSymbol() {
        return barSymbol();
    }

    /**
     * Both discriminant names forward to deltaSymbol, so they can't differ.
     */
    default String discriminantSymbol() {
        return deltaSymbol();
    }

    default String getDiscriminantSymbol() {
        return deltaSymbol();
    }

    default String getName() {
        return capitalDeltaSymbol();
    }

    default String vertexX() {
        return heightSymbol();
    }

    default String vertexY() {
        return betaSymbol();
    }

    default String vertexPoint() {
        return setSymbol();
    }

    /** The limit of a function, as the finite-limit tutorial writes lim f(x) = L. */
    default String getFunctionName() {
        // Function limits use lSymbol, while getLimit, for sequences, uses ellSymbol.
        return lSymbol();
    }

    /** The limit of a function at infinity, as the limits tutorial writes it. */
    default String getText() {
        return lSymbol();
    }

    default String getLimit() {
        return ellSymbol();
    }
}
