/*
 * Solves a triangle given three of its six parts, with sides as symbolic Expressions and angles as
 * CommonAngle values, and returns a Triangle built from its three sides. solve first rejects sides
 * that are not positive and angles outside (0, 180), then takes the first branch whose three
 * inputs are all present and hands them to a helper. Cases with two sides and a non-included angle
 * search the special angles for one whose sine matches the law-of-sines ratio, included-angle
 * cases use the law of cosines, and cases with two angles use the law of sines. Many helpers reuse
 * a base helper and then permute its sides into the A, B, C slots. Finally every supplied value is
 * compared with the solved triangle, and a mismatch throws.
 */
package geometry.triangle;

import algebra.CommonAngle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import math.expression.Constant;
import math.expression.FractionExpression;
import math.expression.Expression;
import math.expression.NegateExpression;
import math.expression.Product;
import math.expression.Square;
import math.expression.SquareRoot;
import math.expression.Sum;

/**
 * Solves triangles from any three known values among sides and angles.
 */
public final class TriangleSolver {

    /**
     * Shared instance; the solver keeps no fields, and solve itself calls its checks through this
     * object.
     */
    public static final TriangleSolver INSTANCE = new TriangleSolver();

    private TriangleSolver() {
    }

    public final Triangle solve(
            Expression sideA, 
            Expression sideB, 
            Expression sideC,
            CommonAngle angleA, 
            CommonAngle angleB, 
            CommonAngle angleC, 
            boolean isObtuse 
    ) {  
        
        // === Validation ===
        for (Expression side : CollectionsKt.listOf(sideA, sideB, sideC)) {
            // Only supplied sides are checked, because null means unknown; a side that is not
            // positive throws IllegalArgumentException before any solving.
            if (side != null) INSTANCE.checkSidePositive(side);
        }
        for (CommonAngle angle : CollectionsKt.listOf(angleA, angleB, angleC)) {
            // Each supplied angle must lie strictly between 0 and 180 degrees.
            if (angle != null) INSTANCE.checkAnglePositive(angle);
        }

        // === Solver ===
        Triangle triangle;

        // Branches are tried in order and the first whose three inputs are all present wins, so
        // with more than three inputs the extra ones are not used to solve but are still checked
        // by verifyTriangle below.
        if (sideA != null && sideB != null && sideC != null) {
            triangle = new Triangle(sideA, sideB, sideC, null, 8, null);
        } else if (sideA != null && sideB != null && angleA != null) {
            triangle = solveSideAngle(sideA, sideB, angleA, isObtuse);
        } else if (sideA != null && sideB != null && angleB != null) {
            triangle = solveSideSideAngle(sideA, sideB, angleB, isObtuse);
        } else if (sideA != null && sideB != null && angleC != null) { //angle between
            triangle = solveSasSide(sideA, sideB, angleC);
        } else if (sideA != null && sideC != null && angleA != null) {
            triangle = solveSideAngleSwapped(sideA, sideC, angleA, isObtuse);
        } else if (sideA != null && sideC != null && angleB != null) { //angle between
            triangle = solveSasSideSwapped(sideA, sideC, angleB);
        } else if (sideA != null && sideC != null && angleC != null) {
            triangle = solveSideSideAngleSwapped(sideA, sideC, angleC, isObtuse);
        } else if (sideB != null && sideC != null && angleA != null) { //angle between
            triangle = solveSasSideAlt(sideB, sideC, angleA);
        } else if (sideB != null && sideC != null && angleB != null) {
            triangle = solveSideAngleAlt(sideB, sideC, angleB, isObtuse);
        } else if (sideB != null && sideC != null && angleC != null) {
            triangle = solveSideSideAngleAlt(sideB, sideC, angleC, isObtuse);
        } else if (sideA != null && angleA != null && angleB != null) {
            triangle = solveAsaSide(sideA, angleA, angleB);
        } else if (sideB != null && angleA != null && angleB != null) {
            triangle = solveAsaSideAlt(sideB, angleA, angleB);
        } else if (sideC != null && angleA != null && angleB != null) {
            triangle = solveSupplementAsaAlt2(sideC, angleA, angleB);
        } else if (sideA != null && angleA != null && angleC != null) {
            triangle = solveAsaSideSwapped(sideA, angleA, angleC);
        } else if (sideB != null && angleA != null && angleC != null) {
            triangle = solveSupplementAsaAlt(sideB, angleA, angleC);
        } else if (sideC != null && angleA != null && angleC != null) {
            triangle = solveAsaSideAlt3(sideC, angleA, angleC);
        } else if (sideA != null && angleB != null && angleC != null) {
            triangle = solveSupplementAsa(sideA, angleB, angleC);
        } else if (sideB != null && angleB != null && angleC != null) {
            triangle = solveAsaSideAlt2(sideB, angleB, angleC);
        } else if (sideC != null && angleB != null && angleC != null) {
            triangle = solveAsaSideAlt4(sideC, angleB, angleC);
        } else {
            // Reached with fewer than three known values or with a mix no branch covers, for
            // example three angles and no side.
            throw new IllegalStateException("Insufficient data to create a triangle.");
        }

        // === Verification ===
        verifyTriangle(triangle, sideA, sideB, sideC, angleA, angleB, angleC);

        return triangle;
    }

