/*
 * Value wrapper for a size whose width float bits sit in the high 32 bits of a long and whose
 * height bits sit in the low 32. Most of the logic lives in static methods that take the raw long,
 * and the instance methods and Companion forward to them. Callers can therefore work with unboxed
 * longs and box only when they need an object. A fixed unspecified constant is handled specially
 * by isEmpty and describe.
 */
package app.geometry;

import androidx.compose.ui.geometry.GeometryUtilsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Size {

  public static final Companion Companion = new Companion(null);
  private static final long zero = pack(0);
  private static final long unspecified = pack(9205357640488583168L);
  private final long packedValue;

  private Size(long packedValue) {
    this.packedValue = packedValue;
  }

  public static final float getHeight(long packedValue) {
    return Float.intBitsToFloat((int) (packedValue & 0xffffffffL));
  }

  public static final float getWidth(long packedValue) {
    return Float.intBitsToFloat((int) (packedValue >> 32));
  }

  public static final float getMinDimension(long packedValue) {
    // Masking each half with 0x7FFFFFFF clears the sign bit, so the minimum is taken over absolute
    // values: width -3 and height 2 give 2.
    return Math.min(Float.intBitsToFloat((int) (packedValue >> 32 & 0x7FFFFFFFL)),
        Float.intBitsToFloat((int) (packedValue & 0x7FFFFFFFL)));
  }

  public static final Size box(long packedValue) {
    return new Size(packedValue);
  }

  public static long pack(long packedValue) {
    return packedValue;
  }

  public static boolean equalsImpl(long packedValue, Object other) {
    if (!(other instanceof Size)) {
      return false;
    }
    // Equality is on raw bits, so widths of 0.0 and -0.0 differ, and a NaN bit pattern equals
    // itself.
    return packedValue == ((Size) other).getPackedValue();
  }

  public static final boolean isEqualPacked(long first, long second) {
    return first == second;
  }

  public static int hashCodeOf(long packedValue) {
    return Long.hashCode(packedValue);
  }

  public static final boolean isEmpty(long packedValue) {
    // Halves with the sign bit set are masked out, then each half is tested for zero;
    // the unspecified size also counts as empty
    long masked = ~(((0x8000000080000000L & packedValue) >>> 31) * -1) & packedValue;
    return (masked & 0xffffffffL) == 0L | (masked >>> 32) == 0L | packedValue == unspecified;
  }

  public static String describe(long packedValue) {
    // Each dimension is printed with one decimal place, so width 10 and height 2.5 give
    // "Size(10.0, 2.5)".
    return packedValue == unspecified ? "Size.Unspecified" : "Size" +
        "(" + GeometryUtilsKt.toStringAsFixed(Float.intBitsToFloat((int) (packedValue >> 32)), 1) +
        ", " +
        GeometryUtilsKt.toStringAsFixed(Float.intBitsToFloat((int) (packedValue & 0xffffffffL)), 1) + ')';
  }

  @Override
  public boolean equals(Object other) {
    return equalsImpl(packedValue, other);
  }

  @Override
  public int hashCode() {
    return hashCodeOf(packedValue);
  }

  public final long getPackedValue() {
    return packedValue;
  }

  @Override
  public String toString() {
    return describe(packedValue);
  }

  public static final long getUnspecified() {
    return unspecified;
  }

  public static final long getZero() {
    return zero;
  }

  public static final class Companion {

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    public final long getUnspecified() {
      return Size.getUnspecified();
    }

    public final long getZero() {
      return Size.getZero();
    }

    private Companion() {
    }
  }
}
