/*
 * Holds layout resource identifiers as public static int fields so code can reach them by name.
 * The fields are not final, so readers load each value at run time instead of inlining it, and any
 * code could reassign one.
 */
package app.res2;

public abstract class LayoutResourceIds {
    public static int layout_7f0c0026 = 2131492902;
    public static int layout_7f0c005a = 2131492954;
    public static int layout_7f0c005b = 2131492955;
    public static int layout_7f0c005e = 2131492958;
    public static int layout_7f0c005f = 2131492959;
    public static int layout_7f0c0060 = 2131492960;
    public static int layout_7f0c0062 = 2131492962;
    public static int layout_7f0c0063 = 2131492963;
    public static int layout_7f0c0064 = 2131492964;
    public static int layout_7f0c0065 = 2131492965;
    public static int layout_7f0c0066 = 2131492966;
    public static int layout_7f0c0067 = 2131492967;
    public static int layout_7f0c0068 = 2131492968;
    public static int layout_7f0c0069 = 2131492969;
    public static int layout_7f0c006a = 2131492970;
    public static int layout_7f0c006b = 2131492971;
    public static int layout_7f0c006d = 2131492973;
}
