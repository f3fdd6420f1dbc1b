package geometry.triangle;

import app.article.SvgBuilder;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import latex.Geometry;
import latex.Point;
import render.notation.set.LocaleManager;
import locale.LocaleVisitor;

/**
 * Visualizes a {@link Triangle} using SVG rendering.
 *
 * <p>This class transforms a triangle object into a scalable vector graphic
 * using {@link Geometry} and drawing helpers. It handles layout, bounds checking,
 * scaling, offsets, labels, and angle indicators.
 *
 * @property triangle The triangle instance to visualize.
 * @property svg The SVG builder instance used to construct the image.
 */
public final class TriangleSvg {

    /**
     * Stateless companion holder; it has no members.
     */
    public static final Companion Companion = new Companion(null);

    private final SvgBuilder svg = new SvgBuilder();

    private final Triangle triangle;
    private Point pointA;
    private Point pointB;
    private Point pointC;
    private int width;
    private int height;

    /**
     * Constructs a new {@code TriangleSvg}, initializes points from the given triangle,
     * and performs layout preprocessing: scaling, clamping, and offset.
     */
    public TriangleSvg(Triangle triangle) {
        // Works on copies of the vertices: every layout step replaces these fields and leaves the
        // triangle unchanged.
        this.triangle = triangle;
        this.pointA = triangle.getOrigin();
        this.pointB = triangle.getBasePoint();
        this.pointC = triangle.getApex();

        // Order matters: scale first, then measure bounds from the scaled points, then clamp with
        // those bounds, and translate last so the bounds ignore the fixed offset.
        scaleToFit();
        computeBounds();
        shiftPoints();
        translateVertices();
    }

    /**
     * Draws the angle markings at the vertices whose angle has a decoration.
     *
     * @return this instance for method chaining.
     */
    private TriangleSvg drawSideMarks() {
        Triangle t = this.triangle;

        if (t.getAnnotations().getAngleBeta() != null) {
            // Each decoration goes to the vertex where its two sides meet, paired with that
            // vertex's angle: A with AB and AC uses angle B, and so on.
            drawSideDecoration(pointA, pointB, pointC, t.getAngleBeta(), t.getAnnotations().getAngleBeta());
        }

        if (t.getAnnotations().getAngleGamma() != null) {
            drawSideDecoration(pointB, pointC, pointA, t.getAngleGamma(), t.getAnnotations().getAngleGamma());
        }

        if (t.getAnnotations().getAngleAlpha() != null) {
            drawSideDecoration(pointC, pointA, pointB, t.getAngleAlpha(), t.getAnnotations().getAngleAlpha());
        }

        return this;
    }

    /**
     * Adds the labels next to each triangle side.
     *
     * @return this instance for method chaining.
     */
    private TriangleSvg drawVertexLabels() {
        OrderParams labels = this.triangle.getAnnotations();
        Geometry g = Geometry.INSTANCE;

        if (labels.getAnnotationA() != null) {
            SvgBuilder.addTextDefault(
                    svg,
                    g.offsetPerpendicular(pointA, pointB, 15),
                    labels.getAnnotationA() != null ? labels.getAnnotationA() : "",
                    null, 0,
                    28,
                    null,
                    44, null
            );
        }

        if (labels.getAnnotationB() != null) {
            SvgBuilder.addTextDefault(
                    svg,
                    g.offsetPerpendicular(pointB, pointC, 15),
                    labels.getAnnotationB() != null ? labels.getAnnotationB() : "",
                    "text-anchor=\"start\"",
                    0, 0, null, 56, null
            );
        }

        if (labels.getAnnotationC() != null) {
            SvgBuilder.addTextDefault(
                    svg,
                    g.offsetPerpendicular(pointC, pointA, 15),
                    labels.getAnnotationC() != null ? labels.getAnnotationC() : "",
                    "text-anchor=\"end\"",
                    0, 0, null, 56, null
            );
        }

        return this;
    }

    /**
     * Builds and returns the final SVG markup as a string.
     *
     * @return The SVG string representation.
     */
    private String svgText() {
        return svg.build();
    }

