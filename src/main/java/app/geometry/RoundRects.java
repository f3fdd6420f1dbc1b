/*
 * Static helpers that build and inspect rounded rectangles. Each corner radius is a long with the
 * x radius's float bits in the high 32 bits and the y radius's in the low 32. The builders either
 * fill all four corners with one packed radius or take four from the caller, and toRect drops the
 * radii.
 */
package app.geometry;

public abstract class RoundRects {

  public static final RoundRect roundRectUniform(float left, float top, float right, float bottom,
      float xRadius, float yRadius) {
    // x goes to the high half and y to the low half, and the mask stops a negative y bit pattern
    // from sign-extending over x.
    long radius =
        CornerRadius.pack((long) Float.floatToRawIntBits(xRadius) << 32 | Float.floatToRawIntBits(yRadius) & 0xffffffffL);
    return new RoundRect(left, top, right, bottom, radius, radius, radius, radius, null);
  }

  public static final RoundRect roundRectWithRadius(float left, float top, float right, float bottom, long radius) {
    // Unpacks the same layout, high half as xRadius and low half as yRadius, so the result equals
    // a roundRectUniform call with those floats.
    return roundRectUniform(left, top, right, bottom,
        Float.intBitsToFloat((int) (radius >> 32)),
        Float.intBitsToFloat((int) (radius & 0xffffffffL)));
  }

  public static final Rect toRect(RoundRect roundRect) {
    return new Rect(roundRect.getLeft(), roundRect.getTop(), roundRect.getRight(), roundRect.getBottom());
  }

  public static final boolean hasUniformRadius(RoundRect roundRect) {
    long radius = roundRect.getTopLeftRadius();
    // Raw bits are compared, so the x and y radii must be bit-identical, and 0.0 and -0.0 count as
    // different.
    boolean hasUniformRadius = radius >>> 32 == (radius & 4294967295L);
    return hasUniformRadius && roundRect.getTopLeftRadius() == roundRect.getTopRightRadius() &&
        roundRect.getTopLeftRadius() == roundRect.getBottomRightRadius() &&
        roundRect.getTopLeftRadius() == roundRect.getBottomLeftRadius();
  }

  public static final RoundRect roundRectFromRect(Rect rect, long topLeftCornerRadius,
      long topRightCornerRadius, long bottomRightCornerRadius, long bottomLeftCornerRadius) {
    return new RoundRect(rect.getLeft(), rect.getTop(), rect.getRight(), rect.getBottom(),
        topLeftCornerRadius, topRightCornerRadius, bottomRightCornerRadius, bottomLeftCornerRadius, null);
  }

}
