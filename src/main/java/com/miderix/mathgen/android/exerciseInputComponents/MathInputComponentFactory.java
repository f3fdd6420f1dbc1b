/*
 * Declares the twenty-three builders of input components for math exercise elements. It extends
 * the general ExerciseInputComponentFactory, so one implementation serves both general and math
 * elements. An element calls the method for its own kind with itself as the argument, and gets
 * back the InputComponent that edits it. Method names and parameter types do not always agree, so
 * match an element to its builder by the parameter type.
 */
package com.miderix.mathgen.android.exerciseInputComponents;

import com.miderix.exercisegen.android.exerciseInputComponents.ExerciseInputComponentFactory;
import com.miderix.exercisegen.android.exerciseInputComponents.InputComponent;

import app.exercise.input.AngleInput;
import app.exercise.input.BinomialInput;
import app.exercise.input.BiquadraticTrinomialInput;
import app.exercise.input.DecimalDigitsInput;
import app.exercise.input.DirectionInput;
import app.exercise.input.FractionTimesPiInput;
import app.exercise.input.FunctionInput;
import app.exercise.input.GeneralFormOfLinearFunctionInput;
import app.exercise.input.InfinityInput;
import app.exercise.input.LinearEquationSystemInput;
import app.exercise.input.ListOfIntegersInput;
import app.exercise.input.MultiChoiceInput;
import app.exercise.input.PointInput;
import app.exercise.input.PolynomialInput;
import app.exercise.input.QuadraticTrinomialInput;
import app.exercise.input.RationalFunctionInput;
import app.exercise.input.RepeatingDecimalInput;
import app.exercise.input.SetOperationInput;
import app.exercise.input.SideInput;
import app.exercise.input.UnitInput;
import app.exercise.input.UnitPrefixInput;
import app.exercise.input.UnknownSideInput;
import app.exercise.input.VertexFormOfQuadraticFunctionInput;

/**
 * The math input elements' half of the double dispatch: one method per element kind, each
 * returning the component bound to that element.
 */
public interface MathInputComponentFactory extends ExerciseInputComponentFactory {
    InputComponent createUnitInput(UnitInput unitInputElement);

    InputComponent createLinearEquationSystemInput(LinearEquationSystemInput linearEquationSystemInputElement);

    /**
     * Receives a BiquadraticTrinomialInput element.
     */
    InputComponent createPeltelorTrinomialInput(BiquadraticTrinomialInput peltelorTrinomialInputElement);

    /**
     * The element it receives is an UnknownSideInput, not a type named for triangle sides.
     */
    InputComponent createTriangleSideInput(UnknownSideInput triangleSideInputElement);

    /**
     * Receives a RepeatingDecimalInput element.
     */
    InputComponent createSelteRoInput(RepeatingDecimalInput selteRoInputElement);

    InputComponent createTriangleAngleInput(AngleInput triangleAngleInputElement);

    InputComponent createDirectionInput(DirectionInput directionInputElement);

    InputComponent createBinomialInput(BinomialInput binomialInputElement);

    InputComponent createInfinityInput(InfinityInput infinityInputElement);

    /**
     * The element it receives is a SideInput, not a type named for constant expressions.
     */
    InputComponent createConstantExpressionInput(SideInput constantExpressionInputElement);

    InputComponent createSetOperationInput(SetOperationInput setOperationInputElement);

    InputComponent createListOfIntegersInput(ListOfIntegersInput listOfIntegersInputElement);

    InputComponent createUnitPrefixInput(UnitPrefixInput unitPrefixInputElement);

    InputComponent createDecimalDigitsInput(DecimalDigitsInput decimalDigitsInputElement);

    /**
     * The element it receives is a MultiChoiceInput, not a type named for common angles.
     */
    InputComponent createCommonAngleInput(MultiChoiceInput commonAngleInputElement);

    InputComponent createQuadraticTrinomialInput(QuadraticTrinomialInput quadraticTrinomialInputElement);

    InputComponent createPolynomialInput(PolynomialInput polynomialInputElement);

    /**
     * The element it receives is a FunctionInput, not a type named for trigonometric functions.
     */
    InputComponent createTrigonometricFunctionInput(FunctionInput trigonometricFunctionInputElement);

    InputComponent createGeneralFormOfLinearFunctionInput(GeneralFormOfLinearFunctionInput generalFormOfLinearFunctionInputElement);

    InputComponent createRationalFunctionInput(RationalFunctionInput rationalFunctionInputElement);

    InputComponent createFractionTimesPiInput(FractionTimesPiInput fractionTimesPiInputElement);

    /**
     * Receives a VertexFormOfQuadraticFunctionInput element.
     */
    InputComponent createVertexFormOfSymeTraInput(VertexFormOfQuadraticFunctionInput vertexFormOfSymeTraInputElement);

    InputComponent createPointInput(PointInput pointInputElement);
}
