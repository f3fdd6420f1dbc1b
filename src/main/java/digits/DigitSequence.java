package digits;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A run of decimal digits, most significant first: the integer part, the non-repeating part or
 * the repetend of a decimal. Two sequences are equal when their digit values are.
 */
public final class DigitSequence {
    private final List<Digit> digits;

    public DigitSequence(List<Digit> digits) {
        // Copied into a new list, so later changes to the caller's list do not reach this
        // sequence, and the unmodifiable wrapper keeps getDigits read-only.
        this.digits = Collections.unmodifiableList(new ArrayList<>(digits));
    }

    /** The digits of a string of decimal digits, e.g. "58". */
    public static DigitSequence parse(String text) {
        List<Digit> digits = new ArrayList<>();
        for (int i = 0; i < text.length(); i++)
            digits.add(new Digit(Character.digit(text.charAt(i), 10)));
        return new DigitSequence(digits);
    }

    public static DigitSequence empty() {
        return new DigitSequence(Collections.<Digit>emptyList());
    }

    /** The digits as typed, e.g. "058". */
    public String getText() {
        StringBuilder builder = new StringBuilder();
        for (Digit digit : digits)
            builder.append(digit.getSymbol());
        return builder.toString();
    }

    public List<Digit> getDigits() {
        return digits;
    }

    public int length() {
        return digits.size();
    }

    public int getDigitSum() {
        int sum = 0;
        for (Digit digit : digits)
            sum += digit.getValue();
        return sum;
    }

    /** Whether the other sequence stands in this one as an unbroken run. */
    public boolean contains(DigitSequence other) {
        // Start positions run from 0 to length() - other.length(). An empty other matches at start
        // 0, so every sequence contains it.
        for (int start = 0; start + other.length() <= length(); start++)
            if (values(start, start + other.length()).equals(other.values(0, other.length())))
                return true;
        return false;
    }

    /** The digits read as a decimal number, e.g. 0, 5, 8 gives 58. */
    public int toInt() {
        int number = 0;
        for (Digit digit : digits)
            number = number * 10 + digit.getValue();
        return number;
    }

    private List<Integer> values(int from, int to) {
        List<Integer> values = new ArrayList<>();
        for (Digit digit : digits.subList(from, to))
            values.add(digit.getValue());
        return values;
    }

    @Override
    public boolean equals(Object object) {
        // Compares digit values rather than Digit objects, since Digit does not override equals.
        return object instanceof DigitSequence
                && values(0, length()).equals(((DigitSequence) object).values(0, ((DigitSequence) object).length()));
    }

    @Override
    public int hashCode() {
        // Hashes the same value list that equals compares, keeping the two consistent.
        return values(0, length()).hashCode();
    }
}
