/*
 * Checks the decimal and expression fields built by the app's factory. Typed text is parsed into
 * the bound element. Unparsable text keeps the last good value. A value shown in the field parses
 * back to itself.
 */
package com.miderix.mathgen.android.exerciseInputComponents;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.widget.EditText;

import app.exercise.input.ButtonInput;
import app.exercise.input.SideInput;

import com.miderix.exercisegen.android.exerciseInputComponents.BaseInputComponent;
import com.miderix.mathgen.R;

import math.expression.Constant;
import math.expression.FractionExpression;
import math.expression.LogarithmExpression;
import math.expression.Expression;
import math.expression.NegateExpression;
import math.expression.Product;
import math.expression.SquareRoot;
import math.parser.ExpressionParser;
import number.DecimalNumber;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The solver's decimal and expression fields, as the app's input component factory builds them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MathInputComponentsTest {
    /**
     * The themed context lets the factory inflate views that use the app theme.
     */
    private final ExerciseInputComponentFactory factory = new ExerciseInputComponentFactory(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    @Test
    public void theDecimalFieldStoresTypedDecimalsEitherSeparatorAndRefusesOthers() {
        ButtonInput element = new ButtonInput("input_unit_prefixes_original_number");
        element.setValue(DecimalNumber.valueOf(2));
        // The element builds its own component through the factory. The edit text is found by its
        // layout id.
        EditText field = ((BaseInputComponent) element.createInputComponent(factory)).findViewById(R.id.textInputEditText);
        assertEquals("2", field.getText().toString());

        // A comma works as the decimal separator. The trailing zero is dropped and the field text
        // is rewritten as "0.25".
        field.setText("0,250");
        assertEquals(DecimalNumber.fromString("0.25"), element.getValue());
        assertEquals("0.25", field.getText().toString());

        // A lone separator does not parse, so the stored 0.25 stays.
        field.setText(",");
        assertEquals(DecimalNumber.fromString("0.25"), element.getValue());
    }

    @Test
    public void theExpressionFieldReadsWhatItsButtonsType() {
        SideInput element = new SideInput("input_left");
        element.setValue(new Constant(1));
        EditText field = ((BaseInputComponent) element.createInputComponent(factory)).findViewById(R.id.inputEditText);

        // Usual precedence: 4^2 = 16, 3·16 = 48, 48/8 = 6, and 2 + 6 = 8.
        field.setText("2 + 3·4^2/8");
        assertEquals(new ExpressionParser("2 + ((3·(4^2))/8)").parse(), element.getValue());
        assertEquals(8.0, ((Expression) element.getValue()).evaluate(), 1e-9);
        // The cube root of 8 is 2 and log base 2 of 8 is 3, giving 6. log 100 with no base is 2,
        // base 10, so 6 − 2 = 4.
        field.setText("root(3, 8)·log(2, 8) - log 100");
        assertEquals(4.0, ((Expression) element.getValue()).evaluate(), 1e-9);
        // Unary minus before a root and after a binary minus: −3 − (−1) = −2.
        field.setText("-√9 - -1");
        assertEquals(-2.0, ((Expression) element.getValue()).evaluate(), 1e-9);

        // Incomplete or malformed text: a dangling operator, an unclosed bracket, or two numbers
        // with no operator between them. Each keeps the previous value, −2.
        for (String refused : new String[]{"2 +", "(2", "log(2, 8", "2 3"}) {
            field.setText(refused);
            assertEquals(-2.0, ((Expression) element.getValue()).evaluate(), 1e-9);
        }
    }

    @Test
    public void theExpressionFieldReadsBackTheValuesItShows() {
        // Cover a product with a root, a negative constant, a negated fraction and a product with
        // a logarithm.
        Expression[] values = {new Product(new Constant(8), new SquareRoot(3)), new Constant(-4),
                new NegateExpression(new FractionExpression(3, 5)), new Product(new Constant(2), new LogarithmExpression(3, 5))};
        for (Expression value : values) {
            SideInput element = new SideInput("input_left");
            element.setValue(value);
            EditText field = ((BaseInputComponent) element.createInputComponent(factory)).findViewById(R.id.inputEditText);
            // The text the field shows for a value must parse back to an equal expression.
            assertEquals(value, new ExpressionParser(field.getText().toString()).parse());
            assertEquals(value, element.getValue());
        }
    }
}
