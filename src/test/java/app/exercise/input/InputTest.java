/*
 * Checks how input elements reach the component factory and how the integer inputs guard their
 * values. A dynamic proxy implements the factory interface: every call records the method name and
 * the key of the element passed first, and returns one shared component. The dispatch test
 * compares that record with the expected factory method for each element type.
 */
package app.exercise.input;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.miderix.exercisegen.android.exerciseInputComponents.InputComponent;
import com.miderix.mathgen.android.exerciseInputComponents.MathInputComponentFactory;

import java.lang.reflect.Proxy;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;

public class InputTest {

    /**
     * The proxy writes this on each factory call, and it is reset to null before each element, so
     * a value left from the previous element cannot pass the check.
     */
    private String lastCall;

    /**
     * A component whose listener callback does nothing; only its identity matters, for assertSame.
     */
    private final InputComponent component = listener -> { };

    /** Records which factory method an element calls, and with which element. */
    private final MathInputComponentFactory factory = (MathInputComponentFactory) Proxy.newProxyInstance(
            MathInputComponentFactory.class.getClassLoader(), new Class<?>[] {MathInputComponentFactory.class},
            (proxy, method, args) -> {
                // args[0] is cast to Input, so the proxy expects every factory method to receive
                // the element as its first argument.
                lastCall = method.getName() + "(" + ((Input<?>) args[0]).getKey() + ")";
                return component;
            });

    @Test
    public void eachElementDispatchesToTheFactoryMethodOfItsComponent() {
        // A LinkedHashMap keeps insertion order, so elements are checked in the order listed and
        // the first mismatch stops the test.
        Map<Input<?>, String> expected = new LinkedHashMap<>();
        expected.put(new InputParameter("k"), "createIntegerInput");
        expected.put(new ExponentInputParameter("k"), "createSignedIntegerInput");
        expected.put(new EnumInput("k", new app.article.Variant[0]), "createVariantInput");
        expected.put(new ButtonInput("k"), "createDecimalInput");
        expected.put(new CheckboxInput("k"), "createSignedDecimalInput");
        expected.put(new DropdownInput("k"), "createSignInput");
        expected.put(new TextInput("k"), "createRomanNumeralInput");
        expected.put(new UnitInput("k"), "createUnitInput");
        expected.put(new LinearEquationSystemInput("k"), "createLinearEquationSystemInput");
        expected.put(new BiquadraticTrinomialInput("k"), "createPeltelorTrinomialInput");
        expected.put(new UnknownSideInput("k"), "createTriangleSideInput");
        expected.put(new RepeatingDecimalInput("k"), "createSelteRoInput");
        expected.put(new AngleInput("k"), "createTriangleAngleInput");
        expected.put(new DirectionInput("k"), "createDirectionInput");
        expected.put(new BinomialInput("k"), "createBinomialInput");
        expected.put(new InfinityInput("k"), "createInfinityInput");
        expected.put(new SideInput("k"), "createConstantExpressionInput");
        expected.put(new SetOperationInput("k"), "createSetOperationInput");
        expected.put(new ListOfIntegersInput("k"), "createListOfIntegersInput");
        expected.put(new UnitPrefixInput("k"), "createUnitPrefixInput");
        expected.put(new DecimalDigitsInput("k"), "createDecimalDigitsInput");
        expected.put(new MultiChoiceInput("k", new Object[0]), "createCommonAngleInput");
        expected.put(new QuadraticTrinomialInput("k"), "createQuadraticTrinomialInput");
        expected.put(new PolynomialInput("k"), "createPolynomialInput");
        expected.put(new FunctionInput("k"), "createTrigonometricFunctionInput");
        expected.put(new GeneralFormOfLinearFunctionInput("k"), "createGeneralFormOfLinearFunctionInput");
        expected.put(new RationalFunctionInput("k"), "createRationalFunctionInput");
        expected.put(new FractionTimesPiInput("k"), "createFractionTimesPiInput");
        expected.put(new VertexFormOfQuadraticFunctionInput("k"), "createVertexFormOfSymeTraInput");
        expected.put(new PointInput("k"), "createPointInput");

        for (Map.Entry<Input<?>, String> e : expected.entrySet()) {
            // Before the call, each element's key becomes its simple class name, so the record
            // shows which element reached the factory, for example createPointInput(PointInput).
            e.getKey().setKey(e.getKey().getClass().getSimpleName());
            lastCall = null;
            // createInputComponent must hand back exactly the object the factory returned.
            assertSame(component, e.getKey().createInputComponent(factory));
            assertEquals(e.getValue() + "(" + e.getKey().getClass().getSimpleName() + ")", lastCall);
        }
    }

    @Test
    public void inputParameterRefusesNegativeValuesAndKeepsTheLastValid() {
        // A new parameter starts with no value. 0 is accepted, so only values below zero are
        // refused.
        InputParameter parameter = new InputParameter("input_binomial_coefficient_n");
        assertNull(parameter.getValue());
        parameter.setValue(0);
        assertEquals(Integer.valueOf(0), parameter.getValue());
        try {
            // -1 throws IllegalArgumentException and leaves the earlier 0 in place.
            parameter.setValue(-1);
            fail("a negative value was accepted");
        } catch (IllegalArgumentException expected) {
            // refused
        }
        assertEquals(Integer.valueOf(0), parameter.getValue());
    }

    @Test
    public void nullValuesAreRefusedWhileSignedValuesAreKept() {
        ExponentInputParameter exponent = new ExponentInputParameter("input_power_rule_for_logarithms_first_exponent");
        // Unlike InputParameter, ExponentInputParameter keeps a negative value such as -3.
        exponent.setValue(-3);
        assertEquals(Integer.valueOf(-3), exponent.getValue());
        try {
            // null throws NullPointerException rather than IllegalArgumentException, and the
            // previous value stays. InputParameter refuses null in the same way.
            exponent.setValue(null);
            fail("null was accepted");
        } catch (NullPointerException expected) {
            // refused
        }
        assertEquals(Integer.valueOf(-3), exponent.getValue());
        try {
            new InputParameter("k").setValue(null);
            fail("null was accepted");
        } catch (NullPointerException expected) {
            // refused
        }
    }
}
