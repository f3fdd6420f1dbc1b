package latex;

import kotlin.math.pow
import kotlin.math.sqrt

/**
 * Utility class for everything related to basic coordinate geometry
 */
public object Geometry {
    public fun midpoint(startPoint: Point, endPoint: Point): Point {
        val midX = startPoint.x + (endPoint.x - startPoint.x) * 0.5
        val midY = startPoint.y + (endPoint.y - startPoint.y) * 0.5

        return Point(midX, midY)
    }

    /**
     * Return a point perpendicular to [startPoint] and [endPoint] with a offset of [distance] from the midpoint of these points.
     */
    public fun offsetPerpendicular(
        startPoint: Point,
        endPoint: Point,
        distance: Int = 15
    ): Point {
        // Coincident points give no direction for a normal, so a point at the fixed height
        // distance above the start's x is returned instead.
        if (startPoint == endPoint) {
            return Point(startPoint.x, distance.toDouble())
        }
        val midPoint =
            midpoint(startPoint, endPoint)

        // calculate normal vector
        val normal = Vector(startPoint.y - endPoint.y, endPoint.x - startPoint.x)

        // Length of the normal vector, used to move along its unit vector
        val vectorLength =
            sqrt((normal.x.pow(2) + normal.y.pow(2)))

        // Dividing by the length makes the offset exactly distance units: start (0,0), end (2,0),
        // distance 15 gives (1, 15).
        val parallelPointX = midPoint.x + normal.x / vectorLength * distance
        val parallelPointY = midPoint.y + distance * (normal.y / vectorLength)

        val parallelPoint = Point(parallelPointX, parallelPointY)

        return parallelPoint
    }

    /** Returns the point at [distanceToStartPoint] from the start point towards the end point,
     * at most half the length of the segment away. */
    public fun pointAlongSegment(
        startPointOfSegment: Point,
        endPointOfSegment: Point,
        distanceToStartPoint: Double
    ): Point {
        val xDiff = endPointOfSegment.x - startPointOfSegment.x
        val yDiff = endPointOfSegment.y - startPointOfSegment.y

        // Coincident points make this zero, and the divisions below then give NaN coordinates.
        val distanceOfSegment: Double = sqrt(xDiff * xDiff + yDiff * yDiff)
        var distance = distanceToStartPoint
        // The distance is capped at half the segment, so the result never passes the midpoint: a
        // segment of length 10 with distance 8 gives the point 5 along.
        if (distance > distanceOfSegment / 2) {
            distance = distanceOfSegment / 2
        }

        val nX = xDiff / distanceOfSegment
        val nY = yDiff / distanceOfSegment

        val x3 = startPointOfSegment.x + nX * distance
        val y3 = startPointOfSegment.y + nY * distance

        return Point(x3, y3)
    }

    public fun reflect(point: Point, symmetryPoint: Point): Point {
        // Point reflection through symmetryPoint: (1,2) through (3,3) gives (5,4).
        val reflectedX =
            2 * symmetryPoint.x - point.x
        val reflectedY =
            2 * symmetryPoint.y - point.y
        return Point(reflectedX, reflectedY)
    }

    /**
     * Data-class for Point vectors
     */
    public data class Vector(val x: Double, val y: Double)
}
