package latex;

import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;

/**
 * Builder for LaTeX environment "align"
 */
public class AlignBuilder {
    /**
     * Holds each added row in insertion order; build() emits them in that order.
     */
    private final List rows; 
    private String separator;

    /**
     * Default constructor
     */
    public AlignBuilder() {
        rows = new ArrayList();
        // Default separator, so each row gets its '&' before its first "=" unless changed.
        separator = "=";
    }

    /**
     * Adds a row to the align.
     *
     * @param row Row derived through the latex package in this library
     */
    public AlignBuilder addRow(String row) {
        rows.add(Preconditions.checkNotNull(row));
        return this;
    }

    /**
     * Builds the finished align
     *      Inserts a '&' before the first occurrence of the separator in each row,
     *      if the separator is not empty.
     *      
     * @return String with autputed align
     */
    public String build() {
        StringBuilder sb = new StringBuilder();
        sb.append("\\begin{align}");
        for (int i = 0; i < rows.size(); i++) {
            String row = (String) rows.get(i);
            String currentRow = row;
            
            // A null or empty separator leaves every row unchanged, with no '&' added.
            if (this.separator != null && !this.separator.isEmpty()) {
                int index = currentRow.indexOf(this.separator);
                if (index != -1) {
                    String before = currentRow.substring(0,index);
                    // Only the first occurrence counts: "a=b=c" becomes "a&=b=c".
                    String after = currentRow.substring(index);
                    // Construct new row
                    currentRow = before + "&"+ after;
                }
            }
            // For removing \\ on first row
            if (i > 0) {
                // Rows are joined by a line break, so none trails the last row and an empty
                // builder yields just the begin and end tags.
                sb.append(" \\\\ ");
            }
            sb.append(currentRow);
        }
        sb.append("\\end{align}");
        return sb.toString();
    }

    /**
     * Changes the separator the builder looked for to insert '&'
     */
    public AlignBuilder setSeparator(String separator) {
        this.separator = Preconditions.checkNotNull(separator);
        return this;
    }
}
