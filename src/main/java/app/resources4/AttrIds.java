/*
 * Holds three public, non-final static attribute resource ids.
 */
package app.resources4;

public abstract class AttrIds {
    public static int attrIdA =              2130968642;
    public static int attrIdB =              2130969253;
    public static int attrIdC =              2130969509;
}
