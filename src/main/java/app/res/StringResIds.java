/*
 * Holds integer identifiers as public static int fields that are not final, declared in rising
 * value order. Because they are not final, code that reads them sees any reassignment made at run
 * time rather than a copy compiled in.
 */
package app.res;

public abstract class StringResIds {
    public static int res7f060023 = 2131099683;
    public static int res7f060024 = 2131099684;
    public static int res7f0600a8 = 2131099816;
    public static int res7f0603f3 = 2131100659;
    public static int res7f06040c = 2131100684;
    public static int res7f06040d = 2131100685;
    public static int res7f06040e = 2131100686;
    public static int res7f060419 = 2131100697;
    public static int res7f06041a = 2131100698;
    public static int res7f06041b = 2131100699;
    public static int res7f06041c = 2131100700;
    public static int res7f06041d = 2131100701;
    public static int res7f06041e = 2131100702;
}
