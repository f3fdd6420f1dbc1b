package numbers;

import number.DecimalNumber;

/**
 * A decimal number that may be negative: a sign and the decimal digits of its size.
 */
public final class SignedDecimal {
    private final boolean negative;
    private final DecimalNumber size;

    public SignedDecimal(boolean negative, DecimalNumber size) {
        this.negative = negative;
        this.size = size;
    }

    /** Reads an optional leading '-' and then a decimal as DecimalNumber.fromString does. */
    public static SignedDecimal fromString(String text) {
        String trimmed = text.trim();
        boolean negative = trimmed.startsWith("-");
        // Only one leading "-" is taken, so "--2" is refused by DecimalNumber.fromString.
        return new SignedDecimal(negative, DecimalNumber.fromString(negative ? trimmed.substring(1) : trimmed));
    }

    public String formatHtml() {
        // A typed -0 keeps its sign: it is written "-0" and is not equal to 0.
        return (negative ? "-" : "") + size.formatHtml();
    }

    @Override
    public boolean equals(Object object) {
        return object instanceof SignedDecimal && negative == ((SignedDecimal) object).negative
                && size.equals(((SignedDecimal) object).size);
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal values hash alike.
        return 31 * size.hashCode() + (negative ? 1 : 0);
    }
}
