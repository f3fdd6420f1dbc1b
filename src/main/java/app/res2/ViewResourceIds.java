/*
 * Holds view resource identifiers as public static int fields for lookup by name. Because no field
 * is final, callers read the current value at run time rather than a copy fixed at their own
 * compile time, and any code can change it.
 */
package app.res2;

public abstract class ViewResourceIds {
    /**
     * Values rise strictly from top to bottom, so the list stays ordered by value.
     */
    public static int id_7f090093 = 2131296403;
    public static int id_7f0900ac = 2131296428;
    public static int id_7f0900e1 = 2131296481;
    public static int id_7f0900e2 = 2131296482;
    public static int id_7f0900e3 = 2131296483;
    public static int id_7f09012c = 2131296556;
    public static int id_7f090192 = 2131296658;
    public static int id_7f090193 = 2131296659;
    public static int id_7f0901c0 = 2131296704;
    /**
     * The fields from here through id_7f09026c hold consecutive values, each one above the last.
     */
    public static int id_7f090254 = 2131296852;
    public static int id_7f090255 = 2131296853;
    public static int id_7f090256 = 2131296854;
    public static int id_7f090257 = 2131296855;
    public static int id_7f090258 = 2131296856;
    public static int id_7f090259 = 2131296857;
    public static int id_7f09025a = 2131296858;
    public static int id_7f09025b = 2131296859;
    public static int id_7f09025c = 2131296860;
    public static int id_7f09025d = 2131296861;
    public static int id_7f09025e = 2131296862;
    public static int id_7f09025f = 2131296863;
    public static int id_7f090260 = 2131296864;
    public static int id_7f090261 = 2131296865;
    public static int id_7f090262 = 2131296866;
    public static int id_7f090263 = 2131296867;
    public static int id_7f090264 = 2131296868;
    public static int id_7f090265 = 2131296869;
    public static int id_7f090266 = 2131296870;
    public static int id_7f090267 = 2131296871;
    public static int id_7f090268 = 2131296872;
    public static int id_7f090269 = 2131296873;
    public static int id_7f09026a = 2131296874;
    public static int id_7f09026b = 2131296875;
    public static int id_7f09026c = 2131296876;
    public static int id_7f0902b4 = 2131296948;
    public static int id_7f0902c3 = 2131296963;
    public static int id_7f0902c4 = 2131296964;
    public static int id_7f0902c5 = 2131296965;
    public static int id_7f0902c6 = 2131296966;
    public static int id_7f0902c7 = 2131296967;
    public static int id_7f0902c8 = 2131296968;
    public static int id_7f0902c9 = 2131296969;
    public static int id_7f0902ca = 2131296970;
    public static int id_7f0902cb = 2131296971;
    public static int id_7f0902cd = 2131296973;
    public static int id_7f0902ce = 2131296974;
    public static int id_7f0902cf = 2131296975;
    public static int id_7f0902d0 = 2131296976;
    public static int id_7f09030d = 2131297037;
    public static int id_7f09030e = 2131297038;
}
