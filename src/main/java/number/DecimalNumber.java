package number;

import java.util.ArrayList;
import java.util.List;

import digits.Digit;
import digits.DigitSequence;
import render.notation.set.LocaleManager;

/**
 * A non-negative decimal number written with its digits: the integer part and the fractional part.
 */
public final class DecimalNumber {
    private final DigitSequence integerPart;
    private final DigitSequence fractionalPart;

    public DecimalNumber(DigitSequence integerPart, DigitSequence fractionalPart) {
        this.integerPart = integerPart;
        this.fractionalPart = fractionalPart;
    }

    public static DecimalNumber valueOf(int value) {
        return new DecimalNumber(DigitSequence.parse(String.valueOf(value)), DigitSequence.empty());
    }

    /**
     * This number times 10 to the exponent: the decimal point moves right for a positive exponent
     * and left for a negative one, e.g. 1 shifted by -3 is 0.001.
     */
    public DecimalNumber shift(int exponent) {
        List<Digit> digits = new ArrayList<>(integerPart.getDigits());
        digits.addAll(fractionalPart.getDigits());
        // The point is an index into the joined digits. E.g. 12.5 shifted by -3: the digits are 1
        // 2 5 and the point is -1. One leading 0 is added, giving 0.0125; shifted by 2, a trailing
        // 0 is added, giving 1250.
        int point = integerPart.length() + exponent;
        while (point > digits.size())
            digits.add(new Digit(0));
        while (point < 0) {
            digits.add(0, new Digit(0));
            point++;
        }
        List<Digit> integer = new ArrayList<>(digits.subList(0, point));
        List<Digit> fraction = new ArrayList<>(digits.subList(point, digits.size()));
        // Leading zeros go, but one digit always stays in the integer part.
        while (integer.size() > 1 && integer.get(0).getValue() == 0)
            integer.remove(0);
        if (integer.isEmpty())
            integer.add(new Digit(0));
        // Trailing fraction zeros go, so 2.50 and 2.5 have the same digits and are equal.
        while (!fraction.isEmpty() && fraction.get(fraction.size() - 1).getValue() == 0)
            fraction.remove(fraction.size() - 1);
        return new DecimalNumber(new DigitSequence(integer), new DigitSequence(fraction));
    }

    /**
     * Reads digits with at most one '.' or ',' as the decimal point, e.g. "2,50"; an empty integer
     * part reads as 0. Anything else is refused with NumberFormatException.
     */
    public static DecimalNumber fromString(String text) {
        // The limit -1 keeps trailing empty parts, so "1.2." splits into three parts and is
        // refused. "2." is accepted as 2, ".5" as 0.5, and "." or "" fail the digit check.
        String[] parts = text.trim().split("[.,]", -1);
        if (parts.length > 2 || !(parts[0] + (parts.length > 1 ? parts[1] : "")).matches("[0-9]+"))
            throw new NumberFormatException(text);
        return new DecimalNumber(DigitSequence.parse(parts[0].isEmpty() ? "0" : parts[0]),
                DigitSequence.parse(parts.length > 1 ? parts[1] : "")).shift(0);
    }

    /** The number as the text of an edit field, e.g. "2.5"; fromString reads it back. */
    public String formatHtml() {
        return withSeparator(".");
    }

    /** Equal when both parts have the same digits: an edit field stores a typed value only when it differs. */
    @Override
    public boolean equals(Object object) {
        return object instanceof DecimalNumber && integerPart.equals(((DecimalNumber) object).integerPart)
                && fractionalPart.equals(((DecimalNumber) object).fractionalPart);
    }

    @Override
    public int hashCode() {
        // Built from the same two parts as equals, so equal numbers hash alike.
        return 31 * integerPart.hashCode() + fractionalPart.hashCode();
    }

    public String toLatex() {
        // The separator follows the locale, while formatHtml always writes ".".
        return withSeparator(LocaleManager.getInstance().getSymbols().decimalSeparator());
    }

    private String withSeparator(String separator) {
        return integerPart.getText() + (fractionalPart.length() > 0 ? separator + fractionalPart.getText() : "");
    }
}
