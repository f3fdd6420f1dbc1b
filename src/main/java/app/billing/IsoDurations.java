package app.billing;

import kotlin.text.MatchResult;
import kotlin.text.Regex;

/**
 * ISO duration parsing utilities used by the billing module.
 */
public abstract class IsoDurations {
    /**
     * Parses a very small subset of ISO 8601 durations and returns the
     * number of days represented by the duration string.
     *
     * <p>Supported pattern examples: "P7D" (7 days), "P1W" (1 week),
     * "P1W2D" (1 week 2 days). The function converts weeks into days
     * (1 week = 7 days) and combines them with any explicit days.</p>
     *
     * @return total number of days represented by the ISO duration
     * @throws IllegalArgumentException when the string doesn't match the
     * supported pattern
     */
    public static int parseIsoDurationToDays(String duration) {
        // Uses find rather than a full match, so any string containing "P" matches. Unsupported
        // parts give 0, as in "P1M" giving 0 days, and only strings without "P" throw. Example:
        // "P1W2D" gives 1*7 + 2 = 9.
        MatchResult result = new Regex("P(?:(\\d+)W)?(?:(\\d+)D)?").find(duration, 0);
        if (result == null) {
            throw new IllegalArgumentException();
        }

        String group1 = result.getGroupValues().get(1);
        // Unmatched optional groups come back as empty strings, not null.
        group1 = (group1.length() <= 0) ? null : group1;

        int weeks = group1 != null ? Integer.parseInt(group1) : 0;
        String group2 = result.getGroupValues().get(2);
        group2 = (group2.length() <= 0) ? null : group2;

        int days = group2 != null ? Integer.parseInt(group2) : 0;
        return weeks * 7 + days;
    }
}
