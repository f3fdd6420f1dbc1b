/*
 * Layout resource ids kept in mutable public static int fields. HomeFragment inflates
 * splashLayout, so reassigning that field changes what it shows.
 */
package app.main;

public abstract class LayoutResIds {
    public static int layoutA = 2131492892;

    public static int layoutB = 2131492920;

    public static int layoutC = 2131492924;

    public static int layoutD = 2131492928;

    public static int layoutE = 2131492932;

    public static int splashLayout = 2131492935;

    public static int layoutG = 2131493057;
}
