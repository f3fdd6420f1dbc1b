/*
 * Static helpers that each return a LaTeX math fragment as a String, built by concatenation with
 * no escaping of the arguments. Most String arguments go through Guava's checkNotNull, so a null
 * there throws NullPointerException before any output is built. Several helpers build on others:
 * both integral forms use integralTemplate, oneSidedLimit wraps limit, struckDegree uses
 * strikeThrough, withColon and withCdot use intOrParenthesized, and twoCases delegates to cases.
 */
package latex;

import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class Latex {

    /**
     * A power of 0 returns "" before the null check, so the base is dropped entirely. A power of 1
     * returns the base alone. Otherwise the exponent is braced, e.g. ("x", 3) gives "x^{3}" and
     * ("x", -2) gives "x^{-2}".
     */
    public static String power(String base, int power) {
        if (power == 0) {
            return "";
        }
        
        String res = "";
        res += Preconditions.checkNotNull(base);
        if (power != 1) {
            res += "^{";
            res += power;
            res += "}";
        }
        return res;
    }

    public static String degree() { return "^{\\circ}"; }

    public static String struckDegree() {
        String res = "";
        res += "^{";
        res += strikeThrough("\\circ");
        res += "}";
        return res;
    }

    public static String parenthesize(String inner) { 
        String res = "";
        res += "\\left( ";
        res += Preconditions.checkNotNull(inner);
        res += " \\right)";

        return res; 
    }

    /**
     * Wraps negative numbers so they can follow an operator, e.g. -3 gives "\left( -3 \right)"
     * while 3 stays "3".
     */
    public static String intOrParenthesized(int n) {
        String str = String.valueOf(n);
        if (n < 0) {
            str = parenthesize(str);
        }
        return str;
    }

    public static String abs(String absed) { 
        String res = "";
        res += "\\left| ";
        res += Preconditions.checkNotNull(absed);
        res += " \\right|";

        return res;
    }

    public static String binomial(String upper, String lower) { 
        String res = "";
        res += "\\binom{";
        res += Preconditions.checkNotNull(upper);
        res += "}{";
        res += Preconditions.checkNotNull(lower);
        res += "}";

        return res;
    }

    /**
     * Builds the "_{lower}^{upper}" limits and hands them to integralTemplate, e.g. ("x", "x",
     * "0", "1") gives "\int_{0}^{1} \! x \,\text{d}x".
     */
    public static String zalveNo(
        String integrand,
        String differential,
        String lower,
        String upper
    ) {
        integrand = Preconditions.checkNotNull(integrand);
        differential = Preconditions.checkNotNull(differential);
        lower = Preconditions.checkNotNull(lower);
        upper = Preconditions.checkNotNull(upper);

        String res = "";
        res += "_{";
        res += lower;
        res += "}^{";
        res += upper;
        res += "}";

        return integralTemplate(res, integrand, differential);
    }

    public static String angleDegrees(int angle) {
        String res = "";
        res += angle;
        res += degree();
        return res;
    }

    /**
     * With a null variable the result is a bare constant: (5, false) gives "+5", (-5, false) gives
     * "-5", and 0 gives "". With a variable, a zero coefficient gives "" and a magnitude of 1 is
     * omitted. For example (-1, true, "x") gives "-x", (3, false, "x") gives "+3x", and (-2,
     * false, "x") gives "-2x". Only a term that is not first gets an explicit sign.
     */
    public static String term(int coeff, boolean isFirst, String variable) {
        if (variable == null) {
            String res = "";
            if (!isFirst && coeff > 0) {
                res += "+";
            }
            if(coeff != 0) {
                res += coeff;
            }
            return res;
        }
        if (coeff == 0) {
            return "";
        }
        String str = "";
        if (isFirst) {
            if (coeff == -1) { 
                str += "-"; 
            } else if (coeff != 1) {
                str += coeff;
            }
        } else {
            str += coeff>0 ? "+" : "-";
            if (Math.abs(coeff) != 1) { str += Math.abs(coeff); }
        }
        str += variable;
        return str;
    }

    /**
     * Writes the "divide both sides" annotation, e.g. -2 gives "\ | : \left( -2 \right)". Values 0
     * and 1 give "".
     */
    public static String withColon(int value) {
        if (value == 1 || value == 0) return "";
        String res = "";
        res += "\\ | : ";
        res += intOrParenthesized(value);
        return res;
    }

    /**
     * Only 1 is skipped here, so 0 still produces "\ | \cdot 0".
     */
    public static String withCdot(int value) {
        if (value == 1) return "";
        String res = "";
        res += "\\ | \\cdot ";
        res += intOrParenthesized(value);
        return res;
    }

    public static String twoCases(String first, String second) {
        List cases = new ArrayList();
        cases.add(Preconditions.checkNotNull(first));
        cases.add(Preconditions.checkNotNull(second));
        return cases(cases);
    }

    /**
     * Null entries are skipped without adding a separator, and the separator is set only after the
     * first entry that is written. So ["a", null, "b"] gives "\begin{cases}a\\b\end{cases}" with
     * no leading "\\".
     */
    public static String cases(List cases) { 
        Preconditions.checkNotNull(cases);

        StringBuilder sb = new StringBuilder();
        sb.append("\\begin{cases}");

        String sep = "";
        Iterator iterator = cases.iterator();
        while (iterator.hasNext()) {
            String s = (String) iterator.next();
            if (s != null) {
                sb.append(sep);
                sb.append(s);
                sep = "\\\\";
            }
        }

        sb.append("\\end{cases}");

        return sb.toString();
    }

    public static String factorial(int argument) { 
        return argument + "!";
    }

    // !! Returns string, add with caution
    public static String expandedFactorial(int argument) { 
        StringBuilder res = new StringBuilder();
        if (argument == 0 || argument == 1) {
            res.append("1");
            return res.toString();
        }

        // For an argument of 2 or more, the product starts at 2 and the loop appends 3 up to the
        // argument, e.g. 4 gives "2 \cdot 3 \cdot 4".
        res.append("2");

        for (int i = 3; i<= argument; i++) {
            res.append(" \\cdot ");
            res.append(i);
        }
        return res.toString();
    }

    public static String fraction(String numerator, String denominator) { 
        String res = "";
        res += "\\frac{";
        res += Preconditions.checkNotNull(numerator);
        res += "}{";
        res += Preconditions.checkNotNull(denominator);
        res += "}";

        return res;
    }

    // int below always blank for indefinite
    public static String indefiniteIntegral(String integrand, String differential) { 

        return integralTemplate(
            "",
            Preconditions.checkNotNull(integrand),
            Preconditions.checkNotNull(differential)
        );
    }

    /**
     * The limits string is placed directly after "\int". The negative thin space "\!" pulls the
     * integrand closer, and the thin space "\," separates the upright "d" of the differential.
     */
    private static String integralTemplate(String intBelowStr, String integrand, String differential) { 
        String res = "";
        res += "\\int";
        res += intBelowStr;
        res += " \\! ";
        res += integrand;
        res += " \\,\\text{d}";
        res += differential;

        return res;
    }

    /**
     * The expression is appended straight after the closing brace, e.g. ("x", "0", "f") gives
     * "\lim_{x \to 0}f".
     */
    public static String limit(String variable, String target, String end) { 
        String res = "";
        res += "\\lim_{";
        res += Preconditions.checkNotNull(variable);
        res += " \\to ";
        res += Preconditions.checkNotNull(target);
        res += "}";
        res += Preconditions.checkNotNull(end);
        
        return res;
    }

    public static String logarithm(String base, String argument) {
        Preconditions.checkNotNull(base);
        Preconditions.checkNotNull(argument);
        String res = "\\log";
        // An empty base leaves out the subscript: ("", "x") gives "\log x", and ("2", "x") gives
        // "\log_{2} x".
        if (!base.isEmpty()) {
            res += "_{";
            res += base;
            res += "}";
        }
        res += " ";
        res += argument;
        return res;
    }

    /**
     * Marks the approach side on the target, e.g. ("x", "0", "f", true) gives "\lim_{x \to
     * 0^{+}}f".
     */
    public static String oneSidedLimit(String variable, String point, String end, boolean right) {
        String sagdo = "";
        sagdo += Preconditions.checkNotNull(point);
        sagdo += "^{";
        sagdo += right ? "+" : "-";
        sagdo += "}";
        return limit(variable, sagdo, end);
    }

    public static String evaluationBracket(String expression, String under, String over) { 
        String res = "";
        res += "\\left[ ";
        res += Preconditions.checkNotNull(expression);
        res += " \\right]_{";
        res += Preconditions.checkNotNull(under);
        res += "}^{";
        res += Preconditions.checkNotNull(over);
        res += "}";

        return res;
    }

    public static String powerOfChar(char c, int power) {
        return power(String.valueOf(c), power);
    }

    public static String strikeInt(int n) {
        return strikeThrough(String.valueOf(n));
    }

    public static String strikeThrough(String str) { 
        String res = "";
        res += "\\st{";
        res += Preconditions.checkNotNull(str);
        res += "}";
        return res;
    }

    public static String sqrt(String radicand) { 
        return "\\sqrt{" + Preconditions.checkNotNull(radicand) + "}";
    }

    public static String subscript(String base, String sub) {
        String res = "";
        res += Preconditions.checkNotNull(base);
        res += "_{";
        res += Preconditions.checkNotNull(sub);
        res += "}";
        return res;
    }

    /**
     * Every row and entry is checked before any output, so a null anywhere throws and nothing is
     * built. Rows may differ in length; the longest row sets the column count.
     */
    public static String table(String[][] table, boolean lines) {
        Preconditions.checkNotNull(table);
        for (String[] row : table) {
            Preconditions.checkNotNull(row, "Input table contains null.");
            for (String entry : row) {
                Preconditions.checkNotNull(entry, "Input table contains null.");
            }
        }
        
        StringBuilder sb = new StringBuilder();
        
        int rowCount = table.length;
        
        int colCount = 0;
        for (String[] row : table) {
            if (row.length > colCount) colCount = row.length;
        }
        
        sb.append("\\begin{array}{");
        
        // With lines the spec is "|c|c|" for two columns, with outer bars. Without lines it is
        // "c|c", with bars only between columns.
        if (lines) {
            sb.append("|");
        }
        
        for (int i = 0; i < colCount; i++) {
            sb.append("c");

            if (!lines && i == colCount -1) {
                continue;
            }
            sb.append("|");
        }
        
        sb.append("} ");
        
        if(lines) {
            sb.append("\\hline");
        }
        
        for (int i = 0; i < rowCount; i++) {
            // An invisible zero-width strut gives every row the same extra height and depth.
            sb.append(" \\rule[-0.5em]{0pt}{1.7em} ");
                        
            int j = 0;
            for (; j < table[i].length; j++) {
                sb.append(table[i][j]);
                // An empty cell gets a 2em-wide invisible rule so that the column keeps a visible
                // width.
                if(table[i][j].isEmpty()) {
                    sb.append("\\rule{2em}{0pt}");
                }
                if (j != colCount -1) {
                    sb.append(" & ");
                }
            }
            // Pads short rows so every row has colCount - 1 separators. A one-entry row in a
            // three-column table gets "x & & ".
            for (;j<colCount;j++) {
                if (j == colCount -1) continue;
                sb.append(" & ");
            }
            
            // With lines every row ends with a break and a rule. Without lines the last row has
            // none, so rules appear only between rows.
            if (lines) {
                sb.append("\\\\");
                sb.append("\\hline");
            } else if (i != rowCount - 1) {
                sb.append("\\\\");
                sb.append("\\hline");
            }
        }
        
        sb.append("\\end{array}");
        
        return sb.toString();
    }

    public static String underset(String base, String under) { 
        String res = "";
        res += "\\underset{";
        res += Preconditions.checkNotNull(under);
        res += "}{";
        res += Preconditions.checkNotNull(base);
        res += "}";
        return res;
    }

    public static String text(String textStr) { 
        String res = "";
        res += "\\text{";
        res += Preconditions.checkNotNull(textStr);
        res += "}";
        return res;
    };
}