    /**
     * Fills in defaults from a bit mask: each set bit replaces one argument by null, in parameter
     * order from bit 1 for sideA up to 0x20 for angleC, and bit 0x40 forces isObtuse to false. For
     * example mask 0x0B nulls sideA, sideB and angleA.
     */
    public static /* synthetic */ Triangle solve$default(
            TriangleSolver thisRef, Expression sideA, Expression sideB, Expression sideC,
            CommonAngle angleA, CommonAngle angleB, CommonAngle angleC, boolean isObtuse,
            int mask, Object o
    ) {
        return thisRef.solve(
                (mask & 1) != 0 ? null : sideA,
                (mask & 2) != 0 ? null : sideB,
                (mask & 4) != 0 ? null : sideC,
                (mask & 8) != 0 ? null : angleA,
                (mask & 0x10) != 0 ? null : angleB,
                (mask & 0x20) != 0 ? null : angleC,
                (mask & 0x40) != 0 ? false : isObtuse
        );
    }

    /**
     * With side opposite angle, the law of sines gives the sine of the angle opposite otherSide as
     * otherSide times sin(angle) divided by side; the collapsed ratio is matched by equality
     * against the sine of every special angle, keeping only candidates that leave room for a third
     * angle.
     */
    private Triangle solveSideAngle(Expression side, Expression otherSide, CommonAngle angle, boolean isObtuse) {
        Expression sine = angle.sine().expression();
        Expression ratio = new FractionExpression(new Product(otherSide, sine), side).collapse();

        CommonAngle[] allAngles = CommonAngle.allSpecialAngles();
        List<CommonAngle> possibleAngles = new ArrayList<>();
        for (CommonAngle candidate : allAngles) {
            if (Intrinsics.areEqual(candidate.sine().expression(), ratio) &&
                    candidate.getDegrees() + angle.getDegrees() < 180) {
                possibleAngles.add(candidate);
            }
        }

        CommonAngle otherAngle = null;
        // Two candidates can share a sine, such as 45 and 135 degrees. When the given angle is
        // acute and isObtuse is set, the first candidate above 90 is preferred, falling back to
        // the last match; otherwise the last match in allSpecialAngles order is taken. With angle
        // 30 and matches 45 and 135, isObtuse picks 135. With no match, lastOrNull yields null.
        if (angle.getDegrees() < 90 && isObtuse) {
            otherAngle = null;

            for (Iterator<CommonAngle> it = possibleAngles.iterator(); it.hasNext();) {
                CommonAngle candidate = it.next();
                boolean condition = candidate.getDegrees() > 90;
                if (condition) {
                    otherAngle = candidate;
                    break;
                }
            }
            if (otherAngle == null) {
                otherAngle = CollectionsKt.lastOrNull(possibleAngles);
            }
        } else {
            otherAngle = CollectionsKt.lastOrNull(possibleAngles);
        }

        return solveTwoAngles(side, otherSide, angle, otherAngle);
    }
    

