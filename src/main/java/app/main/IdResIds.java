/*
 * View id resource values kept in mutable public static int fields, in an idUpper series from A to
 * L and an idLower series from A to Z. Because the fields are not final, they can't be used as
 * switch case labels, and any code can overwrite them.
 */
package app.main;

public abstract class IdResIds {
    /**
     * Each id has to match a view id in the inflated layout; findViewById with an id that no view
     * carries returns null.
     */
    public static int idUpperA = 2131297046;

    public static int idUpperB = 2131297049;

    public static int idUpperC = 2131297051;

    public static int idUpperD = 2131297052;

    public static int idUpperE = 2131297054;

    public static int idUpperF = 2131297055;

    public static int idUpperG = 2131297056;

    public static int idUpperH = 2131297061;

    public static int idUpperI = 2131297062;

    public static int idUpperJ = 2131297063;

    public static int idUpperK = 2131297064;

    public static int idUpperL = 2131297068;

    public static int idLowerA = 2131296343;

    public static int idLowerB = 2131296344;

    public static int idLowerC = 2131296419;

    public static int idLowerD = 2131296420;

    public static int idLowerE = 2131296422;

    public static int idLowerF = 2131296423;

    public static int idLowerG = 2131296424;

    public static int idLowerH = 2131296426;

    public static int idLowerI = 2131296442;

    public static int idLowerJ = 2131296455;

    public static int idLowerK = 2131296527;

    public static int idLowerL = 2131296528;

    public static int idLowerM = 2131296567;

    public static int idLowerN = 2131296648;

    public static int idLowerO = 2131296649;

    public static int idLowerP = 2131296650;

    public static int idLowerQ = 2131296697;

    public static int idLowerR = 2131296703;

    public static int idLowerS = 2131296705;

    public static int idLowerT = 2131296708;

    public static int idLowerU = 2131296709;

    public static int idLowerV = 2131296711;

    public static int idLowerW = 2131296761;

    public static int idLowerX = 2131296897;

    public static int idLowerY = 2131296934;

    public static int idLowerZ = 2131297039;
}
