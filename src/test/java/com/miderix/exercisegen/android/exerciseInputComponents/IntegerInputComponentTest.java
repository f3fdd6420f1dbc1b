/*
 * Drives the integer field under Robolectric. Binding copies the element's value into the edit
 * text. Each accepted edit writes the parsed number back to the element and fires onInputChanged
 * once. Rejected text leaves the element unchanged and fires nothing. Rebinding to an element with
 * no value still accepts input.
 */
package com.miderix.exercisegen.android.exerciseInputComponents;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.ContextThemeWrapper;

import app.exercise.input.InputParameter;

import com.miderix.exercisegen.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The integer field shows its element's value and writes typed whole numbers back to it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IntegerInputComponentTest {
    /**
     * Each test starts from a fresh element, because JUnit creates a new test instance per test.
     */
    private final InputParameter element = new InputParameter("input_exponent");
    private IntegerInputComponent component;
    /**
     * Counts onInputChanged calls, and so the accepted edits.
     */
    private int changes;

    @Before
    public void bindTheElement() {
        // Set before binding, so the field opens showing 2.
        element.setValue(2);
        component = new IntegerInputComponent(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme), null);
        component.setInputDataChangedListener(new InputDataChangedListener() {
            @Override
            public void onInputChanged() {
                changes++;
            }

            @Override
            public void onInputCleared() {
            }
        });
        // Binding happens after the listener is attached, yet fires no change. The refusal test
        // still sees 0 changes.
        component.setExerciseInputElement(element);
    }

    @Test
    public void showsTheValueAndStoresTypedNumbers() {
        assertEquals("2", component.getTextInputEditText().getText().toString());

        // Setting the text runs the component's watcher, which parses and stores the number.
        component.getTextInputEditText().setText("15");

        assertEquals(Integer.valueOf(15), element.getValue());
        assertEquals(1, changes);
    }

    @Test
    public void storesTypedNumbersAfterALeadingDigitIsDeletedAndIntoAnEmptyElement() {
        // "100" less its leading 1 reads "00", shown as "0" with the cursor at the start.
        component.getTextInputEditText().setText("100");
        component.getTextInputEditText().setSelection(1);
        // Removing the first character leaves "00", which parses to 0 and is rewritten as "0". The
        // rewrite is not counted as another change.
        component.getTextInputEditText().getText().delete(0, 1);
        assertEquals(Integer.valueOf(0), element.getValue());
        assertEquals("0", component.getTextInputEditText().getText().toString());
        // Two changes: one for "100" and one for the deletion.
        assertEquals(2, changes);

        InputParameter empty = new InputParameter("input_exponent");
        // This element has no value, so its key alone is enough to bind.
        component.setExerciseInputElement(empty);
        component.getTextInputEditText().setText("15");
        assertEquals(Integer.valueOf(15), empty.getValue());
        assertEquals(3, changes);
    }

    @Test
    public void refusesNegativeAndNonNumericText() {
        // Neither text is accepted: the element keeps its 2 and the listener never fires.
        component.getTextInputEditText().setText("-3");
        component.getTextInputEditText().setText("x");

        assertEquals(Integer.valueOf(2), element.getValue());
        assertEquals(0, changes);
    }
}
