package nortenor;

import com.google.common.base.Preconditions;
import division.PolynomialDivision;

/** Variants using an absolute layout on solving polynomial division with controllable divider */
public class VerticalBarLayout extends LatexLayout {
    /** Divisor rendering delimiter */
    private final String delimiter;

    /**
     * Create layout solving polynomial division
     * @param delimiter delimiter line rendering: eg. \\vert, )
     */
    public VerticalBarLayout(String delimiter) {
        this.delimiter = java.util.Objects.requireNonNull(delimiter);
    }

    /**
     * Renders polynomial division, using an absolute layout, controlling whether parentheses or vertical
     * bar is rendered.
     * @param division polynomial division to render
     * @param precision step of rendering 0-4
     * @return rendered latex equation
     */
    @Override
    protected String render(final PolynomialDivision division, int precision) {
        // The alignat column count comes from the dividend degree, so every row below must produce
        // a matching number of && separators.
        String v = "\\begin{alignat}{" + columnCount(division);
        v += "}";

        // Progress 1 shows only the leading quotient term above the rule; progress 4 shows the
        // whole quotient.
        if(precision >= 1) {
            v += " \\ && \\ && ";
            v += precision == 4 ? formatPolynomial(division.quotient(), true) : formatTerm(
                    division.quotient().getCoefficient(division.quotient().getDegree()),
                    division.quotient().getVariable(),
                    division.quotient().getDegree(),
                    true);
            v += " & \\\\ ";
        }

        // The rule is drawn under the quotient row whenever that row is present, and still appears
        // at progress 0.
        v += "\\hline ";
        v += formatDivisorSign(division);
        v += " && ";
        v += delimiter;
        v += " && ";
        v += formatPolynomial(division.dividend(), true);
        v += "&& \\ ";
        v += "& ";

        // At full progress each quotient degree adds one subtraction row and one remainder row,
        // from the highest degree down to zero.
        if(precision == 4) {
            // full compact rendering
            for (int i = division.quotient().getDegree(); i >= 0; --i) {
                v += " \\\\";
                v += " \\ && \\ &&";
                v += formatSubtractionRow(division, i);
                v += " & ";
                v += "\\\\";
                v += " \\hline ";
                v += " \\ && \\ &&";
                v += formatRemainderRow(division, i);
                v += " & ";
            }
        } else if(precision >= 2) {
            v += " \\\\ ";
            v += " \\ && \\ &&";
            v += formatSubtractionRow(division, division.quotient().getDegree());
            v += " & ";
            if(precision >= 3) {
                v += " \\\\ \\hline";
                v += " \\ && \\ && ";
                v += formatRemainderRow(division, division.quotient().getDegree());
                v += " & ";
            }
        }


        v += "\\end{alignat}";
        return v;
    }
}
