/*
 * Declares the factory methods that turn each mathinput descriptor type into an InputComponent, on
 * top of what ExerciseInputComponentFactory already requires. Every method takes exactly one
 * descriptor and returns the component that will edit it. Each is named createFor followed by its
 * parameter's class name, so the method to call is found from the descriptor's concrete type. The
 * interface holds no state and imposes no call order between its methods.
 */
package com.miderix.mathgen.android.exerciseInputComponents;

import com.miderix.exercisegen.android.exerciseInputComponents.ExerciseInputComponentFactory;
import com.miderix.exercisegen.android.exerciseInputComponents.InputComponent;

import mathinput.ArrayInput;
import mathinput.AngleInput;
import mathinput.BasicInput;
import mathinput.DecimalDigitsInputElement;
import mathinput.ElementInput;
import mathinput.EquationInput;
import mathinput.ExerciseType;
import mathinput.FractionInput;
import mathinput.FunctionInput;
import mathinput.IntegerListInput;
import mathinput.IntervalInput;
import mathinput.MatrixInput;
import mathinput.MultiChoiceInput;
import mathinput.PointInput;
import mathinput.PolynomialFractionInput;
import mathinput.PolynomialInputElement;
import mathinput.PolynomialTermInput;
import mathinput.QuadraticTrinomialInput;
import mathinput.QuotientInput;
import mathinput.SelteRoInput;
import mathinput.SideInput;
import mathinput.UnknownSideInput;
import mathinput.VectorInput;

/**
 * The methods are distinct names rather than overloads of one name. Adding a descriptor type
 * therefore means adding a createFor method here and implementing it in every concrete
 * implementing class, which otherwise fails to compile.
 */
public interface ComponentFactory extends ExerciseInputComponentFactory {
  InputComponent createForBasicInput(BasicInput t);
  InputComponent createForPolynomialInputElement(PolynomialInputElement t);
  InputComponent createForVectorInput(VectorInput input);
  InputComponent createForMatrixInput(MatrixInput input);
  InputComponent createForIntervalInput(IntervalInput input);
  InputComponent createForMultiChoiceInput(MultiChoiceInput t);
  InputComponent createForEquationInput(EquationInput input);
  InputComponent createForSelteRoInput(SelteRoInput input);
  InputComponent createForElementInput(ElementInput t);
  InputComponent createForAngleInput(AngleInput t);
  InputComponent createForSideInput(SideInput t);
  InputComponent createForUnknownSideInput(UnknownSideInput input);
  InputComponent createForArrayInput(ArrayInput t);
  InputComponent createForDecimalDigitsInputElement(DecimalDigitsInputElement input);
  InputComponent createForFunctionInput(FunctionInput input);
  InputComponent createForQuadraticTrinomialInput(QuadraticTrinomialInput t);
  InputComponent createForFractionInput(FractionInput input);
  InputComponent createForPolynomialTermInput(PolynomialTermInput t);
  InputComponent createForPolynomialFractionInput(PolynomialFractionInput input);
  InputComponent createForQuotientInput(QuotientInput t);
  InputComponent createForIntegerListInput(IntegerListInput t);
  InputComponent createForPointInput(PointInput t);
  /**
   * This is the only method whose parameter type, ExerciseType, is not named as an input or input
   * element. It still follows the same createFor naming pattern.
   */
  InputComponent createForExerciseType(ExerciseType input);

}
