/*
 * Two signed infinities, each supplying its own LaTeX and HTML text; DEFAULT names the positive
 * one.
 */
package algebra;

import app.article.LatexFormattable;

public enum Infinity implements LatexFormattable {
    POSITIVE_INFINITY {
        @Override public String toLatex() {
            return "\\infty";
        }
        @Override public String toHtml() {
            return "&#8734;";
        }
    },
    NEGATIVE_INFINITY {
        @Override public String toLatex() {
            return "-\\infty";
        }
        @Override public String toHtml() {
            // The negative HTML form puts a dash and a space before the infinity entity.
            return "—" + " &#8734;";
        }
    };

    public static final Infinity DEFAULT = POSITIVE_INFINITY;

    public abstract String toHtml();
}
