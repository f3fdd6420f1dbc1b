/*
 * Mutable holder of six optional triangle labels: three side annotations and three angle strings.
 * The setters overwrite only fields whose new value is non-null, so null means keep the current
 * value. The mask-taking constructor and static helpers turn the chosen arguments into null; for
 * the setters that leaves those fields unchanged, and for the constructor it leaves them null.
 * Equality and hashing cover all six fields and accept nulls, and toString labels its output
 * TriangleAnnotations.
 */
package geometry.triangle;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class OrderParams {
    private String annotationA;
    private String annotationB;
    private String annotationC;

    private String angleAlpha;
    private String angleBeta;
    private String angleGamma;

    public OrderParams(String annotationA, String annotationB, String annotationC, String angleAlpha, String angleBeta, String angleGamma) {
        this.annotationA = annotationA;
        this.annotationB = annotationB;
        this.annotationC = annotationC;
        this.angleAlpha = angleAlpha;
        this.angleBeta = angleBeta;
        this.angleGamma = angleGamma;
    }

    // Default-argument constructor: each set bit of the mask replaces the matching argument with null.
    public OrderParams(String annotationA, String annotationB, String annotationC, String angleAlpha, String angleBeta, String angleGamma, int mask, DefaultConstructorMarker marker) {
        // Bits 1, 2 and 4 cover the annotations and 8, 0x10 and 0x20 the angles; mask 63 nulls all
        // six, and mask 9 nulls only annotationA and angleAlpha.
        this((mask & 1) != 0 ? null : annotationA, (mask & 2) != 0 ? null : annotationB, (mask & 4) != 0 ? null : annotationC,
                (mask & 8) != 0 ? null : angleAlpha, (mask & 0x10) != 0 ? null : angleBeta, (mask & 0x20) != 0 ? null : angleGamma);
    }

    // Default-argument helper: each set bit of the mask passes null instead of the matching argument.
    public static void setAnglesWithDefaults(OrderParams params, String alpha, String beta, String gamma, int mask, Object marker) {
        // With mask 2, beta becomes null, so setAngles leaves angleBeta as it was while alpha and
        // gamma still apply; the marker is ignored.
        params.setAngles((mask & 1) != 0 ? null : alpha, (mask & 2) != 0 ? null : beta, (mask & 4) != 0 ? null : gamma);
    }

    // Default-argument helper: each set bit of the mask passes null instead of the matching argument.
    public static void setAnnotationsWithDefaults(OrderParams params, String a, String b, String c, int mask, Object marker) {
        // With mask 5, a and c become null, so only annotationB can change.
        params.setAnnotations((mask & 1) != 0 ? null : a, (mask & 2) != 0 ? null : b, (mask & 4) != 0 ? null : c);
    }

    /**
     * A field cannot be cleared back to null through this setter, because null arguments are
     * skipped.
     */
    public void setAnnotations(String a, String b, String c) {
        if (a != null) this.annotationA = a;
        if (b != null) this.annotationB = b;
        if (c != null) this.annotationC = c;
    }

    /**
     * Same skip-on-null rule as setAnnotations, applied to the angle labels.
     */
    public void setAngles(String alpha, String beta, String gamma) {
        if (alpha != null) this.angleAlpha = alpha;
        if (beta != null) this.angleBeta = beta;
        if (gamma != null) this.angleGamma = gamma;
    }

    public String getAngleAlpha() {
        return angleAlpha;
    }

    public String getAngleBeta() {
        return angleBeta;
    }

    public String getAngleGamma() {
        return angleGamma;
    }

    public String getAnnotationA() {
        return annotationA;
    }

    public String getAnnotationB() {
        return annotationB;
    }

    public String getAnnotationC() {
        return annotationC;
    }

    @Override
    public String toString() {
        return "TriangleAnnotations(annotationA=" + annotationA + ", annotationB=" + annotationB + ", annotationC=" + annotationC + ", angleAlpha=" + angleAlpha + ", angleBeta=" + angleBeta + ", angleGamma=" + angleGamma + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OrderParams)) return false;
        OrderParams that = (OrderParams) o;
        // Intrinsics.areEqual treats two nulls as equal and null against non-null as unequal, so
        // partly filled instances compare without throwing.
        return Intrinsics.areEqual(annotationA, that.annotationA) &&
                                                          Intrinsics.areEqual(annotationB, that.annotationB) &&
                                                          Intrinsics.areEqual(annotationC, that.annotationC) &&
                                                          Intrinsics.areEqual(angleAlpha, that.angleAlpha) &&
                                                          Intrinsics.areEqual(angleBeta, that.angleBeta) &&
                                                          Intrinsics.areEqual(angleGamma, that.angleGamma);
    }

    @Override
    public int hashCode() {
        // Null fields count as 0 and each step multiplies by 31, field for field with equals, so
        // equal instances hash alike; a setter call changes the hash of an instance already stored
        // in a hashed collection.
        int result = annotationA != null ? annotationA.hashCode() : 0;
        result = 31 * result + (annotationB != null ? annotationB.hashCode() : 0);
        result = 31 * result + (annotationC != null ? annotationC.hashCode() : 0);
        result = 31 * result + (angleAlpha != null ? angleAlpha.hashCode() : 0);
        result = 31 * result + (angleBeta != null ? angleBeta.hashCode() : 0);
        result = 31 * result + (angleGamma != null ? angleGamma.hashCode() : 0);
        return result;
    }
}
