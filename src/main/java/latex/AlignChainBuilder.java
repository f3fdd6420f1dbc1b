/*
 * Collects LaTeX rows in order and renders them as one align block in which the first differing
 * row is followed by "&=" and each later row starts a line with "&=". Rows are compared only with
 * the row directly before them. With no rows, build returns just the begin and end markers.
 * addLine may be called any number of times before build.
 */
package latex;

import com.google.common.base.Preconditions;

import java.util.ArrayList;

// Chains the rows as equalities in one align, skipping a row equal to the one before it
public class AlignChainBuilder {
    private ArrayList rows;

    public AlignChainBuilder () {
        rows = new ArrayList();
    }

    public void addLine(String latexString) {
        rows.add(Preconditions.checkNotNull(latexString));
    }

    public String build() {
        StringBuilder sb = new StringBuilder();

        sb.append("\\begin{align}");

        if (!rows.isEmpty()) {
            // Set after the first row that is kept, so the alignment "&" is written once, after
            // row 0.
            boolean added = false;
            sb.append((String) rows.get(0));
            for (int i = 1; i<rows.size(); i++) {
                if (!((String) rows.get(i)).equals((String) rows.get(i-1))) {
                    sb.append(" ");
                    if (!added) {
                        sb.append("&");
                        added = true;
                    }
                    // Rows "a", "b", "c" give "\begin{align}a &= \\ &= b = \\ &= c\end{align}":
                    // the "=" before each line break ends the previous line, and "&=" opens the
                    // next one.
                    sb.append("= \\\\ &= ");
                    sb.append((String) rows.get(i));
                }
            }
        }

        sb.append("\\end{align}");

        return sb.toString();
    }
}
