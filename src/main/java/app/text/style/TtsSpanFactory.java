package app.text.style;

import android.text.style.TtsSpan;

import androidx.compose.ui.text.TtsAnnotation;
import androidx.compose.ui.text.VerbatimTtsAnnotation;

import kotlin.NoWhenBranchMatchedException;

/**
 * Factory for creating TtsSpan from TtsAnnotation
 */
public abstract class TtsSpanFactory {

    /**
     * Convert TtsAnnotation to Android TtsSpan
     */
    public static final TtsSpan toTtsSpan(TtsAnnotation annotation) {
        // Only verbatim annotations are supported; any other type, and a null annotation, throw
        // NoWhenBranchMatchedException.
        if (annotation instanceof VerbatimTtsAnnotation) {
            return toVerbatimTtsSpan((VerbatimTtsAnnotation) annotation);
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Convert VerbatimTtsAnnotation to VerbatimTtsSpan
     */
    public static final TtsSpan toVerbatimTtsSpan(VerbatimTtsAnnotation annotation) {
        // The annotation's text becomes the span's verbatim content.
        return new TtsSpan.VerbatimBuilder(annotation.getVerbatim()).build();
    }
}