    /**
     * Calculates the bounding box (width and height) of the triangle.
     */
    private void computeBounds() {
        // Height is the largest y with no minimum subtracted, so it is measured from y = 0, not
        // from the lowest vertex.
        double height = CollectionsKt.listOf(pointA, pointB, pointC)
                .stream()
                .mapToDouble(Point::getY)
                .max()
                .orElse(0.0);

        double width = CollectionsKt.listOf(pointA, pointB, pointC)
                .stream()
                .mapToDouble(Point::getX)
                .max()
                .orElse(0.0);

        double startX = CollectionsKt.listOf(pointA, pointB, pointC)
                .stream()
                .mapToDouble(Point::getX)
                .min()
                .orElse(0.0);

        this.height = (int) height;
        // Width is the x-extent; the cast truncates, so 499.7 becomes 499.
        this.width = (int) (width - startX);
    }

    /**
     * Adjusts each vertex vertically against the triangle height plus a margin of 25.
     */
    private void shiftPoints() {
        // Every vertex is clamped against the same value, the triangle height plus 25.
        pointA = pointA.clampY(height + 25);
        pointB = pointB.clampY(height + 25);
        pointC = pointC.clampY(height + 25);
    }

    /**
     * Adds the triangle polygon to the SVG.
     */
    private TriangleSvg addPolygon() {
        svg.addPolygon(CollectionsKt.listOf(pointA, pointB, pointC));
        return this;
    }

    /**
     * Renders the marking of the angle at {@code start}: a locale-dependent
     * right-angle marking for "*", otherwise a labelled angle marking.
     */
    private void drawSideDecoration(Point start, Point end, Point other, int angle, String decoration) {
        if (decoration != null) {
            // "*" means a right angle, whose look depends on the current locale.
            if (decoration.equals("*")) {
                new AngleMarker(start, end, other, angle, decoration).render();
            } else {
                drawSideLabelText(start, end, other, angle, decoration);
            }
        }
    }

    /**
     * Draws a marking between the arms of an angle and places the label
     * (or a small circle for "*") inside it.
     */
    private SvgBuilder drawSideLabelText(Point start, Point end, Point other, int angle, String decoration) {
        // Smaller angles get longer arms so the label still fits between them.
        double offset = labelOffsetFor(angle);
        Geometry geometry = Geometry.INSTANCE;

        Point near = geometry.pointAlongSegment(start, end, offset);
        Point far = geometry.pointAlongSegment(start, other, offset);
        Point middle = geometry.offsetPerpendicular(near, far, 15);

        SvgBuilder result = this.svg;
        result.addPath(near, far, middle);

        if (decoration.equals("*")) {
            // The mark sits 30 units from the arc's middle toward the vertex.
            result.addCircle(geometry.pointAlongSegment(middle, start, 30), 3);
        } else {
            SvgBuilder.addTextDefault(
                    result,
                    geometry.pointAlongSegment(middle, start, 30),
                    decoration,
                    null, 0,
                    10, "style=\"font-size:28px;\"",
                    12, null
            );
        }

        return result;
    }

    /**
     * Renders a right angle marker using two side points and a vertex.
     */
    private SvgBuilder drawRightAngleMark(Point vertex, Point side1, Point side2) {
        Geometry geometry = Geometry.INSTANCE;

        Point start1 = geometry.pointAlongSegment(vertex, side1, 35);
        Point start2 = geometry.pointAlongSegment(vertex, side2, 35);

        Point middle = geometry.midpoint(start1, start2);
        // Reflecting the vertex through the midpoint of the two arm points gives the fourth corner
        // of a square-like marker.
        Point reflected = geometry.reflect(vertex, middle);

        this.svg.addLine(start1, reflected);
        this.svg.addLine(start2, reflected);
        return this.svg;
    }

    /**
     * Computes label placement offset based on angle size range.
     */
    private double labelOffsetFor(int angle) {
        // 1–15° gives 150, 16–30° gives 120, 31–79° gives 80, and anything else, including 0 and
        // values from 80 up, gives 70.
        if (1 <= angle && angle < 16) return 150.0;
        if (16 <= angle && angle < 31) return 120.0;
        if (31 <= angle && angle < 80) return 80.0;
        return 70.0;
    }

