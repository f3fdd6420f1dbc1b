/*
 * Extends the shared activity base with this app's ad providers and its own exercise input
 * factory.
 */
package com.miderix.mathgen.android;

import app.exercise.ui.AdSupportActivity;

import adproviders.ContextAdProvider;

import mathgenads.MathGenAdProvider;

import android.content.Context;

import com.miderix.exercisegen.android.exerciseInputComponents.ExerciseInputComponentFactory;

import java.util.List;

public class MathGenApplication extends AdSupportActivity {

    @Override
    public List getAdProviders() {
        // Appends to the list returned by the base class, so that list must be mutable, and the
        // base providers stay ahead of these two.
        List providers = super.getAdProviders();

        providers.add(new MathGenAdProvider());
        providers.add(new ContextAdProvider(getApplicationContext()));

        return providers;
    }

    @Override
    public ExerciseInputComponentFactory createInputComponent(Context context) {
        // Fully qualified because this app's factory has the same simple name as the imported base
        // return type.
        return new com.miderix.mathgen.android.exerciseInputComponents.ExerciseInputComponentFactory(context);
    }
}
