package algebra;

import app.article.LatexFormattable;
import render.notation.set.LocaleManager;
import com.google.common.base.Preconditions;

/**
 * An enumeration of the basic trigonometric functions (sine, cosine, tangent & cotangent). For each trig function
 * the relationship of its sign to the quadrant of the angle taken is given (this basically corresponds to whether
 * the function is positive in a given quadrant in the Cartesian plane). For any of these functions given an angle
 * its associated exact value may be able to be calculated. The class also includes some methods determining
 * relationships between each trig function such as a trig function's complementary function and how to relate the
 * degrees of an angle to a quadrant interval.
 */
public enum TrigFunction implements LatexFormattable {
    SINE {
        @Override public String format() {
            return LocaleManager.getInstance().getSymbols().sinSymbol();
        }

        @Override public ExactValue exactValue(CommonAngle angle) {
            return Preconditions.checkNotNull(angle).sine();
        }

        @Override public TrigFunction complement() {
            return COSINE;
        }

        // Sine is negative exactly where y is negative, in quadrants 3 and 4; any quadrant outside
        // 1 to 4 is rejected by the argument check.
        @Override public boolean isNegative(int quadrant) {
            Preconditions.checkArgument(quadrant >= 1 && quadrant <= 4);
            return quadrant == 3 || quadrant == 4;
        }
    },
    COSINE {
        @Override public String format() {
            return LocaleManager.getInstance().getSymbols().cosSymbol();
        }

        @Override public ExactValue exactValue(CommonAngle angle) {
            return Preconditions.checkNotNull(angle).cosine();
        }

        @Override public TrigFunction complement() {
            return SINE;
        }

        // Cosine is negative exactly where x is negative, in quadrants 2 and 3.
        @Override public boolean isNegative(int quadrant) {
            Preconditions.checkArgument(quadrant >= 1 && quadrant <= 4);
            return quadrant == 2 || quadrant == 3;
        }
    },
    TANGENT {
        @Override public String format() {
            return LocaleManager.getInstance().getSymbols().tangentSymbol();
        }

        @Override public ExactValue exactValue(CommonAngle angle) {
            return Preconditions.checkNotNull(angle).tangent();
        }

        @Override public TrigFunction complement() {
            return COTANGENT;
        }

        // Tangent is y/x, so it is negative where x and y have opposite signs, in quadrants 2 and
        // 4.
        @Override public boolean isNegative(int quadrant) {
            Preconditions.checkArgument(quadrant >= 1 && quadrant <= 4);
            return quadrant == 2 || quadrant == 4;
        }
    },
    COTANGENT {
        @Override public String format() {
            return LocaleManager.getInstance().getSymbols().cotSymbol();
        }

        @Override public ExactValue exactValue(CommonAngle angle) {
            return Preconditions.checkNotNull(angle).cotangent();
        }

        @Override public TrigFunction complement() {
            return TANGENT;
        }

        // Cotangent is x/y and shares tangent's sign, so it uses the same quadrants, 2 and 4.
        @Override public boolean isNegative(int quadrant) {
            Preconditions.checkArgument(quadrant >= 1 && quadrant <= 4);
            return quadrant == 2 || quadrant == 4;
        }
    };

    /**
     * Drops the first character of the localized symbol, so the result depends on the symbol being
     * at least one character long; an empty symbol makes substring throw.
     */
    public final String suffix() {
        return format().substring(1);
    }

    @Override public abstract String format();

    public abstract ExactValue exactValue(CommonAngle angle);

    public abstract TrigFunction complement();

    public abstract boolean isNegative(int quadrant);

    /**
     * Takes the integer representation of some angle and classifies it into its "quadrant number" i.e. [0, 90)
     * degrees is quadrant 1, [90, 180) is quadrant 2 etc.
     */
    protected int quadrantOf(final int degrees) {
        // Java's % keeps the sign of the dividend, so adding 360 and taking % again maps negatives
        // into [0, 360). For example, -30 gives -30 + 360 = 330, which is quadrant 4.
        final int modulo360 = (degrees % 360 + 360) % 360;
        // The final % 4 is redundant once modulo360 is below 360, but it keeps the result within 1
        // to 4.
        return (modulo360 / 90) % 4 + 1;
    }

    /**
     * Consults the sign of the trig function for the given degrees
     * with corresponds to the quadrant the angle would lie in
     * (relative to the Cartesian axes).
     *
     * @param degrees the angle to be considered
     */
    public boolean isNegativeAngle(final int degrees) {
        // Multiples of 90 lie on an axis and are always reported as not negative, even where the
        // value there is negative, such as cosine at 180.
        return degrees % 90 != 0 && isNegative(quadrantOf(degrees));
    }
}
