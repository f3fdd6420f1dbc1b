/*
 * Three dimension resource ids kept in mutable public static int fields.
 */
package app.main;

public abstract class DimenResIds {
    public static int dimenA = 2131165266;

    public static int dimenB = 2131165267;

    public static int dimenC = 2131165268;
}
