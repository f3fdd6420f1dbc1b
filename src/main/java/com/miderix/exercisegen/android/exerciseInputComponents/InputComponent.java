/*
 * Lets a caller register the listener that receives a component's change and clear events.
 */
package com.miderix.exercisegen.android.exerciseInputComponents;

public interface InputComponent {
    void setInputDataChangedListener(InputDataChangedListener inputDataChangedListener);
}
