/*
 * Helpers that derive values from a packed size: half of each dimension as an offset, and a
 * rectangle of that size anchored at the origin.
 */
package app.geometry;

public abstract class SizeMath {

  public static final long halve(long packedValue) {
    // Width 10 and height 4 give an offset with 5 in the high half and 2 in the low half.
    return Offset.pack((Float.floatToRawIntBits(Size.getHeight(packedValue) / 2f) & 0xFFFFFFFFL |
        (long) Float.floatToRawIntBits(Size.getWidth(packedValue) / 2f) << 32));
  }

  public static final Rect sizeToRect(long packedValue) {
    return RectFactory.fromOffsetAndSize(Offset.Companion.getZero(), packedValue);
  }

}
