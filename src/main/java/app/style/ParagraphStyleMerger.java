/*
 * Static helpers for paragraph styles. applyTextIndent replaces unspecified or null properties
 * with concrete defaults. merge overlays given property values onto an existing style, where
 * unspecified or null values keep the style's own. Packed int and long properties are compared
 * through each type's matches helper, and object properties through Intrinsics.areEqual. Both
 * helpers build a new ParagraphStyle, except that merge returns the input when nothing would
 * change.
 */
package app.style;

import app.text.Hyphens;
import app.text.LineBreak;
import app.text.LineHeightStyle;
import app.text.TextAlign;
import app.text.TextDirection;
import app.text.TextIndent;
import app.text.TextMotion;
import app.unit.LocaleList;
import app.unit.TextUnits;
import kotlin.jvm.internal.Intrinsics;

public abstract class ParagraphStyleMerger {

    /**
     * The TextUnits unspecified value, read once at class initialisation. applyTextIndent uses it
     * for line heights whose unit type is 0.
     */
    private static final long unsetLetterSpacing;

    static {
        TextUnits.Companion companion = TextUnits.companion;
        unsetLetterSpacing = companion.getUnspecified();
    }

    /**
     * Despite its name, this fills in defaults for several properties: start alignment, simple
     * line breaks, no hyphens, no indent and static motion. The text direction is resolved through
     * SettingsXml.resolve with the locale list. The platform style and line height style are
     * copied unchanged.
     */
    public static final ParagraphStyle applyTextIndent(ParagraphStyle style, LocaleList localeList) {
        TextAlign.Companion companion = TextAlign.companion;
        int textAlign = style.getTextAlign();
        if (TextAlign.matches(textAlign, companion.getUnspecified())) {
            textAlign = companion.getStart();
        }
        int textDirection = SettingsXml.resolve(localeList, style.getTextDirection());
        long lineHeight = style.getLineHeight();
        // A line height whose TextUnits.typeOf is 0 is replaced with the cached unspecified value;
        // any other line height keeps its value.
        if (TextUnits.typeOf(lineHeight) == 0L) {
            lineHeight = unsetLetterSpacing;
        }
        TextIndent textIndent = style.getTextIndent();
        if (textIndent == null) {
            textIndent = TextIndent.companion.getNone();
        }
        LineBreak.Companion companion1 = LineBreak.companion;
        int lineBreak = style.getLineBreak();
        if (LineBreak.matches(lineBreak, companion1.getUnspecified())) {
            lineBreak = companion1.getSimple();
        }
        Hyphens.Companion companion2 = Hyphens.companion;
        int hyphens = style.getHyphens();
        if (Hyphens.matches(hyphens, companion2.getUnspecified())) {
            hyphens = companion2.getNone();
        }
        TextMotion textMotion = style.getTextMotion();
        if (textMotion == null) {
            textMotion = TextMotion.companion.getStatic();
        }
        return new ParagraphStyle(textAlign, textDirection, lineHeight, textIndent, style.getPlatformStyle(), style.getLineHeightStyle(),
                lineBreak, hyphens, textMotion, null);
    }

    /**
     * Precedence: if either side is null, the other is used. When both are set,
     * PlatformParagraphStyle.merge returns its argument, so the given style wins over the
     * parent's.
     */
    private static final PlatformParagraphStyle mergePlatformStyle(ParagraphStyle parentStyle, PlatformParagraphStyle mergedStyle) {
        if (parentStyle.getPlatformStyle() == null) {
            return mergedStyle;
        }
        if (mergedStyle == null) {
            return parentStyle.getPlatformStyle();
        }
        return parentStyle.getPlatformStyle().merge(mergedStyle);
    }

    public static final ParagraphStyle merge(ParagraphStyle style, int textAlign, int textDirection, long lineHeight, TextIndent textIndent,
            PlatformParagraphStyle platformStyle, LineHeightStyle lineHeightStyle, int lineBreak, int hyphens, TextMotion textMotion) {
        TextAlign.Companion textAlignCompanion = TextAlign.companion;
        // nothing to change: every given value is unspecified or equal to the current one
        if ((TextAlign.matches(textAlign, textAlignCompanion.getUnspecified()) || TextAlign.matches(textAlign, style.getTextAlign()))
                && (TextUnits.typeOf(lineHeight) == 0L || TextUnits.matches(lineHeight, style.getLineHeight()))
                && (textIndent == null || Intrinsics.areEqual(textIndent, style.getTextIndent()))
                && (TextDirection.matches(textDirection, TextDirection.companion.getUnspecified()) || TextDirection.matches(textDirection, style.getTextDirection()))
                && (platformStyle == null || Intrinsics.areEqual(platformStyle, style.getPlatformStyle()))
                && (lineHeightStyle == null || Intrinsics.areEqual(lineHeightStyle, style.getLineHeightStyle()))
                && (LineBreak.matches(lineBreak, LineBreak.companion.getUnspecified()) || LineBreak.matches(lineBreak, style.getLineBreak()))
                && (Hyphens.matches(hyphens, Hyphens.companion.getUnspecified()) || Hyphens.matches(hyphens, style.getHyphens()))
                && (textMotion == null || Intrinsics.areEqual(textMotion, style.getTextMotion()))) {
            // Returning the input avoids allocating an identical ParagraphStyle.
            return style;
        }
        // Each property takes the given value unless that value is unspecified, null, or a line
        // height of unit type 0; in that case the current style's value is kept. For example, an
        // unspecified textAlign with a new lineBreak keeps the old alignment and takes the new
        // break.
        long mergedLineHeight = TextUnits.typeOf(lineHeight) == 0L ? style.getLineHeight() : lineHeight;
        TextIndent mergedTextIndent = textIndent == null ? style.getTextIndent() : textIndent;
        int mergedTextAlign = TextAlign.matches(textAlign, textAlignCompanion.getUnspecified()) ? style.getTextAlign() : textAlign;
        int mergedTextDirection = !TextDirection.matches(textDirection, TextDirection.companion.getUnspecified()) ? textDirection : style.getTextDirection();
        PlatformParagraphStyle mergedPlatformStyle = mergePlatformStyle(style, platformStyle);
        LineHeightStyle mergedLineHeightStyle = lineHeightStyle == null ? style.getLineHeightStyle() : lineHeightStyle;
        int mergedLineBreak = !LineBreak.matches(lineBreak, LineBreak.companion.getUnspecified()) ? lineBreak : style.getLineBreak();
        int mergedHyphens = !Hyphens.matches(hyphens, Hyphens.companion.getUnspecified()) ? hyphens : style.getHyphens();
        TextMotion mergedTextMotion = textMotion == null ? style.getTextMotion() : textMotion;
        return new ParagraphStyle(mergedTextAlign, mergedTextDirection, mergedLineHeight, mergedTextIndent, mergedPlatformStyle,
                mergedLineHeightStyle, mergedLineBreak, mergedHyphens, mergedTextMotion, null);
    }
}
