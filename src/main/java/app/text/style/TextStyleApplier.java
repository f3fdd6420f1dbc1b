/*
 * Copies a text style onto a paint target and returns a fallback style for what stays off the
 * paint. applyTextStyle writes font size first. It then writes typeface, locales, feature
 * settings, scale and skew, color, background and shadow, line height, indent, draw style, plain
 * underline and letter spacing. Letter spacing, decoration and baseline shift then go to
 * createFallbackStyle, whose result, possibly null, goes back to the caller. applyHinting
 * separately sets the subpixel and linear flags and hinting from a TextMotion. hasTypefaceSettings
 * decides whether a typeface is resolved at all.
 */
package app.text.style;

import font.FontFamily;
import font.FontStyle;
import font.FontSynthesis;
import font.FontWeight;

import intl.ExerciseType;
import intl.LocaleEntry;

import paint.TextPaintTarget;

import unit.DecimalDigitsInputElement;
import unit.MainNavigator;
import unit.TextUnit;

import android.graphics.Typeface;
import android.os.Build;
import android.text.TextPaint;

import app.geometry.Size;

import app.style.TextStyle;

import graphics.TextDecoration;

import functions.TypefaceResolver;

import kotlin.jvm.internal.Intrinsics;

import textstyle.BaselineShift;
import textstyle.TextGeometricTransform;
import textstyle.TextMotion;

/**
 * Applies TextStyle to TextPaint
 */
public abstract class TextStyleApplier {

