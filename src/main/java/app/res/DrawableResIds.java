/*
 * Holds integer identifiers as public static int fields that are not final, so code that reads
 * them fetches each value at run time instead of compiling in a copy.
 */
package app.res;

public abstract class DrawableResIds {
    public static int res7f080084 = 2131230852;
    public static int res7f080085 = 2131230853;
    public static int res7f080086 = 2131230854;
    public static int res7f08013c = 2131231036;
    public static int res7f08017b = 2131231099;
    public static int res7f08017e = 2131231102;
    public static int res7f080181 = 2131231105;
    public static int res7f080182 = 2131231106;
    public static int res7f080183 = 2131231107;
    public static int res7f080184 = 2131231108;
    public static int res7f080185 = 2131231109;
}