    /**
     * The third angle is 180 minus the two known ones, so 30 and 45 give 105; the law of sines
     * then scales side by sin(third)/sin(angle) to get the third side. The two angles must sum
     * below 180 for fromDegrees to get a positive value.
     */
    private Triangle solveTwoAngles(Expression side, Expression otherSide, CommonAngle angle, CommonAngle otherAngle) {
        CommonAngle thirdAngle = CommonAngle.fromDegrees(
                180 - (angle.getDegrees() + otherAngle.getDegrees())
        );
        Expression thirdSide = new FractionExpression(
                new Product(side, thirdAngle.sine().expression()),
                angle.sine().expression()
        ).collapse();
        return new Triangle(side, otherSide, thirdSide, null, 8, null);
    }

        /**
         * Runs solveSideAngle with the two sides exchanged, then exchanges sides A and B of the
         * result so they match the caller's order.
         */
        private Triangle solveSideSideAngle(Expression side, Expression otherSide, CommonAngle angle, boolean isObtuse) {
            Triangle straight = solveSideAngle(otherSide, side, angle, isObtuse);
            return new Triangle(straight.getSideB(), straight.getSideA(), straight.getSideC(), null, 8, null); // Swap back
        }

        /**
         * Law of cosines with the angle between the two sides: third squared equals side squared
         * plus otherSide squared minus 2 times side times otherSide times cos(angle). For example
         * 3, 4 and 90 degrees give 9 + 16 − 0 = 25 and a third side of 5.
         */
        private Triangle solveSasSide(Expression side, Expression otherSide, CommonAngle angle) {
            Expression squareSum = new Sum(
                    new Square(side),
                    new Square(otherSide),
                    new NegateExpression(
                            new Product(new Constant(2), side, otherSide, angle.cosine().expression())
                    )
            ).collapse();
            Expression thirdSide = new SquareRoot(squareSum).collapse();
            return new Triangle(side, otherSide, thirdSide, null, 8, null);
        }

        /**
         * Same solve as solveSideAngle, with sides B and C of the result exchanged.
         */
        private Triangle solveSideAngleSwapped(Expression side, Expression otherSide, CommonAngle angle, boolean isObtuse) {
            Triangle swapped = solveSideAngle(side, otherSide, angle, isObtuse);
            return new Triangle(swapped.getSideA(), swapped.getSideC(), swapped.getSideB(), null, 8, null);
        }

        /**
         * Same solve as solveSasSide, with sides B and C of the result exchanged.
         */
        private Triangle solveSasSideSwapped(Expression side, Expression otherSide, CommonAngle angle) {
            Triangle swapped = solveSasSide(side, otherSide, angle);
            return new Triangle(swapped.getSideA(), swapped.getSideC(), swapped.getSideB(), null, 8, null);
        }

        /**
         * Same solve as solveSideSideAngle, with sides B and C of the result exchanged.
         */
        private Triangle solveSideSideAngleSwapped(Expression side, Expression otherSide, CommonAngle angle, boolean isObtuse) {
            Triangle swapped = solveSideSideAngle(side, otherSide, angle, isObtuse);
            return new Triangle(swapped.getSideA(), swapped.getSideC(), swapped.getSideB(), null, 8, null);
        }

