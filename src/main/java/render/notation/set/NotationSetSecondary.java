package render.notation.set;

import com.google.common.base.Preconditions;

/**
 * Counterpart to NotationSetPrimary: every method answers the same role with different symbols,
 * e.g. tangent is \tg and the decimal mark is a comma.
 */
public class NotationSetSecondary implements NotationSet {
    @Override
    public String symbolR() {
        return "r";
    }

    @Override
    public String tangent() {
        return "\\tg";
    }

    /**
     * delta and symbolUpperD swap symbols relative to the primary set.
     */
    @Override
    public String delta() {
        return "D";
    }

    @Override
    public String symbolH() {
        return "m";
    }

    @Override
    public String symbolUpperD() {
        return "\\Delta";
    }

    /**
     * Применяет к решателю этот набор обозначений.
     */
    @Override
    public void applyTo(Solver solver) {
        // Null solver fails in Checks before applySecondary is reached.
        Preconditions.checkNotNull(solver).applySecondary();
    }

    @Override
    public String symbolUpperV() {
        return "A";
    }

    @Override
    public String symbolLowerD() {
        return "d";
    }

    @Override
    public String symbolVariant() {
        return "A";
    }

    @Override
    public String symbolP() {
        return "P";
    }

    @Override
    public String symbolUpperL() {
        return "a";
    }

    @Override
    public String dotSymbol() {
        return ",";
    }

    @Override
    public String dotSeparator() {
        // Braces keep LaTeX from adding space after the comma in a number such as 2{,}5.
        return "{,}";
    }

    @Override
    public String symbolK() {
        return "n";
    }

    @Override
    public String cotangent() {
        return "\\ctg";
    }

    @Override
    public String symbolLowerL() {
        return "a";
    }

    @Override
    public String overlineV() {
        return "\\bar{A}";
    }

    @Override
    public String cosine() {
        return "\\cos";
    }

    @Override
    public String sine() {
        return "\\sin";
    }
}
