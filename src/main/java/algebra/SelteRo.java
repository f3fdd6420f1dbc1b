package algebra;

import seltero.RepetendValidator;
import app.article.LatexFormattable;
import app.util.NumberTheory;
import digits.Digit;
import digits.DigitSequence;
import render.notation.set.LocaleManager;
import math.expression.FractionExpression;
import math.expression.Expression;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;

/**
 * SelteRo represents an infinite decimal expansion of some rational number.
 * 
 * Our specified number can be parsed from the left side to the right.
 * The same number can be described using integer part, then non-repeating decimal part, and repeating decimal part.
 * I.e. 5.12<u>56</u> contains an integer part, non-repeating part, and repeating part.
 * 
 * Keep note:
 * <ul>
 * <li> Integer part must be at least 1 digit.
 * <li> Repeating part is at least 1 digit.
 * <li> Repeating part is smallest that it can be.
 * <li> Repeating part cannot be found inside the non-repeating part, although they can share numbers in between them..
 * </ul>
 */
public class SelteRo implements LatexFormattable {
    /**
     * Integer part is the first section of digits before the decimal point.
     */
    private final DigitSequence integerPart;
    /**
     * Section of digits after the decimal point that are not repeating.
     */
    private final DigitSequence nonRepeatingPart;
    /**
     * Section of digits that are infinitely repeating, to be found after the non repeating part's last digit.
     */
    private final DigitSequence repeatingPart;

    /**
     * Constructs a new repeating decimal instance with the given three parts. 
     * @param integerPart the first part of the repeating decimal.
     * @param nonRepeatingPart the second part, must be before repeating part and not overlap.
     * @param repeatingPart the third part, must contain at least 1 digit to be valid.
     */
    public SelteRo(DigitSequence integerPart, DigitSequence nonRepeatingPart, DigitSequence repeatingPart) {
        validate(integerPart, nonRepeatingPart, repeatingPart);
        
        this.integerPart = integerPart;
        this.nonRepeatingPart = nonRepeatingPart;
        this.repeatingPart = repeatingPart;
    }
    
    private void validate(DigitSequence integerPart, DigitSequence nonRepeatingPart, DigitSequence repeatingPart) {
        Preconditions.checkNotNull(integerPart);
        Preconditions.checkNotNull(nonRepeatingPart);
        Preconditions.checkNotNull(repeatingPart);
        
        Preconditions.checkArgument(integerPart.length() > 0); // integer part must be at least 1 digit
        // Rejects a repetend that appears inside the non-repeating part, so each value has one
        // representation.
        Preconditions.checkArgument(!nonRepeatingPart.contains(repeatingPart)); // cannot contain
        // The repetend must be minimal. For example, 0.(33) is rejected in favour of 0.(3).
        Preconditions.checkArgument(RepetendValidator.isValidRepetend(repeatingPart)); // smallest representation
    }
    
    @Override
    public String toLatex() {
        StringBuilder builder = new StringBuilder();
        
        for (Digit digit : integerPart.getDigits()) {
            builder.append(digit.getSymbol());
        }
        builder.append(LocaleManager.getInstance().getSymbols().decimalSeparator());
        for (Digit digit : nonRepeatingPart.getDigits()) {
            builder.append(digit.getSymbol());
        }
        // The repeating digits are drawn in a notation that depends on the current locale.
        builder.append(new SelteRoFormatter().format(this));
        
        return builder.toString();
    }
    
    /** The decimal as the steps and the tutorial write it: its LaTeX form in the locale's notation. */
    public String toDecimalString() {
        return toLatex();
    }

