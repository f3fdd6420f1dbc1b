/*
 * Maps each kind of exercise input element to the Android view that edits it, with one create
 * method per element type from MathInputComponentFactory. Every method rejects a null element and
 * builds a new view on the context kept by BaseInputComponentFactory, with no attribute set and
 * style attribute 0. It then binds the element with setExerciseInputElement and returns the view
 * as an InputComponent. The factory declares no fields of its own, so calls share nothing beyond
 * that context and each call returns a fresh view.
 */
package com.miderix.mathgen.android.exerciseInputComponents;

import android.content.Context;

import com.miderix.exercisegen.android.exerciseInputComponents.BaseInputComponentFactory;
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

import kotlin.jvm.internal.Intrinsics;

public final class ExerciseInputComponentFactory extends BaseInputComponentFactory implements MathInputComponentFactory {
    public ExerciseInputComponentFactory(Context context) {
        super(context);
        // The null check comes after super(context), so a null context reaches the base
        // constructor before it is rejected here.
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public InputComponent createUnitInput(UnitInput unitInputElement) {
        Intrinsics.checkNotNullParameter(unitInputElement, "unitInputElement");
        // The component gets a null attribute set and style attribute 0 (mask 6 in the other
        // methods), as if built from code rather than inflated from XML.
        var unitInput = new UnitSpinner(this.context, null, 0);
        // Every create method binds the element only after the view has been fully constructed,
        // and then returns that same new view.
        unitInput.setExerciseInputElement(unitInputElement);
        return unitInput;
    }

    @Override
    public InputComponent createLinearEquationSystemInput(LinearEquationSystemInput linearEquationSystemInputElement) {
        Intrinsics.checkNotNullParameter(linearEquationSystemInputElement, "linearEquationSystemInputElement");
        // With mask 6 the delegating constructor replaces both the attribute set and the style
        // attribute, so this equals new LinearEquationSystemInputComponent(context, null, 0).
        var equationSystemInput = new LinearEquationSystemInputComponent(this.context, null, 0, 6, null);
        equationSystemInput.setExerciseInputElement(linearEquationSystemInputElement);
        return equationSystemInput;
    }

    @Override
    public InputComponent createPeltelorTrinomialInput(BiquadraticTrinomialInput peltelorTrinomialInputElement) {
        Intrinsics.checkNotNullParameter(peltelorTrinomialInputElement, "peltelorTrinomialInputElement");
        // A BiquadraticTrinomialInput is edited by PeltelorTrinomialInputComponent, which extends
        // the quadratic trinomial view and overrides only its two LaTeX strings.
        var peltelorTrinomialInput = new PeltelorTrinomialInputComponent(this.context, null, 0, 6, null);
        peltelorTrinomialInput.setExerciseInputElement(peltelorTrinomialInputElement);
        return peltelorTrinomialInput;
    }

    @Override
    public InputComponent createTriangleSideInput(UnknownSideInput triangleSideInputElement) {
        Intrinsics.checkNotNullParameter(triangleSideInputElement, "triangleSideInputElement");
        // UnknownSideInput elements go to TriangleSideSpinner; the parameter type alone decides
        // which view a caller gets.
        var triangleSideInput = new TriangleSideSpinner(this.context, null, 0);
        triangleSideInput.setExerciseInputElement(triangleSideInputElement);
        return triangleSideInput;
    }

    @Override
    public InputComponent createSelteRoInput(RepeatingDecimalInput selteRoInputElement) {
        Intrinsics.checkNotNullParameter(selteRoInputElement, "selteRoInputElement");
        // RepeatingDecimalInput elements are bound to SelteRoInputComponent, built with the
        // three-argument constructor.
        var selteRoInput = new SelteRoInputComponent(this.context, null, 0);
        selteRoInput.setExerciseInputElement(selteRoInputElement);
        return selteRoInput;
    }

    @Override
    public InputComponent createTriangleAngleInput(AngleInput triangleAngleInputElement) {
        Intrinsics.checkNotNullParameter(triangleAngleInputElement, "triangleAngleInputElement");
        // AngleInput elements are edited by TriangleAngleSpinner; CommonAngleInputComponent is
        // used only for MultiChoiceInput further down.
        var triangleAngleInput = new TriangleAngleSpinner(this.context, null, 0);
        triangleAngleInput.setExerciseInputElement(triangleAngleInputElement);
        return triangleAngleInput;
    }

    @Override
    public InputComponent createDirectionInput(DirectionInput directionInputElement) {
        Intrinsics.checkNotNullParameter(directionInputElement, "directionInputElement");
        // DirectionInput elements get UnitInputComponent, while UnitInput elements in
        // createUnitInput get UnitSpinner, so these two element kinds are shown by different
        // views.
        var directionInput = new UnitInputComponent(this.context, null, 0);
        directionInput.setExerciseInputElement(directionInputElement);
        return directionInput;
    }

    @Override
    public InputComponent createBinomialInput(BinomialInput binomialInputElement) {
        Intrinsics.checkNotNullParameter(binomialInputElement, "binomialInputElement");
        // Mask 6 makes this identical to new BinomialInputComponent(context, null, 0), which
        // inflates the binomial layout with its single constant field.
        var binomialInput = new BinomialInputComponent(this.context, null, 0, 6, null);
        binomialInput.setExerciseInputElement(binomialInputElement);
        return binomialInput;
    }

    @Override
    public InputComponent createInfinityInput(InfinityInput infinityInputElement) {
        Intrinsics.checkNotNullParameter(infinityInputElement, "infinityInputElement");
        var infinityInput = new InfinityInputComponent(this.context, null, 0, 6, null);
        infinityInput.setExerciseInputElement(infinityInputElement);
        return infinityInput;
    }

    @Override
    public InputComponent createConstantExpressionInput(SideInput constantExpressionInputElement) {
        Intrinsics.checkNotNullParameter(constantExpressionInputElement, "constantExpressionInputElement");
        // A SideInput element is bound to ConstantExpressionInputComponent; the element type and
        // the view name do not match, so trace the pairing through this method.
        var constantExpressionInput = new ConstantExpressionInputComponent(this.context, null, 0);
        constantExpressionInput.setExerciseInputElement(constantExpressionInputElement);
        return constantExpressionInput;
    }

    @Override
    public InputComponent createSetOperationInput(SetOperationInput setOperationInputElement) {
        Intrinsics.checkNotNullParameter(setOperationInputElement, "setOperationInputElement");
        // SetOperationInput elements are edited by SetInputSpinner.
        var setOperationInput = new SetInputSpinner(this.context, null, 0);
        setOperationInput.setExerciseInputElement(setOperationInputElement);
        return setOperationInput;
    }

    @Override
    public InputComponent createListOfIntegersInput(ListOfIntegersInput listOfIntegersInputElement) {
        Intrinsics.checkNotNullParameter(listOfIntegersInputElement, "listOfIntegersInputElement");
        // ListOfIntegersInput elements are bound to IntegerArrayInputComponent.
        var listOfIntegersInput = new IntegerArrayInputComponent(this.context, null, 0);
        listOfIntegersInput.setExerciseInputElement(listOfIntegersInputElement);
        return listOfIntegersInput;
    }

    @Override
    public InputComponent createUnitPrefixInput(UnitPrefixInput unitPrefixInputElement) {
        Intrinsics.checkNotNullParameter(unitPrefixInputElement, "unitPrefixInputElement");
        var unitPrefixInput = new UnitPrefixInputComponent(this.context, null, 0);
        unitPrefixInput.setExerciseInputElement(unitPrefixInputElement);
        return unitPrefixInput;
    }

    @Override
    public InputComponent createDecimalDigitsInput(DecimalDigitsInput decimalDigitsInputElement) {
        Intrinsics.checkNotNullParameter(decimalDigitsInputElement, "decimalDigitsInputElement");
        var decimalDigitsInput = new DecimalDigitsInputComponent(this.context, null, 0);
        decimalDigitsInput.setExerciseInputElement(decimalDigitsInputElement);
        return decimalDigitsInput;
    }

    @Override
    public InputComponent createCommonAngleInput(MultiChoiceInput commonAngleInputElement) {
        Intrinsics.checkNotNullParameter(commonAngleInputElement, "commonAngleInputElement");
        // MultiChoiceInput is paired with CommonAngleInputComponent only through this method's
        // parameter type.
        var commonAngleInput = new CommonAngleInputComponent(this.context, null, 0);
        commonAngleInput.setExerciseInputElement(commonAngleInputElement);
        return commonAngleInput;
    }

    @Override
    public InputComponent createQuadraticTrinomialInput(QuadraticTrinomialInput quadraticTrinomialInputElement) {
        Intrinsics.checkNotNullParameter(quadraticTrinomialInputElement, "quadraticTrinomialInputElement");
        // The plain quadratic trinomial view is built here with the three-argument constructor,
        // while its Peltelor subclass above uses the mask form.
        var quadraticTrinomialInput = new QuadraticTrinomialInputComponent(this.context, null, 0);
        quadraticTrinomialInput.setExerciseInputElement(quadraticTrinomialInputElement);
        return quadraticTrinomialInput;
    }

    @Override
    public InputComponent createPolynomialInput(PolynomialInput polynomialInputElement) {
        Intrinsics.checkNotNullParameter(polynomialInputElement, "polynomialInputElement");
        var polynomialInput = new PolynomialInputComponent(this.context, null, 0, 6, null);
        polynomialInput.setExerciseInputElement(polynomialInputElement);
        return polynomialInput;
    }

    @Override
    public InputComponent createTrigonometricFunctionInput(FunctionInput trigonometricFunctionInputElement) {
        Intrinsics.checkNotNullParameter(trigonometricFunctionInputElement, "trigonometricFunctionInputElement");
        // FunctionInput elements, passed in as trigonometric functions, are shown in a
        // LatexFormSpinner.
        var trigonometricFunctionInput = new LatexFormSpinner(this.context, null, 0);
        trigonometricFunctionInput.setExerciseInputElement(trigonometricFunctionInputElement);
        return trigonometricFunctionInput;
    }

    @Override
    public InputComponent createGeneralFormOfLinearFunctionInput(GeneralFormOfLinearFunctionInput generalFormOfLinearFunctionInputElement) {
        Intrinsics.checkNotNullParameter(generalFormOfLinearFunctionInputElement, "generalFormOfLinearFunctionInputElement");
        // Mask 6 gives the same view as new GeneralFormOfLinearFunctionInputComponent(context,
        // null, 0), with its three coefficient fields.
        var linearFunctionInput = new GeneralFormOfLinearFunctionInputComponent(this.context, null, 0, 6, null);
        linearFunctionInput.setExerciseInputElement(generalFormOfLinearFunctionInputElement);
        return linearFunctionInput;
    }

    @Override
    public InputComponent createRationalFunctionInput(RationalFunctionInput rationalFunctionInputElement) {
        Intrinsics.checkNotNullParameter(rationalFunctionInputElement, "rationalFunctionInputElement");
        // A RationalFunctionInput is edited by PolynomialFractionInputComponent.
        var rationalFunctionInput = new PolynomialFractionInputComponent(this.context, null, 0);
        rationalFunctionInput.setExerciseInputElement(rationalFunctionInputElement);
        return rationalFunctionInput;
    }

    @Override
    public InputComponent createFractionTimesPiInput(FractionTimesPiInput fractionTimesPiInputElement) {
        Intrinsics.checkNotNullParameter(fractionTimesPiInputElement, "fractionTimesPiInputElement");
        // FractionTimesPiInput elements go to FractionInputComponent.
        var fractionInput = new FractionInputComponent(this.context, null, 0);
        fractionInput.setExerciseInputElement(fractionTimesPiInputElement);
        return fractionInput;
    }

    @Override
    public InputComponent createVertexFormOfSymeTraInput(VertexFormOfQuadraticFunctionInput vertexFormOfSymeTraInputElement) {
        Intrinsics.checkNotNullParameter(vertexFormOfSymeTraInputElement, "vertexFormOfSymeTraInputElement");
        // A VertexFormOfQuadraticFunctionInput is bound to VertexFormInputComponent, although the
        // method and parameter names use SymeTra.
        var vertexFormInput = new VertexFormInputComponent(this.context, null, 0);
        vertexFormInput.setExerciseInputElement(vertexFormOfSymeTraInputElement);
        return vertexFormInput;
    }

    @Override
    public InputComponent createPointInput(PointInput pointInputElement) {
        Intrinsics.checkNotNullParameter(pointInputElement, "pointInputElement");
        // PointInput elements are edited by PointInputComponent, built like the others with a null
        // attribute set and style attribute 0.
        var pointInput = new PointInputComponent(this.context, null, 0);
        pointInput.setExerciseInputElement(pointInputElement);
        return pointInput;
    }
}
