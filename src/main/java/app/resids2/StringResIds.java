/*
 * Holds three public, reassignable static ints named as string ids.
 */
package app.resids2;

public abstract class StringResIds {
    public static int stringId1 = 2131296569;
    public static int stringId2 = 2131296988;
    public static int stringId3 = 2131297129;
}