    /**
     * Scales the triangle so that the larger of its width and its highest y reaches 500.
     */
    private void scaleToFit() {
        double width = CollectionsKt.listOf(pointA, pointB, pointC)
                .stream()
                .mapToDouble(Point::getX)
                .max()
                .orElse(0.0);

        double minX = CollectionsKt.listOf(pointA, pointB, pointC)
                .stream()
                .mapToDouble(Point::getX)
                .min()
                .orElse(0.0);

        double height = CollectionsKt.listOf(pointA, pointB, pointC)
                .stream()
                .mapToDouble(Point::getY)
                .max()
                .orElse(0.0);

        // Makes the larger of x-extent and maximum y equal 500: an extent of 10 and a maximum y of
        // 4 give a scale of 50. A degenerate triangle with both values 0 divides by zero, giving
        // an infinite or NaN scale.
        double scale = 500 / Math.max(width - minX, height);

        pointA = pointA.scale(scale);
        pointB = pointB.scale(scale);
        pointC = pointC.scale(scale);
    }

    /**
     * Sets the SVG canvas dimensions.
     */
    private TriangleSvg sizeCanvas(int width, int height) {
        svg.setDimensions(width, height);
        return this;
    }

    /**
     * Translates all triangle vertices by a fixed offset.
     */
    private void translateVertices() {
        // Shifts the drawing by 150 right and 50 down; render() widens the canvas by 300 and 150
        // to keep that margin.
        pointA = pointA.translate(150, 50);
        pointB = pointB.translate(150, 50);
        pointC = pointC.translate(150, 50);
    }

    /**
     * Renders the full triangle with markings and labels to an SVG image string.
     *
     * @return The final SVG markup.
     */
    public String render() {
        // Clearing first lets render() be called again without repeating the shapes.
        this.svg.clear();
        return this
                .addPolygon()
                .drawVertexLabels()
                .drawSideMarks()
                .sizeCanvas(this.width + 300, this.height + 150)
                .svgText();
    }

    /**
     * Companion object.
     */
    public final static class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }

    /**
     * Draws a right-angle marking at a vertex, with the style chosen through {@link LocaleManager}.
     *
     * @property angleVertex The vertex forming the angle.
     * @property rightArmVertex One arm of the angle.
     * @property leftArmVertex The other arm of the angle.
     * @property index The angle size in degrees.
     * @property label Optional label for the angle.
     */

    public final class AngleMarker implements LocaleVisitor {
        private int index;
        private String label;
        private Point angleVertex;
        private Point rightArmVertex;
        private Point leftArmVertex;

        public AngleMarker(Point angleVertex, Point rightArmVertex, Point leftArmVertex, int index, String label) {
            this.angleVertex = angleVertex;
            this.rightArmVertex = rightArmVertex;
            this.leftArmVertex = leftArmVertex;
            this.index = index;
            this.label = label;
        }

        @Override
        public void visitLithuanian() {
            drawAngleMark();
        }

        @Override
        public void visitRussian() {
            drawAngleMark();
        }

        @Override
        public void visitEnglish() {
            drawAngleMark();
        }

        @Override
        public void visitChinese() {
            drawAngleMark();
        }

        @Override
        public void visitSpanish() {
            drawAngleMark();
        }

        @Override
        public void visitFrench() {
            drawAngleMark();
        }

        @Override
        public void visitGerman() {
            // German and Polish mark the right angle with an arc and a dot; nothing is drawn without a label.
            if (label != null) drawTextLabel();
        }

        @Override
        public void visitPolish() {
            if (label != null) drawTextLabel();
        }

        @Override
        public void visitItalian() {
            drawAngleMark();
        }

        @Override
        public void visitPortuguese() {
            drawAngleMark();
        }

        @Override
        public void visitCzech() {
            drawAngleMark();
        }

        @Override
        public void visitTurkish() {
            drawAngleMark();
        }

        @Override
        public void visitUkrainian() {
            drawAngleMark();
        }

        @Override
        public void visitDutch() {
            drawAngleMark();
        }

        private void drawAngleMark() {
            drawRightAngleMark(angleVertex, rightArmVertex, leftArmVertex);
        }

        private void drawTextLabel() {
            drawSideLabelText(angleVertex, rightArmVertex, leftArmVertex, index, label);
        }

        public final void render() {
            LocaleManager.getInstance().accept(this);
        }
    }

}
