/*
 * Five-point rating scale for tutorial feedback, from VERY_SAD to VERY_HAPPY, where each constant
 * bundles a face drawable, a highlight color and a numeric score. The score equals the ordinal
 * plus one, so 1 to 5, and TutorialFeedbackView relies on that to map a stored score back to
 * values() and to its buttons.
 */
package com.miderix.exercisegen.android.tutorialFeedback;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;

import exerciseres.R;

public enum FeedbackScore {
    VERY_SAD(R.drawable.very_sad, R.color.feedback_very_sad, 1),
    SAD(R.drawable.sad, R.color.feedback_sad, 2),
    NEUTRAL(R.drawable.neutral, R.color.feedback_neutral, 3),
    HAPPY(R.drawable.happy, R.color.feedback_happy, 4),
    VERY_HAPPY(R.drawable.very_happy, R.color.feedback_very_happy, 5);

    private final @DrawableRes int labelRes;
    private final @ColorRes int colorRes;
    /**
     * Saved and sent as the rating, while the store keeps 0 for a removed selection and returns -1
     * for none.
     */
    private final int value;

    FeedbackScore(@DrawableRes int labelRes, @ColorRes int colorRes, int value) {
        this.labelRes = labelRes;
        this.colorRes = colorRes;
        this.value = value;
    }

    public @DrawableRes int getLabelRes() {
        return labelRes;
    }

    public @ColorRes int getColorRes() {
        return colorRes;
    }

    public int getValue() {
        return value;
    }
}
