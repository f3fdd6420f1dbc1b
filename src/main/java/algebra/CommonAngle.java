package algebra;

import math.expression.Constant;
import math.expression.FractionExpression;
import math.expression.Expression;

/**
 * Models a trigonometric common angle and supports some utility methods for quickly enumerating over all standard
 * angles. The standard angles range from 0 to 360 degrees. Each enumeration constant has a
 * corresponding Expression of itself written as a radian measure.
 * <p>
 * The class provides additional methods to retrieve the trigonometric values of the standard angles in their exact
 * form.
 *
 */
public enum CommonAngle {
    /**
     * Each constant overrides only the functions it has exact values for. 15, 75 and 105 degrees
     * omit tangent and cotangent, so those calls throw UnsupportedOperationException.
     */
    DEGREES_0(0, new Constant(0)) {
        @Override public ExactValue cosine() {
            return ExactValue.VALUE_ONE;
        }

        // Cotangent at 0 is cos/sin = 1/0, represented as infinity with no sign.
        @Override public ExactValue cotangent() {
            return ExactValue.VALUE_INFINITY;
        }

        @Override public ExactValue sine() {
            return ExactValue.VALUE_ZERO;
        }

        @Override public ExactValue tangent() {
            return ExactValue.VALUE_ZERO;
        }
    },

