/*
 * Holds view resource ids as public, non-final static ints in two lettered groups, upper and
 * lower; since none is final, any code can reassign them.
 */
package app.resources4;

public abstract class ViewIds {
    /**
     * viewIdUpperA through viewIdUpperG rise by one, and viewIdUpperA is one past viewIdLowerZ, so
     * the lower group and these seven form one unbroken run.
     */
    public static int viewIdUpperA = 2131296309;
    public static int viewIdUpperB = 2131296310;
    public static int viewIdUpperC = 2131296311;
    public static int viewIdUpperD = 2131296312;
    public static int viewIdUpperE = 2131296313;

    public static int viewIdUpperF = 2131296314;

    public static int viewIdUpperG = 2131296315;
    /**
     * A wide gap separates viewIdUpperG from viewIdUpperH; from here through viewIdUpperQ the
     * values again rise by one.
     */
    public static int viewIdUpperH = 2131297019;
    public static int viewIdUpperI = 2131297020;
    public static int viewIdUpperJ = 2131297021;
    public static int viewIdUpperK = 2131297022;

    public static int viewIdUpperL = 2131297023;
    public static int viewIdUpperM = 2131297024;
    public static int viewIdUpperN = 2131297025;
    public static int viewIdUpperO = 2131297026;
    public static int viewIdUpperP = 2131297027;

    public static int viewIdUpperQ = 2131297028;
    /**
     * The step from viewIdUpperQ to viewIdUpperR is three, not one, so stepping through these ids
     * by increment would reach values with no field here.
     */
    public static int viewIdUpperR = 2131297031;
    public static int viewIdUpperS = 2131297032;
    public static int viewIdUpperT = 2131297033;




    /**
     * All twenty-six lower ids rise by one from viewIdLowerA to viewIdLowerZ, and every one is
     * below viewIdUpperA.
     */
    public static int viewIdLowerA = 2131296283;
    public static int viewIdLowerB = 2131296284;
    public static int viewIdLowerC = 2131296285;
    public static int viewIdLowerD = 2131296286;
    public static int viewIdLowerE = 2131296287;

    public static int viewIdLowerF = 2131296288;
    public static int viewIdLowerG = 2131296289;
    public static int viewIdLowerH = 2131296290;
    public static int viewIdLowerI = 2131296291;
    public static int viewIdLowerJ = 2131296292;

    public static int viewIdLowerK = 2131296293;
    public static int viewIdLowerL = 2131296294;
    public static int viewIdLowerM = 2131296295;
    public static int viewIdLowerN = 2131296296;
    public static int viewIdLowerO = 2131296297;

    public static int viewIdLowerP = 2131296298;
    public static int viewIdLowerQ = 2131296299;
    public static int viewIdLowerR = 2131296300;
    public static int viewIdLowerS = 2131296301;
    public static int viewIdLowerT = 2131296302;

    public static int viewIdLowerU = 2131296303;
    public static int viewIdLowerV = 2131296304;
    public static int viewIdLowerW = 2131296305;
    public static int viewIdLowerX = 2131296306;
    public static int viewIdLowerY = 2131296307;

    public static int viewIdLowerZ = 2131296308;
}
