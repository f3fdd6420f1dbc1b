/*
 * Holds reassignable static int indices and two int arrays; indices without initializers, such as
 * attrIndexOne, are zero.
 */
package app.resids2;

public abstract class StyleableAttrs {
    public static int attrIndexOne;
    public static int attrIndexTwo = 1;

    public static int attrIndexThree = 2;

    public static int attrIndexFour;

    public static int attrIndexFive = 1;

    public static int[] themeAttrs = {16842755, 16842960, 16842961};

    public static int[] attrsSecond = {16842755, 16842961};
}
