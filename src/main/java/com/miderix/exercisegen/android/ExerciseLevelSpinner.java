/*
 * A spinner whose constructor and detach behaviour simply defer to AppCompatSpinner, taking only a
 * context and optional XML attributes.
 */
package com.miderix.exercisegen.android;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;

public final class ExerciseLevelSpinner extends AppCompatSpinner {

    public ExerciseLevelSpinner(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
