package latex;

/**
 * Stellt einen 2D-Punkt dar
 *
 * @param x X Koordinate
 * @param y Y Koordinate
 */
public final class Point {

  private final double x;
  private final double y;

  /**
   * Erstellt ein neues Punkt-Objekt
   *
   * @param x X Koordinate, z.B. gemessen in Centimeter, Meter, Pixel, o.H.
   * @param y Y Koordinate, mathematische Orientierung, S.o.
   */
  public Point(double x, double y) {
    this.x = x;
    this.y = y;
  }

  /**
   * X Koordinate, zurückgegeben in der Einheit die der User angibt
   */
  public final double getX() {
    return x;
  }

  public final double getY() {
    return y;
  }

  /**
   * Multipliziert die Eigenschaften des dazugehörigen Objekts mit einem Faktor und gibt das daraus Resultierende in einem neuen Objekt zurück
   *
   * @param factor Faktor, mit dem beide Koordinaten multipliziert werden
   * @return Den skalierten Punkt
   */
  public final Point scale(double factor) {
    return new Point(x * factor, y * factor);
  }

  /**
   * Verschiebt den dazugehörigen Punkt
   *
   * @param byX Verschiebung in X Richtung
   * @param byY Verschiebung in Y Richtung
   *
   * @return Den resultierenden Punkt
   */
  public final Point translate(int byX, int byY) {
    return new Point(x + byX, y + byY);
  }

  /**
   * Spiegelt die Y Koordinate an der Bildhöhe. Liegt die gerundete Y Koordinate auf 0 oder auf der Bildhöhe,
   * wird der gerundete Wert verwendet.
   *
   * @param screenHeight Höhe des Bildes
   * @return Den Punkt mit gespiegelter Y Koordinate
   * @throws IllegalArgumentException falls der Punkt oberhalb des Bildes liegt
   */
  public final Point clampY(int screenHeight) {
    int rounded = kotlin.math.MathKt.roundToInt(this.y);
    // Y coordinates that round to 0 or to the image height snap to that value before mirroring, so
    // edge points land exactly on the border.
    double target = rounded != screenHeight && rounded != 0 ? this.y : rounded;
    double calc = screenHeight - target;
    // A negative mirrored value means the point lies above the image.
    if (calc < 0) throw new IllegalArgumentException("Point out of screen range");
    else return new Point(x, calc);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof Point)) {
      return false;
    }
    Point other = (Point) o;
    // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, in line with
    // hashCode.
    if (Double.compare(x, other.x) != 0) {
      return false;
    }
    return Double.compare(y, other.y) == 0;
  }

  @Override
  public int hashCode() {
    // Combines both coordinate hashes, so points equal under equals() hash alike.
    return Double.hashCode(x) * 31 + Double.hashCode(y);
  }

  @Override
  public String toString() {
    return "Point(x=" + x + ", y=" + y + ")";
  }
}
