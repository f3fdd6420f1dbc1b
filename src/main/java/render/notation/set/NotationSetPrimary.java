package render.notation.set;

import com.google.common.base.Preconditions;

/**
 * One of two interchangeable symbol tables; each method returns a LaTeX fragment for the same
 * role, so renderers stay unaware of which set is in use.
 */
public class NotationSetPrimary implements NotationSet {
    @Override
    public String symbolR() {
        return "r";
    }

    @Override
    public String tangent() {
        return "\\tan";
    }

    @Override
    public String delta() {
        return "\\Delta";
    }

    @Override
    public String symbolH() {
        return "h";
    }

    @Override
    public String symbolUpperD() {
        return "D";
    }

    /**
     * Применяет к решателю этот набор обозначений.
     */
    @Override
    public void applyTo(Solver solver) {
        // Null solver fails in Checks before applyPrimary is reached.
        Preconditions.checkNotNull(solver).applyPrimary();
    }

    @Override
    public String symbolUpperV() {
        return "V";
    }

    @Override
    public String symbolLowerD() {
        return "d";
    }

    @Override
    public String symbolVariant() {
        return "V";
    }

    @Override
    public String symbolP() {
        return "P";
    }

    @Override
    public String symbolUpperL() {
        return "L";
    }

    @Override
    public String dotSymbol() {
        return ".";
    }

    @Override
    public String dotSeparator() {
        // Same as dotSymbol here; the secondary set returns a braced form instead.
        return ".";
    }

    @Override
    public String symbolK() {
        return "k";
    }

    @Override
    public String cotangent() {
        return "\\cot";
    }

    @Override
    public String symbolLowerL() {
        return "l";
    }

    @Override
    public String overlineV() {
        // Wrapped in \text, unlike the secondary set's plain \bar form.
        return "\\text{\\overline{V}}";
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
