/*
 * Groups integer constants, both single index values and int arrays of ids; all are public static
 * and not final, so any code can reassign them or change array entries.
 */
package app.attrs;

public abstract class StyleableIds {
    public static int sizeSmall = 12;
    public static int sizeLarge = 13;

    /**
     * The md_ values run 0 to 6, and several names below reuse these numbers: for example,
     * lineHeight and md_divider_index are both 2.
     */
    public static int md_disabledColor = 0;
    public static int md_divider = 1;
    public static int md_divider_index = 2;
    public static int md_icon = 3;
    public static int md_style = 4;
    public static int md_titleColor = 5;
    public static int md_widgetColor = 6;

    /**
     * The values from lineHeight through attrIndex11 run 2 to 11, all below 12, the length of
     * textAttrs.
     */
    public static int lineHeight = 2;
    public static int maxLines = 3;
    public static int textHeightDelta = 4;
    public static int topToFirstBaselineDistance = 5;
    public static int attrIndex6 = 6;
    public static int attrIndex7 = 7;
    public static int attrIndex8 = 8;
    public static int attrIndex9 = 9;
    public static int attrIndex10 = 10;
    public static int attrIndex11 = 11;

    /**
     * Array lengths differ per group: buttonAttrs has 5 entries, chipAttrs 2, cardAttrs 8,
     * toolbarAttrs 10 and spinnerAttrs 14.
     */
    public static int[] buttonAttrs = {16843173, 16843551, 16844359, 2130968642, 2130969253};

    public static int[] chipAttrs = {2130969252, 2130969711};

    public static int[] dividerAttrs = {16842931, 2130969265, 2130969266, 2130969267, 2130969319, 2130969330, 2130969331};

    public static int[] cardAttrs = {2130969139, 2130969140, 2130969141, 2130969142, 2130969143, 2130969144, 2130969145,
            2130969146};

    public static int[] toolbarAttrs = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969137, 2130969147, 2130969148,
            2130969149, 2130969922};

    public static int[] textAttrs = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
            16844049, 16844050, 16844051};

    public static int[] switchAttrs = {16843173, 16844052};

    public static int[] pickerAttrs = {2130968637, 2130968907, 2130968908, 2130969524, 2130969613, 2130969614, 2130969927};

    public static int[] spinnerAttrs = {16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 2130969270,
            2130969271, 2130969272, 2130969329, 2130969334, 2130969335, 2130969336};

}
