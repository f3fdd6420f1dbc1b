package roman.numeral;

import app.article.LatexFormattable;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Represents a symbol in the Roman numeral system.
 */

public enum RomanSymbol implements LatexFormattable {
    /**
     * Roman numeral for 1,000.
     */
    M(1000) {
        @Override
        public String toLatex() {
            // Each toLatex returns the same text as the constant's name, which is also the text
            // parse matches against.
            return "M";
        }
    },
    /**
     * Roman numeral for 900 — one hundred less than a thousand.
     */
    CM(900) {
        @Override
        public String toLatex() {
            return "CM";
        }
    },
    /**
     * Roman numeral for 500.
     */
    D(500) {
        @Override
        public String toLatex() {
            return "D";
        }
    },
    /**
     * Roman numeral for 400 — one hundred less than five hundred.
     */
    CD(400) {
        @Override
        public String toLatex() {
            return "CD";
        }
    },
    /**
     * Roman numeral for 100.
     */
    C(100) {
        @Override
        public String toLatex() {
            return "C";
        }
    },
    /**
     * Roman numeral for 90 — ten less than a hundred.
     */
    XC(90) {
        @Override
        public String toLatex() {
            return "XC";
        }
    },
    /**
     * Roman numeral for 50.
     */
    L(50) {
        @Override
        public String toLatex() {
            return "L";
        }
    },
    /**
     * Roman numeral for 40 — ten less than fifty.
     */
    XL(40) {
        @Override
        public String toLatex() {
            return "XL";
        }
    },
    /**
     * Roman numeral for 10.
     */
    X(10) {
        @Override
        public String toLatex() {
            return "X";
        }
    },
    /**
     * Roman numeral for 9 — one less than ten.
     */
    IX(9) {
        @Override
        public String toLatex() {
            return "IX";
        }
    },
    /**
     * Roman numeral for 5.
     */
    V(5) {
        @Override
        public String toLatex() {
            return "V";
        }
    },
    /**
     * Roman numeral for 4 — one less than five.
     */
    IV(4) {
        @Override
        public String toLatex() {
            return "IV";
        }
    },
    /**
     * Roman numeral for 1.
     */
    I(1) {
        @Override
        public String toLatex() {
            return "I";
        }
    };

    /**
     * Keep the constants in descending value order, with each subtractive pair before the single
     * letters it starts with. fromInt and parse walk values() greedily in this order, so parse
     * takes "CM" from "CMX" before "C" can match.
     */
    private final int value;
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    /**
     * This value is what sum adds. Subtractive pairs carry their net value (CM is 900), so sum
     * never subtracts.
     */
    RomanSymbol(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