        /**
         * Requires the two angles to sum below 180, derives otherSide by the law of sines as side
         * times sin(otherAngle) over sin(angle), then finishes with solveTwoAngles.
         */
        private Triangle solveAsaSide(Expression side, CommonAngle angle, CommonAngle otherAngle) {
            checkAnglesSum(angle, otherAngle);
            Expression otherSide = new FractionExpression(
                    new Product(side, otherAngle.sine().expression()),
                    angle.sine().expression()
            ).collapse();
            return solveTwoAngles(side, otherSide, angle, otherAngle);
        }

        /**
         * Result of solveAsaSide with sides B and C exchanged.
         */
        private Triangle solveAsaSideSwapped(Expression side, CommonAngle angle, CommonAngle otherAngle) {
            Triangle swapped = solveAsaSide(side, angle, otherAngle);
            return new Triangle(swapped.getSideA(), swapped.getSideC(), swapped.getSideB(), null, 8, null);
        }

        /**
         * Computes the angle that completes the sum to 180, so 50 and 60 give 70, and passes it
         * with the first given angle to solveAsaSide.
         */
        private Triangle solveSupplementAsa(Expression side, CommonAngle angle, CommonAngle otherAngle) {
            checkAnglesSum(angle, otherAngle);
            CommonAngle thirdAngle = CommonAngle.fromDegrees(180 - (angle.getDegrees() + otherAngle.getDegrees()));
            return solveAsaSide(side, thirdAngle, angle);
        }

        /**
         * Moves the third side of solveSasSide to the front: (A, B, C) becomes (C, A, B).
         */
        private Triangle solveSasSideAlt(Expression side, Expression otherSide, CommonAngle angle) {
            Triangle original = solveSasSide(side, otherSide, angle);
            return new Triangle(original.getSideC(), original.getSideA(), original.getSideB(), null, 8, null);
        }

        /**
         * Same rotation to (C, A, B), applied to the result of solveSideAngle.
         */
        private Triangle solveSideAngleAlt(Expression side, Expression otherSide, CommonAngle angle, boolean isObtuse) {
            Triangle original = solveSideAngle(side, otherSide, angle, isObtuse);
            return new Triangle(original.getSideC(), original.getSideA(), original.getSideB(), null, 8, null);
        }

        /**
         * Same rotation to (C, A, B), applied to the result of solveSideSideAngle.
         */
        private Triangle solveSideSideAngleAlt(Expression side, Expression otherSide, CommonAngle angle, boolean isObtuse) {
            Triangle original = solveSideSideAngle(side, otherSide, angle, isObtuse);
            return new Triangle(original.getSideC(), original.getSideA(), original.getSideB(), null, 8, null);
        }

        /**
         * Calls solveAsaSide with the two angles in reverse order, then exchanges sides A and B.
         */
        private Triangle solveAsaSideAlt(Expression side, CommonAngle angleA, CommonAngle angleB) {
            Triangle fixed = solveAsaSide(side, angleB, angleA);
            return new Triangle(fixed.getSideB(), fixed.getSideA(), fixed.getSideC(), null, 8, null);
        }

        /**
         * Result of solveSupplementAsa with sides A and B exchanged.
         */
        private Triangle solveSupplementAsaAlt(Expression side, CommonAngle angleA, CommonAngle angleB) {
            Triangle fixed = solveSupplementAsa(side, angleA, angleB);
            return new Triangle(fixed.getSideB(), fixed.getSideA(), fixed.getSideC(), null, 8, null);
        }

        /**
         * Result of solveAsaSide rotated to (C, A, B).
         */
        private Triangle solveAsaSideAlt2(Expression side, CommonAngle angleA, CommonAngle angleB) {
            Triangle original = solveAsaSide(side, angleA, angleB);
            return new Triangle(original.getSideC(), original.getSideA(), original.getSideB(), null, 8, null);
        }

        /**
         * Rotates the result of solveSupplementAsa: (A, B, C) becomes (B, C, A).
         */
        private Triangle solveSupplementAsaAlt2(Expression side, CommonAngle angleA, CommonAngle angleB) {
            Triangle original = solveSupplementAsa(side, angleA, angleB);
            return new Triangle(original.getSideB(), original.getSideC(), original.getSideA(), null, 8, null);
        }