    /**
     * Moves the decimal point of this repeating decimal to the right by some number of positions.
     * @param digits how many positions we shift the point to the right.
     * @return a new repeating decimal instance with desired number of shifted digits.
     */
    public SelteRo shiftDigits(int digits) {
        Preconditions.checkArgument(digits >= 0, "Negative arguments are not supported");
        
        List<Digit> newInteger = new ArrayList<Digit>();
        List<Digit> newNonRepeating = new ArrayList<Digit>();
        List<Digit> newRepeating = new ArrayList<Digit>();
        
        // A leading integer 0 is dropped so that shifted digits do not gain a leading zero. For
        // example, 0.12 shifted by 1 gives 1, not 01.
        if (integerPart.getDigits().get(0).getValue() != 0) { // skip an integer part that is zero
            for (Digit digit : integerPart.getDigits()) {
                newInteger.add(digit);
            }
        }
        int i = 0;
        for (; i < digits && i < nonRepeatingPart.length(); i++) {
            // Zeros are skipped while the integer part is still empty, so no leading zeros are
            // kept.
            if (newInteger.isEmpty() && nonRepeatingPart.getDigits().get(i).getValue() == 0) { // don't append leading zeroes
                continue;
            }
            newInteger.add(nonRepeatingPart.getDigits().get(i));
        }
        // After the non-repeating digits run out, the remaining shift is taken from the repetend.
        for (int j = digits - i; j > 0; j -= i) {
            for (i = 0; i < j && i < repeatingPart.length(); i++) {
                if (newInteger.isEmpty() && repeatingPart.getDigits().get(i).getValue() == 0) {
                    continue;
                }
                newInteger.add(repeatingPart.getDigits().get(i));
            }
        }
        if (newInteger.isEmpty()) {
            newInteger.add(new Digit(0));
        }
        // Non-repeating digits that were not shifted into the integer part stay in the
        // non-repeating part.
        for (i = digits; i < nonRepeatingPart.length(); i++) {
            newNonRepeating.add(nonRepeatingPart.getDigits().get(i));
        }
        // The repetend is rotated by the number of its digits that were consumed. For example,
        // shifting 0.(12) by 1 gives 1.(21).
        int pivot = Math.max(0, digits - nonRepeatingPart.length()) % repeatingPart.length();
        for (i = pivot; i < repeatingPart.length(); i++) {
            newRepeating.add(repeatingPart.getDigits().get(i));
        }
        for (i = 0; i < pivot; i++) {
            newRepeating.add(repeatingPart.getDigits().get(i));
        }
        return new SelteRo(new DigitSequence(newInteger), new DigitSequence(newNonRepeating), new DigitSequence(newRepeating));
    }
    
    public DigitSequence getNonRepeatingPart() {
        return nonRepeatingPart;
    }
    
    public int getNonRepeatingLength() {
        return nonRepeatingPart.length();
    }

    public DigitSequence getRepeatingPart() {
        return repeatingPart;
    }

    public Digit getDigit(int index) {
        return repeatingPart.getDigits().get(Preconditions.checkElementIndex(index, repeatingPart.length()));
    }

    public int getRepeatingLength() {
        return repeatingPart.length();
    }
    
    /**
     * Converts a repeating decimal into an expression that describes its rational fractional number form.
     * @return expression in the form of a fraction that calculates the rational value of this repeating decimal.
     */
    public Expression toRational() {
        List<Digit> ff = new ArrayList<Digit>();
        ff.addAll(integerPart.getDigits());
        ff.addAll(nonRepeatingPart.getDigits());
        // The standard conversion: (digits through the repetend minus digits before it) divided by
        // (10^(n+r) - 10^n). For example, 0.1(6) gives (16 - 1) / (100 - 10) = 15/90.
        int first = new DigitSequence(ff).toInt();
        ff.addAll(repeatingPart.getDigits());
        int second = new DigitSequence(ff).toInt();
        
        // The int values limit how many digits can be converted without overflow.
        int numerator = second - first;
        
        int denominator = NumberTheory.powerOfTen(getNonRepeatingLength() + getRepeatingLength()) - NumberTheory.powerOfTen(getNonRepeatingLength());
        return new FractionExpression(numerator, denominator).collapse();
    }
    
    public int getIntegerPartLength() {
        // Returns the integer part's value, not its length.
        return integerPart.toInt();
    }
    
    @Override
    public boolean equals(Object object) {
        if (object == null) {
            return false;
        }
        if (!(object instanceof SelteRo)) {
            return false;
        }
        if (object == this) {
            return true;
        }
        
        SelteRo other = (SelteRo) object;
        return integerPart.equals(other.integerPart)
            && nonRepeatingPart.equals(other.nonRepeatingPart)
            && repeatingPart.equals(other.repeatingPart);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + integerPart.hashCode();
        result = prime * result + nonRepeatingPart.hashCode();
        result = prime * result + repeatingPart.hashCode();
        return result;
    }

}