    /**
     * The radians expression is the multiple of pi, so FractionExpression(1, 12) stands for
     * pi/12, assuming FractionExpression denotes division as its use elsewhere suggests.
     */
    DEGREES_15(15, new FractionExpression(1, 12)) {
        @Override public ExactValue cosine() {
            return ExactValue.VALUE_SQRT6_PLUS_SQRT2_QUARTER;
        }

        @Override public ExactValue sine() {
            return ExactValue.VALUE_SQRT6_MINUS_SQRT2_QUARTER;
        }
    },
    DEGREES_30(30, new FractionExpression(1, 6)) {
        @Override public ExactValue cosine() {
            return ExactValue.VALUE_SQRT_OF_THREE_HALF;
        }

        @Override public ExactValue cotangent() {
            return ExactValue.VALUE_SQRT_OF_THREE;
        }

        @Override public ExactValue sine() {
            return ExactValue.VALUE_ONE_HALF;
        }

        @Override public ExactValue tangent() {
            return ExactValue.VALUE_SQRT_OF_THREE_THIRD;
        }
    },
    DEGREES_45(45, new FractionExpression(1, 4)) {
        @Override public ExactValue cosine() {
            return ExactValue.VALUE_SQRT_OF_TWO_HALF;
        }

        @Override public ExactValue cotangent() {
            return ExactValue.VALUE_ONE;
        }

        @Override public ExactValue sine() {
            return ExactValue.VALUE_SQRT_OF_TWO_HALF;
        }

        @Override public ExactValue tangent() {
            return ExactValue.VALUE_ONE;
        }
    },
    DEGREES_60(60, new FractionExpression(1, 3)) {
        @Override public ExactValue cosine() {
            return ExactValue.VALUE_ONE_HALF;
        }

        @Override public ExactValue cotangent() {
            return ExactValue.VALUE_SQRT_OF_THREE_THIRD;
        }

        @Override public ExactValue sine() {
            return ExactValue.VALUE_SQRT_OF_THREE_HALF;
        }

        @Override public ExactValue tangent() {
            return ExactValue.VALUE_SQRT_OF_THREE;
        }
    },
    DEGREES_75(75, new FractionExpression(5, 12)) {
        @Override public ExactValue cosine() {
            return ExactValue.VALUE_SQRT6_MINUS_SQRT2_QUARTER;
        }

        @Override public ExactValue sine() {
            return ExactValue.VALUE_SQRT6_PLUS_SQRT2_QUARTER;
        }
    },
    /**
     * Tangent at 90 is sin/cos = 1/0, so it is represented as infinity, and cotangent at 90 is 0.
     */
    DEGREES_90(90, new FractionExpression(1, 2)) {
        @Override public ExactValue cosine() {
            return ExactValue.VALUE_ZERO;
        }

        @Override public ExactValue cotangent() {
            return ExactValue.VALUE_ZERO;
        }

        @Override public ExactValue sine() {
            return ExactValue.VALUE_ONE;
        }

        @Override public ExactValue tangent() {
            return ExactValue.VALUE_INFINITY;
        }
    },
    /**
     * Sine at 105 matches sine at 75, because sin(180 - x) = sin(x); cosine at 105 is the negation
     * of cosine at 75.
     */
    DEGREES_105(105, new FractionExpression(7, 12)) {
        @Override public ExactValue cosine() {
            return ExactValue.VALUE_MINUS_SQRT6_MINUS_SQRT2_QUARTER;
        }

        @Override public ExactValue sine() {
            return ExactValue.VALUE_SQRT6_PLUS_SQRT2_QUARTER;
        }
    },
    DEGREES_120(120, new FractionExpression(2, 3)) {
        @Override public ExactValue cosine() {
            return ExactValue.VALUE_MINUS_ONE_HALF;
        }

        @Override public ExactValue cotangent() {
            return ExactValue.VALUE_MINUS_SQRT_OF_THREE_THIRD;
        }

        @Override public ExactValue sine() {
            return ExactValue.VALUE_SQRT_OF_THREE_HALF;
        }

        @Override public ExactValue tangent() {
            return ExactValue.VALUE_MINUS_SQRT_OF_THREE;
        }
    },
    DEGREES_135(135, new FractionExpression(3, 4)) {
        @Override public ExactValue cosine() {
            return ExactValue.VALUE_MINUS_SQRT_OF_TWO_HALF;
        }

        @Override public ExactValue cotangent() {
            return ExactValue.VALUE_MINUS_ONE;
        }

        @Override public ExactValue sine() {
            return ExactValue.VALUE_SQRT_OF_TWO_HALF;
        }

        @Override public ExactValue tangent() {
            return ExactValue.VALUE_MINUS_ONE;
        }
    },
    DEGREES_150(150, new FractionExpression(5, 6)) {
        @Override public ExactValue cosine() {
            return ExactValue.VALUE_MINUS_SQRT_OF_THREE_HALF;
        }

        @Override public ExactValue cotangent() {
            return ExactValue.VALUE_MINUS_SQRT_OF_THREE;
        }

        @Override public ExactValue sine() {
            return ExactValue.VALUE_ONE_HALF;
        }

        @Override public ExactValue tangent() {
            return ExactValue.VALUE_MINUS_SQRT_OF_THREE_THIRD;
        }
    },
    /**
     * The radian multiple is 1, meaning pi. There is no 210, 225, 240 or similar constant, so
     * fromDegrees rejects those angles.
     */
    DEGREES_180(180, new Constant(1)) {
        @Override public ExactValue cosine() {
            return ExactValue.VALUE_MINUS_ONE;
        }

        @Override public ExactValue cotangent() {
            return ExactValue.VALUE_INFINITY;
        }

        @Override public ExactValue sine() {
            return ExactValue.VALUE_ZERO;
        }

        @Override public ExactValue tangent() {
            return ExactValue.VALUE_ZERO;
        }
    },
    DEGREES_270(270, new FractionExpression(3, 2)) {
        @Override public ExactValue cosine() {
            return ExactValue.VALUE_ZERO;
        }

        @Override public ExactValue cotangent() {
            return ExactValue.VALUE_ZERO;
        }

        @Override public ExactValue sine() {
            return ExactValue.VALUE_MINUS_ONE;
        }

        @Override public ExactValue tangent() {
            return ExactValue.VALUE_INFINITY;
        }
    },
    /**
     * 360 is kept separate from 0 even though its values are identical.
     */
    DEGREES_360(360, new Constant(2)) {
        @Override public ExactValue cosine() {
            return ExactValue.VALUE_ONE;
        }

        @Override public ExactValue cotangent() {
            return ExactValue.VALUE_INFINITY;
        }

        @Override public ExactValue sine() {
            return ExactValue.VALUE_ZERO;
        }

        @Override public ExactValue tangent() {
            return ExactValue.VALUE_ZERO;
        }
    },;

