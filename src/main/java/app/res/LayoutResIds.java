/*
 * Holds integer identifiers as public static int fields on an abstract class, which cannot be
 * instantiated directly. The fields are not final, so each read fetches the current value at run
 * time, and any code with access could reassign one.
 */
package app.res;

public abstract class LayoutResIds {
    /**
     * Values rise in declaration order, with gaps such as the one between 2131492938 and
     * 2131492957.
     */
    public static int res7f0c003b = 2131492923;
    public static int res7f0c003d = 2131492925;
    public static int res7f0c003e = 2131492926;
    public static int res7f0c0041 = 2131492929;
    public static int res7f0c0042 = 2131492930;
    public static int res7f0c0043 = 2131492931;
    public static int res7f0c0045 = 2131492933;
    public static int res7f0c0046 = 2131492934;
    public static int res7f0c0048 = 2131492936;
    public static int res7f0c0049 = 2131492937;
    public static int res7f0c004a = 2131492938;
    public static int res7f0c005c = 2131492956;
    public static int res7f0c005d = 2131492957;
    public static int res7f0c00d7 = 2131493079;
    public static int res7f0c00d8 = 2131493080;
    public static int res7f0c00d9 = 2131493081;
    public static int res7f0c00db = 2131493083;
}
