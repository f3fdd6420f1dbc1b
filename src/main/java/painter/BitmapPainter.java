package painter;

import a1.p_2;
import a1.t_2;
import a1.u_2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import n0.Y0_2;
import n0.c1_2;
import n0.s0_2;

import p0.f_2;
import p0.g_2;

/**
 * Draws a source rectangle of an image scaled to the draw area. Alpha and color filter are taken
 * here, so Painter never switches to a layer.
 */
public final class BitmapPainter extends Painter {
    private final long srcSize;
    private final long intrinsicSize;
    private float alpha;
    private s0_2 colorFilter;
    private final c1_2 image;
    private final long srcOffset;
    private int filterQuality;

    /**
     * Forwards to the private constructor; the marker only makes the signature distinct.
     */
    public BitmapPainter(c1_2 image, long srcOffset, long srcSize, DefaultConstructorMarker $constructor_marker) {
        this(image, srcOffset, srcSize);
    }

    // Bits 2 and 4 of mask take the default offset and the full image size
    public BitmapPainter(c1_2 image, long srcOffset, long srcSize, int mask, DefaultConstructorMarker $constructor_marker) {
        this(image,
                (mask & 2) != 0 ? p_2.b.b() : srcOffset,
                (mask & 4) != 0 ? t_2.c((long) image.getWidth() << 32 | image.getHeight() & 0xffffffffL) : srcSize,
                null);
    }

    private BitmapPainter(c1_2 image, long srcOffset, long srcSize) {


        this.image = image;
        this.srcOffset = srcOffset;
        this.srcSize = srcSize;
        this.filterQuality = Y0_2.a.a();
        // validateSize reads this.image, so image must be assigned before this call.
        long validatedSize = validateSize(srcOffset, srcSize);

        this.intrinsicSize = validatedSize;

        this.alpha = 1.0F;
    }

    // The source rectangle must lie inside the image
    private long validateSize(long srcOffset, long srcSize) {
        if (p_2.g(srcOffset) >= 0 && p_2.h(srcOffset) >= 0) {
            // srcSize packs two ints, width in the high 32 bits and height in the low 32. For a
            // 100 by 50 image, 100 by 50 passes and 101 by 50 throws.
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
        // Returning true stops Painter from copying alpha onto its paint; onDraw passes the value
        // straight to the draw call.
        this.alpha = alpha;

        return true;
    }

    @Override
    protected boolean onApplyColorFilter(s0_2 colorFilter) {
        this.colorFilter = colorFilter;
        return true;
    }

    /**
     * Alpha and color filter are left out, matching hashCode.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BitmapPainter)) {
            return false;
        } else {
            if (!Intrinsics.areEqual(this.image, ((BitmapPainter)other).image)) {
                return false;
            } else if (!p_2.f(this.srcOffset, ((BitmapPainter)other).srcOffset)) {
                return false;
            } else if (!t_2.e(this.srcSize, ((BitmapPainter)other).srcSize)) {
                return false;
            } else if (!Y0_2.d(this.filterQuality, ((BitmapPainter)other).filterQuality)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public long getIntrinsicSize() {
        return u_2.c(this.intrinsicSize);
    }

    @Override
    public int hashCode() {
        // Combines the same four fields equals compares, so equal painters hash alike.
        int imageHash = this.image.hashCode();
        int offsetHash = p_2.i(this.srcOffset);
        int sizeHash = t_2.h(this.srcSize);
        int qualityHash = Y0_2.e(this.filterQuality);
        int result = imageHash;
        result = result * 31 + offsetHash;
        result = result * 31 + sizeHash;
        result = result * 31 + qualityHash;
        return result;
    }

    @Override
    protected void onDraw(g_2 drawScope) {
        c1_2 image = this.image;
        long srcOffset = this.srcOffset;
        long srcSize = this.srcSize;
        // The destination is the draw area rounded to whole pixels, so 10.6 by 4.4 becomes 11 by
        // 4.
        int dstWidth = Math.round(Float.intBitsToFloat((int) (drawScope.a() >> 32)));
        long dstSize = t_2.c(Math.round(Float.intBitsToFloat((int) (drawScope.a() & 0xffffffffL))) & 0xffffffffL | (long) dstWidth << 32);


        f_2.e(drawScope, image, srcOffset, srcSize, 0L, dstSize, this.alpha, null, this.colorFilter, 0, this.filterQuality, 328, null);
    }

    @Override
    public String toString() {
        return "BitmapPainter(image=" + this.image + ", srcOffset=" + p_2.l(this.srcOffset) + ", srcSize=" + t_2.i(this.srcSize) + ", filterQuality=" + Y0_2.f(this.filterQuality) + ')';
    }
}
