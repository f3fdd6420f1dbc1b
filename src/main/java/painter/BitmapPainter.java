/*
 * Draws a rectangular region of an ImageBitmap, given by srcOffset and srcSize, stretched to fill
 * the whole DrawScope it is drawn into. The constructors fill in defaults and check the region
 * once, then store it as the intrinsic size the layout sees. Alpha and color filter arrive through
 * the Painter hooks and go straight to drawImage, so the base class never needs an offscreen layer
 * for them. Equality and hashing cover the image, offset, size and filter quality only.
 */
package painter;

import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntSize;
import androidx.compose.ui.unit.IntSizeKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.graphics.FilterQuality;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.ColorFilter;

import androidx.compose.ui.graphics.drawscope.DrawScope;

public final class BitmapPainter extends Painter {
    /**
     * IntSize packing puts the width in the high 32 bits and the height in the low 32, so 100x50
     * is (100 << 32) | 50.
     */
    private final long srcSize;
    /**
     * Holds the same value as srcSize once validateSize accepts it; getIntrinsicSize converts it
     * to a float Size.
     */
    private final long intrinsicSize;
    private float alpha;
    private ColorFilter colorFilter;
    private final ImageBitmap image;
    private final long srcOffset;
    private int filterQuality;

    public BitmapPainter(ImageBitmap image, long srcOffset, long srcSize, DefaultConstructorMarker $constructor_marker) {
        this(image, srcOffset, srcSize);
    }

    // Bits 2 and 4 of mask take the default offset and the full image size
    public BitmapPainter(ImageBitmap image, long srcOffset, long srcSize, int mask, DefaultConstructorMarker $constructor_marker) {
        // With mask 6 both defaults apply: offset (0, 0) and a size that packs the image's own
        // width and height, so the whole bitmap is drawn.
        this(image,
                (mask & 2) != 0 ? IntOffset.Companion.getZero-nOcc-ac() : srcOffset,
                (mask & 4) != 0 ? IntSize.constructor-impl((long) image.getWidth() << 32 | image.getHeight() & 0xffffffffL) : srcSize,
                null);
    }

    private BitmapPainter(ImageBitmap image, long srcOffset, long srcSize) {


        // image must be assigned before validateSize runs, because that method reads this.image to
        // bound the region.
        this.image = image;
        this.srcOffset = srcOffset;
        this.srcSize = srcSize;
        this.filterQuality = FilterQuality.Companion.getLow-f-v9h1I();
        long validatedSize = validateSize(srcOffset, srcSize);

        this.intrinsicSize = validatedSize;

        this.alpha = 1.0F;
    }

    // The source rectangle must lie inside the image
    private long validateSize(long srcOffset, long srcSize) {
        // Checks that offset x and y are not negative, that width and height are not negative, and
        // that neither exceeds the image's; for a 100x80 image a 100x80 size passes, while 120x80
        // throws.
        if (IntOffset.getX-impl(srcOffset) >= 0 && IntOffset.getY-impl(srcOffset) >= 0) {
            int width = (int) (srcSize >> 32);
            if (width >= 0) {
                int height = (int) (srcSize & 0xffffffffL);
                if (height >= 0 && width <= this.image.getWidth() && height <= this.image.getHeight()) {
                    return srcSize;
                }
            }
        }
        throw new IllegalArgumentException("Failed requirement.");
    }

    @Override
    protected boolean onApplyAlpha(float alpha) {
        // Returning true tells Painter that this class applies alpha itself in onDraw, so Painter
        // creates no Paint or layer for it.
        this.alpha = alpha;

        return true;
    }

    @Override
    protected boolean onApplyColorFilter(ColorFilter colorFilter) {
        // Stored for onDraw; returning true keeps Painter from routing the filter through a layer.
        this.colorFilter = colorFilter;
        return true;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BitmapPainter)) {
            return false;
        } else {
            // alpha and colorFilter are not compared, so two painters that differ only in those
            // are equal.
            if (!Intrinsics.areEqual(this.image, ((BitmapPainter)other).image)) {
                return false;
            } else if (!IntOffset.equals-impl0(this.srcOffset, ((BitmapPainter)other).srcOffset)) {
                return false;
            } else if (!IntSize.equals-impl0(this.srcSize, ((BitmapPainter)other).srcSize)) {
                return false;
            } else if (!FilterQuality.equals-impl0(this.filterQuality, ((BitmapPainter)other).filterQuality)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public long getIntrinsicSize() {
        return IntSizeKt.toSize-ozmzZPI(this.intrinsicSize);
    }

    @Override
    public int hashCode() {
        // Combines the same four fields that equals compares with the usual 31 multiplier, so
        // equal painters get equal hashes.
        int imageHash = this.image.hashCode();
        int offsetHash = IntOffset.hashCode-impl(this.srcOffset);
        int sizeHash = IntSize.hashCode-impl(this.srcSize);
        int qualityHash = FilterQuality.hashCode-impl(this.filterQuality);
        int result = imageHash;
        result = result * 31 + offsetHash;
        result = result * 31 + sizeHash;
        result = result * 31 + qualityHash;
        return result;
    }

    @Override
    protected void onDraw(DrawScope drawScope) {
        ImageBitmap image = this.image;
        long srcOffset = this.srcOffset;
        long srcSize = this.srcSize;
        // The scope size packs two floats as raw bits; each is rounded to the nearest int, so a
        // 99.6 x 40.4 scope gives a 100 x 40 destination.
        int dstWidth = Math.round(Float.intBitsToFloat((int) (drawScope.getSize-NH-jbRc() >> 32)));
        long dstSize = IntSize.constructor-impl(Math.round(Float.intBitsToFloat((int) (drawScope.getSize-NH-jbRc() & 0xffffffffL))) & 0xffffffffL | (long) dstWidth << 32);


        // Destination offset 0 puts the region at the scope's top-left corner, scaled to dstSize;
        // the remaining arguments take the defaults of the default-argument variant.
        DrawScope.drawImage-AZ2fEMs$default(drawScope, image, srcOffset, srcSize, 0L, dstSize, this.alpha, null, this.colorFilter, 0, this.filterQuality, 328, null);
    }

    @Override
    public String toString() {
        return "BitmapPainter(image=" + this.image + ", srcOffset=" + IntOffset.toString-impl(this.srcOffset) + ", srcSize=" + IntSize.toString-impl(this.srcSize) + ", filterQuality=" + FilterQuality.toString-impl(this.filterQuality) + ')';
    }
}
