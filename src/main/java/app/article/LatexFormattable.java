package app.article;

/**
 * Something with a LaTeX form. Implementors write it under one of the two names, toLatex() or
 * format(); the other name and formatLatex() give the same string.
 */
public interface LatexFormattable {

    /**
     * Each default calls the other, so an implementor that overrides neither recurses until the
     * stack overflows.
     */
    default String toLatex() {
        return format();
    }

    default String format() {
        return toLatex();
    }

    default String formatLatex() {
        return toLatex();
    }
}