    /**
     * Font size must be written before letter spacing, because sp letter spacing further down is
     * divided by the target's text size. The return value is null when the style needs no
     * fallback.
     */
    public static final TextStyle applyTextStyle(
        TextPaintTarget target,
        TextStyle textStyle,
        TypefaceResolver typefaceResolver,
        DecimalDigitsInputElement density,
        boolean fallbackLetterSpacing
    ) {
        // Font size
        long fontSizeType = TextUnit.getType(textStyle.getFontSize());
        MainNavigator.UnitTypes unitTypes = MainNavigator.Companion;
        // An sp size is converted to pixels through density. An em size scales the size already on
        // the target, so 20px with 1.5em gives 30px. Any other unit type, such as unspecified,
        // leaves the size as it is.
        if (MainNavigator.isSameType(fontSizeType, unitTypes.getSp())) {
            target.setTextSize(density.toPx(textStyle.getFontSize()));
        } else if (MainNavigator.isSameType(fontSizeType, unitTypes.getEm())) {
            target.setTextSize(target.getTextSize() * TextUnit.getValue(textStyle.getFontSize()));
        }

        // Typeface
        if (hasTypefaceSettings(textStyle)) {
            FontFamily fontFamily = textStyle.getFontFamily();
            FontSynthesis fontSynthesis = textStyle.getFontSynthesis();
            // A style without synthesis resolves with getAll, and a missing weight or style uses
            // the companion defaults. This way the resolver always receives a concrete weight,
            // style and synthesis.
            if (fontSynthesis == null) {
                fontSynthesis = FontSynthesis.Companion.getAll();
            }
            FontWeight fontWeight = textStyle.getFontWeight();
            FontStyle fontStyle = textStyle.getFontStyle();

            Typeface typeface = (Typeface) typefaceResolver.resolve(
                fontFamily,
                fontSynthesis,
                FontWeight.of(fontWeight != null ? fontWeight.getWeight() : FontWeight.Companion.getDefaultWeight()),
                FontStyle.of(fontStyle != null ? fontStyle.getValue() : FontStyle.Companion.getDefaultValue())
            );
            target.setTypeface(typeface);
        }

        // Locale list
        if (textStyle.getLocaleList() != null && !Intrinsics.areEqual(textStyle.getLocaleList(), ExerciseType.Companion.getEmpty())) {
            // From API 24 the whole list goes to the paint. Older versions take a single locale:
            // the first entry, or LocaleEntry's default when the list is empty.
            if (Build.VERSION.SDK_INT >= 24) {
                LocaleHelper.INSTANCE.applyTextLocales(target, textStyle.getLocaleList());
            } else {
                target.setTextLocale((textStyle.getLocaleList().isEmpty() ? LocaleEntry.Companion.getDefault() : textStyle.getLocaleList().get(0)).getLocale());
            }
        }

        // Font feature settings
        if (textStyle.getFontFeatureSettings() != null && !Intrinsics.areEqual(textStyle.getFontFeatureSettings(), "")) {
            target.setFontFeatureSettings(textStyle.getFontFeatureSettings());
        }

        // Text geometric transform
        if (textStyle.getTextGeometricTransform() != null && !Intrinsics.areEqual(textStyle.getTextGeometricTransform(), TextGeometricTransform.Companion.getNone())) {
            // Scale multiplies, and skew adds, onto what the target already holds. A scale of 2.0
            // times a transform of 0.5 gives 1.0, and a skew of 0.1 plus -0.25 gives -0.15.
            target.setTextScaleX(target.getTextScaleX() * textStyle.getTextGeometricTransform().getScaleX());
            target.setTextSkewX(target.getTextSkewX() + textStyle.getTextGeometricTransform().getSkewX());
        }

        // Color
        target.applyColor(textStyle.getColor());

        // Background and Shadow
        target.applyBackground(textStyle.getBackground(), Size.Companion.getUnspecified(), textStyle.getShadow());

        // Line height
        target.applyLineHeight(textStyle.getLineHeight());

        // Text indent
        target.applyTextIndent(textStyle.getTextIndent());

        // Draw style
        target.applyDrawStyle(textStyle.getDrawStyle());

        // Underline (a plain underline stays out of the fallback, so the paint draws it)
        if (TextDecoration.isSame(textStyle.getTextDecoration(), TextDecoration.Companion.getUnderline())) {
            target.setUnderlineText(true);
        }

        // Letter spacing
        if (MainNavigator.isSameType(TextUnit.getType(textStyle.getLetterSpacing()), unitTypes.getSp())
            && TextUnit.getValue(textStyle.getLetterSpacing()) != 0.0f) {
            // Paint letter spacing is measured in ems, so sp spacing is turned into pixels and
            // divided by the scaled text size. For example, 4px over 16px at scale 1.0 gives 0.25.
            // When the scaled size is zero the call is skipped and the old spacing stays.
            float textSizeAfterScale = target.getTextSize() * target.getTextScaleX();
            float letterSpacingPx = density.toPx(textStyle.getLetterSpacing());
            if (textSizeAfterScale != 0.0f) {
                target.setLetterSpacing(letterSpacingPx / textSizeAfterScale);
            }
        } else if (MainNavigator.isSameType(TextUnit.getType(textStyle.getLetterSpacing()), unitTypes.getEm())) {
            // An em value is already in the unit the paint expects, so it goes in unchanged.
            target.setLetterSpacing(TextUnit.getValue(textStyle.getLetterSpacing()));
        }

        // Sp spacing that was applied above is also carried in the fallback when
        // fallbackLetterSpacing is true.
        TextStyle fallback = createFallbackStyle(
            textStyle.getLetterSpacing(),
            fallbackLetterSpacing,
            textStyle.getTextDecoration(),
            textStyle.getBaselineShift()
        );
        return fallback;
    }

    /**
     * Maps 0 to Float.MIN_VALUE, the smallest positive float, so the result is never exactly zero.
     * -0.0f also compares equal to 0 and is mapped. Every other value passes through, negatives
     * and NaN included.
     */
    public static final float ensureNonZero(float f) {
        return f == 0.0f ? Float.MIN_VALUE : f;
    }

