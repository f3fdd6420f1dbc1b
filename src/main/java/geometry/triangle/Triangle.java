/*
 * Builds a triangle from three side Expressions, rejects non-positive sides and any set that fails
 * the strict triangle inequality, then places it in the plane. Side a runs along the x-axis from
 * the origin, and the apex is found from the other two sides. The three angles come from the law
 * of cosines and are rounded to whole degrees at construction. describe rotates the triangle so
 * its largest side becomes side a, moving the labels with their sides, and renders the result
 * through TriangleSvg.
 */
package geometry.triangle;

import kotlin.collections.CollectionsKt;

import latex.Point;

import math.expression.Expression;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Triangle {

    private final Expression sideA;
    private final Expression sideB;
    private final Expression sideC;
    private final OrderParams annotations;

    private final Point origin;
    private final Point basePoint;
    private final Point apex;
    private final int angleAlpha;
    private final int angleBeta;
    private final int angleGamma;

    public Triangle(Expression a, Expression b, Expression c, OrderParams annotations) {
        this.sideA = a;
        this.sideB = b;
        this.sideC = c;

        this.annotations = annotations;

        // Validation runs before any geometry, so bad sides are rejected before sqrt and acos see
        // them.
        validateSides();

        origin = new Point(0, 0);
        // Side a lies on the x-axis from the origin to (a, 0).
        basePoint = new Point(a.toDouble().doubleValue(), 0);
        apex = computeApex();
        angleAlpha = computeAngle(b.toDouble().doubleValue(), c.toDouble().doubleValue(), a.toDouble().doubleValue());
        angleBeta = computeAngle(c.toDouble().doubleValue(), a.toDouble().doubleValue(), b.toDouble().doubleValue());
        angleGamma = computeAngle(a.toDouble().doubleValue(), b.toDouble().doubleValue(), c.toDouble().doubleValue());
    }

    /**
     * Law of cosines: returns the angle opposite the third argument in whole degrees; for sides 3,
     * 4, 5 the call (4, 5, 3) gives acos(0.8) = 36.87, rounded to 37. Each angle is rounded on its
     * own, so the three need not sum to exactly 180.
     */
    private int computeAngle(double b, double c, double a) {
        return kotlin.math.MathKt.roundToInt(Math.toDegrees(Math.acos(
                (Math.pow(b, 2) + Math.pow(c, 2) - Math.pow(a, 2)) / (2 * b * c)
        )));
    }

    /**
     * Puts the apex at distance c from the origin and b from (a, 0), with x taken from the
     * difference of the two circle equations. For a=3, b=4, c=5: x = (25 - 16 + 9) / 6 = 3, y = 4,
     * so the apex is (3, 4); y is never negative.
     */
    private Point computeApex() {
        double a = sideA.toDouble().doubleValue();
        double b = sideB.toDouble().doubleValue();
        double c = sideC.toDouble().doubleValue();
        double x = (Math.pow(c, 2) - Math.pow(b, 2) + Math.pow(a, 2)) / (2 * a);
        double radicand = Math.pow(c, 2) - Math.pow(x, 2);

        if (radicand >= 0) {
            double y = Math.sqrt(radicand);
            return new Point(x, y);
        }
        // Thrown when c squared minus x squared is negative, meaning no point with this x lies at
        // distance c from the origin.
        throw new IllegalStateException("Negative radicand");
    }

    /**
     * Renders this triangle, or a rotated copy, so that the drawing's base is its longest side.
     */
    public String describe() {
        return new TriangleSvg(normalizeOrientation()).render();
    }

    /**
     * Ties keep the earlier side, because only a strictly larger value replaces the current one;
     * sides 5, 5, 3 give sideA, so no rotation happens.
     */
    private Expression findLargestSide() {
        List<Expression> sides = CollectionsKt.listOf(sideA, sideB, sideC);
        Iterator<Expression> iterator = sides.iterator();
        Expression largest = iterator.hasNext() ? iterator.next() : null;

        if (largest != null && iterator.hasNext()) {
            double maxSize = largest.toDouble().doubleValue();
            while (iterator.hasNext()) {
                Expression current = iterator.next();
                double size = current.toDouble().doubleValue();
                if (Double.compare(maxSize, size) < 0) {
                    largest = current;
                    maxSize = size;
                }
            }
        }

        return largest != null ? largest : sideA;
    }

    private Triangle normalizeOrientation() {
        Expression largestSide = findLargestSide();

        return Intrinsics.areEqual(largestSide, sideA) ? this :
                         Intrinsics.areEqual(largestSide, sideB) ? rotateVertices(true) :
                                 Intrinsics.areEqual(largestSide, sideC) ? rotateVertices(false) :
                                         this;
    }

    /**
     * A clockwise rotation shifts by -1, turning [a, b, c] into [b, c, a]; otherwise the shift is
     * 1, giving [c, a, b]. Labels rotate the same way, so each annotation stays with its side.
     * Sides 3, 5, 4 become 5, 4, 3 with the apex at (1.8, 2.4). All six labels are read from
     * annotations, so null annotations throw NullPointerException here.
     */
    private Triangle rotateVertices(boolean clockwise) {
        List<Expression> sideList = CollectionsKt.listOf(sideA, sideB, sideC);
        List<String> angleList = CollectionsKt.listOf(annotations.getAngleAlpha(), annotations.getAngleBeta(), annotations.getAngleGamma());
        List<String> sideNamesList = CollectionsKt.listOf(annotations.getAnnotationA(), annotations.getAnnotationB(), annotations.getAnnotationC());

        int shift = clockwise ? -1 : 1;
        Collections.rotate(sideList, shift);
        Collections.rotate(angleList, shift);
        Collections.rotate(sideNamesList, shift);

        Expression newSideA = sideList.get(0);
        Expression newSideB = sideList.get(1);
        Expression newSideC = sideList.get(2);
        OrderParams orderParams = new OrderParams(
                sideNamesList.get(0), sideNamesList.get(1), sideNamesList.get(2),
                angleList.get(0), angleList.get(1), angleList.get(2)
        );

        // The new Triangle recomputes points and angles and validates again, which passes because
        // the checks are symmetric in the same three values.
        return new Triangle(newSideA, newSideB, newSideC, orderParams);
    }

    private void validateSides() {
        double a = sideA.toDouble().doubleValue();
        double b = sideB.toDouble().doubleValue();
        double c = sideC.toDouble().doubleValue();
        // A zero or negative side fails here, before the inequality check.
        if (a <= 0 || b <= 0 || c <= 0)
            throw new IllegalArgumentException("All side lengths must be greater than zero.");

        // Sides 1, 2, 3 fail because 1 + 2 <= 3, so flat, degenerate triangles are rejected too.
        if ((a + b <= c) || (a + c <= b) || (b + c <= a))
            throw new IllegalArgumentException("Invalid side lengths: cannot form a triangle.");
    }

    public Expression getSideA() {
        return sideA;
    }

    public Expression getSideB() {
        return sideB;
    }

    public Expression getSideC() {
        return sideC;
    }

    public OrderParams getAnnotations() {
        return annotations;
    }

    public int getAngleAlpha() {
        return angleAlpha;
    }

    public int getAngleBeta() {
        return angleBeta;
    }

    public int getAngleGamma() {
        return angleGamma;
    }

    public Point getOrigin() {
        return origin;
    }

    public Point getBasePoint() {
        return basePoint;
    }

    public Point getApex() {
        return apex;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Triangle)) return false;
        Triangle triangle = (Triangle) o;
        // Points and angles are left out because they follow from the sides.
        return Intrinsics.areEqual(sideA, triangle.sideA) && Intrinsics.areEqual(sideB, triangle.sideB) && Intrinsics.areEqual(sideC, triangle.sideC) && Intrinsics.areEqual(annotations, triangle.annotations);
    }

    @Override
    public int hashCode() {
        // Every side and the annotations must be non-null; null annotations make this throw,
        // unlike equals.
        int result = sideA.hashCode();
        result = 31 * result + sideB.hashCode();
        result = 31 * result + sideC.hashCode();
        result = 31 * result + annotations.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "Triangle(a=" + sideA + ", b=" + sideB + ", c=" + sideC + ", annotations=" + annotations + ")";
    }

    // Default-argument constructor: bit 8 of the mask replaces the annotations with empty ones.
    public Triangle(Expression a, Expression b, Expression c, OrderParams annotations, int mask, DefaultConstructorMarker marker) {
        // The empty annotations are an OrderParams built with mask 63, so all six labels are null.
        this(a, b, c, (mask & 8) != 0 ? new OrderParams(null, null, null, null, null, null, 63, null) : annotations);
    }
}
