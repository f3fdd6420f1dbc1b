/*
 * Callbacks fired through notifyChanged and notifyCleared when a component's input changes or is
 * cleared.
 */
package com.miderix.exercisegen.android.exerciseInputComponents;

public interface InputDataChangedListener {
    void onInputChanged();

    void onInputCleared();
}
