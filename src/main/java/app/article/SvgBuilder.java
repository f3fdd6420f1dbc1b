/*
 * Assembles an SVG document as text. Each add method builds one element string, trims it with
 * trimMargin so its attributes sit on separate lines, appends it to a new copy of the element list
 * and returns the builder for chaining. build writes the header from setDimensions, the elements
 * joined by newlines and a closing </svg>; setDimensions must be called first, as the header
 * otherwise stays empty.
 */
package app.article;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import latex.Point;

public final class SvgBuilder {
    public static final Companion Companion = new Companion(null);
    public static final int DEFAULT_SIZE = 8;

    private List elements = CollectionsKt.emptyList();
    private String header = "";

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    private static final CharSequence formatPoint(Point point) {
        // Writes a point as x,y, the pair form that SVG polygon points use.
        Intrinsics.checkNotNullParameter(point, "it");
        return point.getX() + "," + point.getY();
    }

    /**
     * Fills in defaults for arguments whose bit is set in mask: 4 centres the text, 8 and 16 zero
     * dx and dy, 32 empties the style; e.g. mask 60 sets all four.
     */
    public static SvgBuilder addTextDefault(SvgBuilder svgBuilder, Point position, String text, String alignment, int dx, int dy, String textStyle, int mask, Object handler) {
        if ((mask & 4) != 0) {
            alignment = "text-anchor=\"middle\"";
        }
        if ((mask & 8) != 0) {
            dx = 0;
        }
        if ((mask & 16) != 0) {
            dy = 0;
        }
        if ((mask & 32) != 0) {
            textStyle = "";
        }
        return svgBuilder.addText(position, text, alignment, dx, dy, textStyle);
    }

    public final SvgBuilder addCircle(Point position, int radius) {
        Intrinsics.checkNotNullParameter(position, "position");
        // cx and cy give the centre and r the radius, in user units.
        String element = StringsKt.trimMargin("<circle\n            |cx=\"" + position.getX() + "\" cy=\"" + position.getY() + "\"\n            |r=\"" + radius + "\"\n            |/>", "|");
        this.elements = CollectionsKt.plus(this.elements, element);
        return this;
    }

    public final SvgBuilder addPath(Point startPoint, Point endPoint, Point controlPoint) {
        Intrinsics.checkNotNullParameter(startPoint, "startPoint");
        Intrinsics.checkNotNullParameter(endPoint, "endPoint");
        Intrinsics.checkNotNullParameter(controlPoint, "controlPoint");
        // M moves to the start point and Q draws a quadratic Bézier curve bent toward the control
        // point and ending at the end point; non-scaling-stroke keeps the 3-unit width when the
        // drawing is scaled.
        String element = StringsKt.trimMargin("<path\n            |d=\"M" + startPoint.getX() + " " + startPoint.getY() + "\n            |Q" + controlPoint.getX() + " " + controlPoint.getY() + " " + endPoint.getX() + " " + endPoint.getY() + "\"\n            |style=\"stroke-width:3\" vector-effect=\"non-scaling-stroke\"/>", "|");
        this.elements = CollectionsKt.plus(this.elements, element);
        return this;
    }

    public final SvgBuilder addLine(Point start, Point end) {
        Intrinsics.checkNotNullParameter(start, "start");
        Intrinsics.checkNotNullParameter(end, "end");
        String element = StringsKt.trimMargin("<line\n            |x1=\"" + start.getX() + "\" y1=\"" + start.getY() + "\"\n            |x2=\"" + end.getX() + "\" y2=\"" + end.getY() + "\"\n            |style=\"stroke-width:3\" vector-effect=\"non-scaling-stroke\"/>", "|");
        this.elements = CollectionsKt.plus(this.elements, element);
        return this;
    }

    public final SvgBuilder addPolygon(List points) {
        Intrinsics.checkNotNullParameter(points, "points");
        // Points are joined with spaces, e.g. (0,0) and (4,3) give "0,0 4,3"; the limit −1 means
        // no truncation, so the "..." marker never appears.
        String element = StringsKt.trimMargin("<polygon\n            |points=\"" + CollectionsKt.joinToString(points, " ", "", "", -1, "...", point -> formatPoint((Point) point)) + "\"\n            |style=\"stroke-width:3\" vector-effect=\"non-scaling-stroke\"/>", "|");
        this.elements = CollectionsKt.plus(this.elements, element);
        return this;
    }

    public final SvgBuilder addText(Point position, String text, String alignment, int dx, int dy, String textStyle) {
        Intrinsics.checkNotNullParameter(position, "position");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(alignment, "alignment");
        Intrinsics.checkNotNullParameter(textStyle, "textStyle");
        // alignment and textStyle are inserted as whole attribute text, like the default
        // text-anchor="middle", so they must be written as name="value" pairs.
        String element = StringsKt.trimMargin("<text\n            |x=\"" + position.getX() + "\" y=\"" + position.getY() + "\"\n            |" + textStyle + "\n            |" + alignment + "\n            |dx=\"" + dx + "\" dy=\"" + dy + "\">\n            |" + text + "\n            |</text>", "|");
        this.elements = CollectionsKt.plus(this.elements, element);
        return this;
    }

    public final String build() {
        String joined = CollectionsKt.joinToString(this.elements, "\n", "", "", -1, "...", null);
        return this.header + joined + "\n</svg>";
    }

    public final SvgBuilder clear() {
        // Only the elements are dropped; the header set by setDimensions stays.
        this.elements = CollectionsKt.emptyList();
        return this;
    }

    public final void setDimensions(int width, int height) {
        this.header = "<svg height=\"" + height + "\" width=\"" + width + "\">\n";
    }
}
