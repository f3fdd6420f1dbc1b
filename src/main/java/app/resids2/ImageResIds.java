/*
 * Holds six public static int drawable ids; being non-final, any code can reassign them.
 */
package app.resids2;

public abstract class ImageResIds {
    public static int drawableId1 = 2130837507;
    public static int drawableId2 = 2130837508;
    public static int drawableId3 = 2130837509;

    public static int drawableId4 = 2130837510;

    public static int drawableId5 = 2130837511;
    public static int drawableId6 = 2130837512;
}
