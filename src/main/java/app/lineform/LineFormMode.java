package app.lineform;

import app.article.Variant;

import java.util.Locale;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum LineFormMode implements Variant {

	/**
	 * Problem type for converting slope-intercept form to general form.
	 */
	CALCULATE_GENERAL_FORM,

	/**
	 * Problem type for converting general form to slope-intercept form.
	 */
	CALCULATE_SLOPE_INTERCEPT,

	/**
	 * Problem type for converting slope-intercept form with coefficient fractions to general form.
	 */
	CALCULATE_GENERAL_FORM_FRACTIONS;

	/**
	 * The variant id is built from the lowercased constant name, so renaming a constant changes
	 * its id, e.g. variant_slope_intercept_and_general_form_calculate_general_form.
	 */
	private static final EnumEntries<LineFormMode> ENTRIES = EnumEntriesKt.enumEntries(LineFormMode.values());
	private final        String                    variantId;

	LineFormMode() {
		// Locale.ROOT keeps lowercasing independent of the device language.
		variantId = "variant_slope_intercept_and_general_form_"
					+ name().toLowerCase(Locale.ROOT);
	}

	@NotNull
	@Override
	public String getKey() {
		return variantId;
	}
}