        /**
         * Calls solveAsaSide with the angles reversed, then rotates the result to (B, C, A).
         */
        private Triangle solveAsaSideAlt3(Expression side, CommonAngle angleA, CommonAngle angleB) {
            Triangle fixed = solveAsaSide(side, angleB, angleA);
            return new Triangle(fixed.getSideB(), fixed.getSideC(), fixed.getSideA(), null, 8, null);
        }

        /**
         * Calls solveAsaSide with the angles reversed, then reverses the sides to (C, B, A).
         */
        private Triangle solveAsaSideAlt4(Expression side, CommonAngle angleA, CommonAngle angleB) {
            Triangle fixed = solveAsaSide(side, angleB, angleA);
            return new Triangle(fixed.getSideC(), fixed.getSideB(), fixed.getSideA(), null, 8, null);
        }

    /**
     * Precondition shared by the helpers that take two angles: 90 and 90 fail, 60 and 100 pass.
     */
    private void checkAnglesSum(CommonAngle a, CommonAngle b) {
        boolean condition = a.getDegrees() + b.getDegrees() < 180;
        if (!condition) throw new IllegalArgumentException("Failed requirement.");
    }

/**
 * Checks that the solved triangle reproduces every value the caller supplied; sides are checked
 * before angles.
 */
private void verifyTriangle(Triangle triangle, Expression sideA, Expression sideB, Expression sideC,
                         CommonAngle angleA, CommonAngle angleB, CommonAngle angleC) {
    verifySides(triangle, sideA, sideB, sideC);
    verifyAngles(triangle, angleA, angleB, angleC);
}

private void verifySides(Triangle triangle, Expression sideA, Expression sideB, Expression sideC) {
    // List of nullable side pairs for loop
    List<Pair<Expression, Expression>> sides = CollectionsKt.listOf(
        TuplesKt.to(sideA, triangle.getSideA()),
        TuplesKt.to(sideB, triangle.getSideB()),
        TuplesKt.to(sideC, triangle.getSideC())
    );

    for (Pair<Expression, Expression> pair : sides) {
        Expression expected = pair.getFirst();
        Expression actual = pair.getSecond();
        // Null means the side was not given and is skipped; a given side must be equal, by equals,
        // to the solved expression in the same slot.
        if (expected != null && !Intrinsics.areEqual(expected, actual)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }
}

private void verifyAngles(Triangle triangle, CommonAngle angleA, CommonAngle angleB, CommonAngle angleC) {
    List<Pair<CommonAngle, Integer>> pairs = CollectionsKt.listOf(
        TuplesKt.to(angleA, triangle.getAngleAlpha()),
        TuplesKt.to(angleB, triangle.getAngleBeta()),
        TuplesKt.to(angleC, triangle.getAngleGamma())
    );

    for (Pair<CommonAngle, Integer> pair : pairs) {
        CommonAngle expected = pair.getFirst();
        int actual = pair.getSecond();
        // The triangle reports angles as integer degrees; each is converted with
        // CommonAngle.fromDegrees and compared by reference with the supplied angle.
        if (expected != null && expected != CommonAngle.fromDegrees(actual)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }
}


    private void checkSidePositive(Expression side) {
        // Relies on the expression's own sign test; zero and negative sides both throw.
        if (!side.isPositive()) throw new IllegalArgumentException("Failed requirement.");
    }

    private void checkAnglePositive(CommonAngle angle) {
        // Degrees must be strictly inside (0, 180): 0 and 180 both throw, 1 and 179 pass.
        if (angle.getDegrees() <= 0) throw new IllegalArgumentException("Failed requirement.");
        if (angle.getDegrees() >= 180) throw new IllegalArgumentException("Failed requirement.");
    }


}
