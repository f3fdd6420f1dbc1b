/*
 * Renders a division as an alignat table with the quotient above a horizontal rule, over the line
 * (dividend) : (divisor), then the worked rows. progress 0 shows only the ruled problem line, 1
 * adds the leading quotient term, 2 the first subtraction row and 3 its remainder. At 4 it shows
 * the aligned full quotient with a subtraction and remainder pair for every quotient degree.
 */
package nortenor;

import latex.Latex;
import division.PolynomialDivision;

/** LatexRenderator using absolute formating using horizontal rule to mark quotient */
public class ParenthesesRuleLayout extends LatexLayout {
    /**
     * Renders polynomial division using absolute layout bracketing dividend with ( )
     * @param division polynomial division to render
     * @param progress step of rendering 0-4
     * @return rendered latex equation
     */
    @Override
    protected String render(final PolynomialDivision division, int progress) {
        // columnCount is dividend degree plus 4, so a cubic gives alignat{7}.
        String v = "\\begin{alignat}{" + columnCount(division);
        v += "}";

        if(progress >= 1) {
            v += "\\ && ";
            // Only at 4 is the quotient rendered aligned, spreading its terms across columns.
            // Before that, just the leading term is shown.
            v += progress == 4 ? formatPolynomial(division.quotient(), true) : formatTerm(
                    division.quotient().getCoefficient(division.quotient().getDegree()),
                    division.quotient().getVariable(),
                    division.quotient().getDegree(),
                    true);
            v += " & \\\\ ";
        }

        // The rule precedes the problem row, so at progress 0 it sits at the top with nothing
        // above it.
        v += "\\hline";
        v += "( && ";
        v += formatPolynomial(division.dividend(), true);
        v += "&& )";
        v += " && : ";
        v += Latex.parenthesize(formatDivisorSign(division));

        v += " & ";

        // Starts at the quotient's own degree because no earlier branch drew the first pair.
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