    /**
     * Flags three cases: sp letter spacing that is nonzero while fallbackLetterSpacing is set, any
     * decoration other than None or Underline, and a baseline shift other than None. It returns
     * null when none of them applies, for example with 0sp spacing, Underline and no shift.
     */
    private static final TextStyle createFallbackStyle(long letterSpacing, boolean fallbackLetterSpacing, long textDecoration, BaselineShift baselineShift) {
        boolean needsLetterSpacing;
        boolean needsBaselineShift = false;
        if (fallbackLetterSpacing && MainNavigator.isSameType(TextUnit.getType(letterSpacing), MainNavigator.Companion.getSp()) && TextUnit.getValue(letterSpacing) != 0.0f) {
            needsLetterSpacing = true;
        } else {
            needsLetterSpacing = false;
        }
        boolean needsDecoration = (TextDecoration.isSame(textDecoration, TextDecoration.Companion.getNone())
                || TextDecoration.isSame(textDecoration, TextDecoration.Companion.getUnderline())) ^ true;
        BaselineShift baselineShiftValue = baselineShift;
        if (baselineShiftValue != null && !BaselineShift.isSame(baselineShiftValue.getValue(), BaselineShift.Companion.getNone())) {
            needsBaselineShift = true;
        }
        if (!needsLetterSpacing && !needsDecoration && !needsBaselineShift) {
            return null;
        }
        // Fields that are not flagged are passed as unspecified, null or None, so the returned
        // style carries only the flagged values.
        return new TextStyle(0L, 0L, null, null, null, null, null, needsLetterSpacing ? letterSpacing : TextUnit.Companion.getUnspecified(), needsBaselineShift ? baselineShift : null, null, null, needsDecoration ? textDecoration : TextDecoration.Companion.getNone(), null, null, null, null, 63103, null);
    }

    /**
     * Font style is among the checks, so a style with only a font style returns true.
     */
    public static final boolean hasTypefaceSettings(TextStyle textStyle) {
        // One non-null field among the four is enough to trigger typeface resolution. When all
        // four are null, the target keeps its current typeface.
        return textStyle.getFontFamily() != null ||
            textStyle.getFontWeight() != null ||
            textStyle.getFontStyle() != null ||
            textStyle.getFontSynthesis() != null;
    }

    /**
     * Apply hinting settings
     */
    public static final void applyHinting(
        TextPaintTarget paint,
        TextMotion textMotion
    ) {
        // A null motion is handled exactly like Standard.
        TextMotion motion = textMotion;
        if (motion == null) {
            motion = TextMotion.Companion.getStandard();
        }

        int flags = paint.getFlags();

        // Subpixel positioning
        if (!motion.isSubpixelTextPositioning()) {
            // The subpixel flag follows the motion on every call: it is cleared when off and set
            // when on. The change is made on a local copy of the flags, which is written back
            // once.
            flags &= ~TextPaint.SUBPIXEL_TEXT_FLAG; // unset
        } else {
            flags |= TextPaint.SUBPIXEL_TEXT_FLAG; // set
        }
        paint.setFlags(flags);

        // Linearity / hinting
        int linearity = motion.getLinearity();
        TextMotion.Linearity.LinearityCompanion companion = TextMotion.Linearity.Companion;

        // Linear adds LINEAR_TEXT_FLAG and turns hinting off. Fallback turns hinting on, and None
        // turns it off, with the flags left as written above. No branch here clears
        // LINEAR_TEXT_FLAG, and an unmatched linearity changes neither flags nor hinting.
        if (TextMotion.Linearity.isSame(linearity, companion.getLinear())) {
            paint.setFlags(paint.getFlags() | TextPaint.LINEAR_TEXT_FLAG); // set
            paint.setHinting(TextPaint.HINTING_OFF);
            return;
        } else if (TextMotion.Linearity.isSame(linearity, companion.getFallback())) {
            // flags remain unchanged
            paint.getFlags();
            paint.setHinting(TextPaint.HINTING_ON);
            return;
        } else if (TextMotion.Linearity.isSame(linearity, companion.getNone())) {
            // flags remain unchanged
            paint.getFlags();
            paint.setHinting(TextPaint.HINTING_OFF);
            return;
        }

        // Default case
        paint.getFlags();
    }

}