    private final int degrees;
    private final Expression radians;

    CommonAngle(int degrees, Expression radians) {
        this.degrees = degrees;
        this.radians = radians;
    }

    /**
     * Retrieves all angles which are considered "main acute angles". This includes 30, 45 & 60 degrees.
     *
     * @return an array containing references to 30, 45 & 60 degrees enumeration constants
     */
    public static CommonAngle[] mainAcuteAngles() {
        // A new array is returned on every call, so callers may modify it freely.
        return new CommonAngle[] { DEGREES_30, DEGREES_45, DEGREES_60 };
    }

    /**
     * Retrieves all angles which are considered "auxiliary acute angles". This includes 15, 75, & 105 degrees.
     *
     * @return an array containing references to 15, 75 & 105 degrees enumeration constants
     */
    public static CommonAngle[] auxiliaryAcuteAngles() {
        return new CommonAngle[] { DEGREES_15, DEGREES_75, DEGREES_105 };
    }

    /**
     * Finds a {@link CommonAngle} enumeration constant associated with a given degrees measure.
     *
     * @param degrees the degrees value of the angle to find
     * @return an enumeration constant whose degrees value is equivalent to the one given
     * @throws IllegalArgumentException if the given degrees does not happen to be equal to that of some common angle
     */
    public static CommonAngle fromDegrees(int degrees) {
        // A linear search over values() is fine for this small set; only exact degree matches are
        // accepted, with no reduction modulo 360.
        for (CommonAngle angle : CommonAngle.values()) {
            if (angle.getDegrees() == degrees) {
                return angle;
            }
        }

        // Thrown for any degrees value that matches no constant, including negative values and
        // values above 360.
        throw new IllegalArgumentException("Given degrees value does not represent any common angle");
    }

    /**
     * Gets the main obtuse angles. That is, the angles
     * 120, 135 and 150.
     *
     * @return an array containing the 120, 135 & 150 degree angle enumeration constants
     */
    public static CommonAngle[] obtuseStandardAngles() {
        return new CommonAngle[] { DEGREES_120, DEGREES_135, DEGREES_150 };
    }

    /**
     * Gets the middle range obtuse angles. These are angles consisting of multiple prefixed angles. For example, 120
     * degrees is 2 times 60 degrees, 135 degrees is 3 times 45 degrees and finally, 150 degrees is 5 times
     * 30 degrees. This method includes only 120 & 135 degrees.
     *
     * @return 120 & 135 degrees
     */
    public static CommonAngle[] midObtuseAngles() {
        // 150 degrees is deliberately excluded here even though it appears in
        // obtuseStandardAngles().
        return new CommonAngle[] { DEGREES_120, DEGREES_135 };
    }

    /**
     * The set of all common angle multiples of 90, including 360 degrees.
     *
     * @return the four CommonAngle enums in whose degrees form a set of multiples of 90
     */
    public static CommonAngle[] rightAngleMultiples() {
        return new CommonAngle[] { DEGREES_90, DEGREES_180, DEGREES_270, DEGREES_360 };
    }

    /**
     * All the common angles that can be represented using exact radical forms in the program.
     * @return An array of the common angles from 15 to 150 degrees.
     */
    public static CommonAngle[] allSpecialAngles() {
        // 0, 180, 270 and 360 are excluded even though they have exact values.
        return new CommonAngle[] { DEGREES_15, DEGREES_30, DEGREES_45, DEGREES_60, DEGREES_75, DEGREES_90, DEGREES_105,
                DEGREES_120, DEGREES_135, DEGREES_150 };
    }

    /**
     * This default throws for any angle that does not override it; callers must stay within angles
     * that define it.
     */
    public ExactValue cotangent() {
        throw new UnsupportedOperationException("Not implemented");
    }

    public abstract ExactValue cosine();

    public abstract  ExactValue sine();

    public int getDegrees() {
        return degrees;
    }

    public Expression getRadians() {
        return radians;
    }

    /**
     * Same as cotangent: this default throws unless the constant overrides it.
     */
    public ExactValue tangent() {
        throw new UnsupportedOperationException("Not implemented");
    }
}
