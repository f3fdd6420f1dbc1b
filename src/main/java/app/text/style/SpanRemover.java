/*
 * Removes EmojiSpan objects from a Spannable, one range at a time. applyEmojiSpans walks the list
 * of StyleRanges.Range entries in order. For each entry it hands the start and end to
 * removeEmojiSpans, which strips every EmojiSpan that getSpans finds in that stretch.
 */
package app.text.style;

import app.style.SpanScope;

import app.style.StyleRanges;

import unit.DecimalDigitsInputElement;

import android.text.Spannable;

import androidx.appcompat.app.D_2;
import androidx.emoji2.text.EmojiSpan;

import java.util.List;

/**
 * Utility to remove spans from Spannable
 */
public abstract class SpanRemover {

    /**
     * Remove emoji spans for each range from Spannable
     */
    public static final void applyEmojiSpans(Spannable spannable, List list, DecimalDigitsInputElement density) {
        int i = 0;
        int size = list.size();
        while (i < size) {
            StyleRanges.Range rangeAt = (StyleRanges.Range) list.get(i);
            D_2.a(rangeAt.getSpan());
            removeEmojiSpans(spannable, null, rangeAt.getStart(), rangeAt.getEnd(), density);
            i++;
        }
    }

    private static final void removeEmojiSpans(Spannable spannable, SpanScope unit, int start, int end, DecimalDigitsInputElement density) {
        // getSpans returns an array that is separate from the text, so removing spans inside the
        // loop does not disturb the loop. An empty range list, or a range with no emoji spans,
        // leaves the text unchanged.
        Object[] spans = spannable.getSpans(start, end, EmojiSpan.class);
        for (Object span : spans) {
            spannable.removeSpan((EmojiSpan) span);
        }
    }
}
