/*
 * Holds a Roman numeral as a list of RomanSymbol digits, built from an int or parsed from text.
 * Both factory paths walk RomanSymbol in declared order, largest value first, taking each symbol
 * greedily, so the value is the plain sum of the digits and the text is their names joined
 * together. Equality and hashing compare only the digit lists.
 */
package roman.numeral;

import app.article.LatexFormattable;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

/**
 * Represents a numeral in the Roman numeral system. To construct a [RomanNumeral] instance, please use the
 * factory methods in the companion object:
 *
 * ```
 * val roman = RomanNumeral.fromInt(1776)
 * assert("MDCCLXXVI" == roman.asString())
 *
 * val same = RomanNumeral.companion.parse("MDCCLXXVI")
 * assert(1776 == same.sum())
 *
 * assert(roman == same)
 * ```
 *
 * A RomanPattern can be used to check whether a string is a valid Roman numeral:
 *
 * ```
 * assert(RomanPattern.INSTANCE.matches("MDCCLXXVI"))
 * ```
 */

public final class RomanNumeral implements LatexFormattable {
    public static final Factory companion = new Factory((DefaultConstructorMarker)null);
    public static final int $stable;
    private final List digits;

    static {
        $stable = 8;
    }

    public RomanNumeral(List digits) {
        Intrinsics.checkNotNullParameter(digits, "digits");
        this.digits = digits;
    }

    public static final RomanNumeral fromInt(int number) {
        return companion.fromInt(number);
    }

    public final List getDigits() {
        return this.digits;
    }

    /**
     * Adds each digit's value with no subtractive rule, since pairs like CM are single symbols;
     * MCMXC gives 1000 + 900 + 90 = 1990.
     */
    public final int sum() {
        List digits = this.digits;
        int result = 0;
        for(Object digit: digits) {
            result += ((RomanSymbol)digit).getValue();
        }

        return result;
    }

    @Override
    public String toLatex() {
        // Joins the digits with no separator, prefix, postfix or limit, so each symbol appears by
        // its enum name; [M, CM, XC] gives MCMXC.
        return CollectionsKt.joinToString((Iterable)this.digits, "", "", "", -1, "...", null);
    }

    public final String asString() {
        return this.toLatex();
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof RomanNumeral)) {
            return false;
        } else if(!Intrinsics.areEqual(this.digits, ((RomanNumeral)other).digits)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return this.digits.hashCode();
    }

    @Override
    public String toString() {
        return "RomanNumeral(digits=" + this.digits + ")";
    }

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker $constructor_marker) {
        }

        public final RomanNumeral fromInt(int number) {
            // Only 1 to 3000 inclusive is accepted; zero, negatives and larger values throw
            // IllegalArgumentException.
            if(number <= 0) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            if(number > 3000) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            List result = CollectionsKt.createListBuilder();
            RomanSymbol[] romans = RomanSymbol.values();
            // Greedy subtraction from the largest symbol: 1776 takes M (776 left), D (276), C
            // twice (76), L (26), X twice (6), V (1) and I, giving MDCCLXXVI.
            for(int i = 0; i < romans.length; ++i) {
                RomanSymbol roman = romans[i];
                while(number >= roman.getValue()) {
                    result.add(roman);
                    number -= roman.getValue();
                }
            }

            return new RomanNumeral(CollectionsKt.build(result));
        }

        public final RomanNumeral parse(String roman) {
            Intrinsics.checkNotNullParameter(roman, "roman");
            // An empty string is rejected before the pattern check.
            if(roman.length() <= 0) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            String remaining = roman;
            // The text must pass RomanPattern before splitting, so input such as IIII or VX fails
            // here.
            if(!RomanPattern.INSTANCE.matches(roman)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            List result = CollectionsKt.createListBuilder();
            RomanSymbol[] symbols = RomanSymbol.values();
            for(int i = 0; i < symbols.length; ++i) {
                RomanSymbol symbol = symbols[i];
                // Each symbol's name is stripped from the front while it matches, in declared
                // order; two-letter names precede the single letter they begin with, so MCMXC
                // yields M, CM, XC rather than M, C, M.
                while(StringsKt.startsWith(remaining, symbol.name(), false)) {
                    result.add(symbol);
                    remaining = StringsKt.removePrefix(remaining, symbol.name());
                }
            }

            // Leftover text means the greedy split could not consume the whole string, which
            // raises IllegalStateException.
            if(remaining.length() != 0) {
                throw new IllegalStateException("Check failed.");
            }
            return new RomanNumeral(CollectionsKt.build(result));
        }
    }
}
