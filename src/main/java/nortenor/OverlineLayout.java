/*
 * Lays out a division as an alignat table: the dividend on the first row, the divisor after a
 * vertical bar, and the quotient under an overline beside it. progress 0 shows an empty overline.
 * 1 shows the leading quotient term, 2 adds the first subtraction row, and 3 adds its remainder. 4
 * shows the whole quotient and every row pair.
 */
package nortenor;

import division.PolynomialDivision;

/** Renders the dividend on the left, the divisor on the right and the quotient under an overline */
public class OverlineLayout extends LatexLayout {

    @Override
    protected String render(final PolynomialDivision division, int progress) {
        // This uses one column fewer than columnCount; a cubic dividend gives alignat{6}.
        String latex = "\\begin{alignat}{" + (division.dividend().getDegree() + 3);
        latex += "}";
        latex += formatPolynomial(division.dividend(), true);
        latex += "&& \\vert & ";
        latex += formatDivisorSign(division);
        latex += " && \\\\ ";
        if(progress < 2) {
            // Adds degree+1 empty cells so the bar and quotient stay in their columns.
            for (int i = 0; i < division.dividend().getDegree() + 1; ++i) {
                latex += "\\ && ";
            }
        } else {
            latex += formatSubtractionRow(division, division.quotient().getDegree());
            latex += " && ";

            // Starts at 2 because the subtraction row plus the added separator already give two
            // cells, keeping degree+1 cells as in the blank branch.
            for (int i = 2; i < division.dividend().getDegree() + 1; ++i) {
                latex += "\\ && ";
            }
        }

        latex += "\\vert & ";
        latex += "\\overline{ ";

        // Blank strut and spacing give the empty overline its width.
        if(progress == 0) {
            latex += "\\rule[-0.5em]{0pt}{1.3em} \\quad \\quad \\quad \\quad \\quad";
        } else if(progress == 4) {
            latex += formatPolynomial(division.quotient(), false);
        } else {
            // Reached for progress 1 to 3 and for 5 from toLatexStep, which therefore renders like
            // 3.
            latex += formatTerm(
                    division.quotient().getCoefficient(division.quotient().getDegree()),
                    division.quotient().getVariable(),
                    division.quotient().getDegree(), true);
            latex += " \\quad \\quad \\quad \\quad";
        }

        latex += " } && ";

        if(progress >= 3) {
            latex += " \\\\ \\hline ";
            latex += formatRemainderRow(division, division.quotient().getDegree());
            latex += " & ";

            if(progress == 4) {
                // The top degree was drawn above, so this goes from one below it down to 0; a
                // degree-2 quotient adds rows for degrees 1 and 0.
                for (int i = division.quotient().getDegree() - 1; i >= 0; --i) {
                    latex += " \\\\";
                    latex += formatSubtractionRow(division, i);
                    latex += " & ";
                    latex += "\\\\";
                    latex += " \\hline ";
                    latex += formatRemainderRow(division, i);
                    latex += " & ";
                }

            }
        }

        latex += "\\end{alignat}";
        return latex;
    }

}
