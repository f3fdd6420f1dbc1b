package nortenor;

import latex.Latex;
import division.PolynomialDivision;

/** LatexRenderator using absolute formating using parentheses like: (d(x)) : (n(x)) to mark the division */
public class ParenthesesLayout extends LatexLayout {
    /**
     * Renders polynomial division using absolute layout bracketing dividend with parentheses
     * @param division polynomial division to render
     * @param progress step of rendering 0-4
     * @return rendered latex equation
     */
    @Override
    protected String render(final PolynomialDivision division, int progress) {
        // Layout order: dividend in parentheses, then a colon and the parenthesized divisor, then
        // the quotient on the same line.
        String v = "\\begin{alignat}{" + columnCount(division);
        v += "}";

        v += "( && ";
        v += formatPolynomial(division.dividend(), true);
        v += "&& )";
        v += " && : ";
        v += Latex.parenthesize(formatDivisorSign(division));

        v += " = ";

        // At progress 0 nothing follows the equals sign; 1 to 3 show only the leading quotient
        // term.
        if(progress == 4) {
            v += formatPolynomial(division.quotient(), false);
        } else if(progress >= 1) {
            v += formatTerm(
                    division.quotient().getCoefficient(division.quotient().getDegree()),
                    division.quotient().getVariable(),
                    division.quotient().getDegree(),
                    true);
        }
        v += " & ";

        // The extra " \\ && " per row moves the working rows so they line up under the dividend
        // columns.
        if(progress == 4) {
            // full compact rendering
            for (int i = division.quotient().getDegree(); i >= 0; --i) {
                v += " \\\\";
                v += " \\ && ";
                v += formatSubtractionRow(division, i);
                v += " & ";
                v += "\\\\";
                v += " \\hline ";
                v += " \\ && ";
                v += formatRemainderRow(division, i);
                v += " & ";
            }
        } else if(progress >= 2) {
            v += " \\\\ ";
            v += " \\ && ";
            v += formatSubtractionRow(division, division.quotient().getDegree());
            v += " & ";
            if(progress >= 3) {
                v += " \\\\ \\hline";
                v += " \\ && ";
                v += formatRemainderRow(division, division.quotient().getDegree());
                v += " & ";
            }
        }

        v += "\\end{alignat}";
        return v;
    }
}
