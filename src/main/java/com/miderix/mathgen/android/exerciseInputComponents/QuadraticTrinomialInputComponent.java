/*
 * Composite view that edits a Trinomial through three SignedIntegerInputComponent children for the
 * coefficients a, b and c, laid out by quadratic_trinomial_input. Two LaTeXViews between the
 * inputs show the text from getFirstLatexString and getSecondLatexString. Because the class is not
 * final and those getters are protected, a subclass can change the labels while keeping the same
 * three inputs. applyExerciseElement spreads an existing Trinomial's coefficients into the three
 * child parameters. onInputChanged rebuilds a Trinomial from them once all three hold Integers.
 * Both methods use fields assigned in setupView, so that must run first.
 */
package com.miderix.mathgen.android.exerciseInputComponents;

import algebra.Trinomial;

import app.exercise.input.ExponentInputParameter;
import com.miderix.mathgen.android.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.miderix.exercisegen.android.exerciseInputComponents.CompositeInputComponent;
import com.miderix.exercisegen.android.exerciseInputComponents.InputDataChangedListener;
import com.miderix.exercisegen.android.exerciseInputComponents.SignedIntegerInputComponent;
import com.himamis.retex.renderer.android.LaTeXView;

/**
 * Component tailored to handle {@link Trinomial} and {@link ExponentInputParameter}.
 */
public class QuadraticTrinomialInputComponent extends CompositeInputComponent implements InputDataChangedListener {

  /**
   * Receives the quadratic coefficient: applyExerciseElement writes quadraticCoefficient here, and
   * onInputChanged passes it as the first Trinomial argument.
   */
  private ExponentInputParameter aInputElement;
  private ExponentInputParameter bInputElement;
  private ExponentInputParameter cInputElement;

  public QuadraticTrinomialInputComponent(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public QuadraticTrinomialInputComponent(Context context, AttributeSet attrs,
      int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void setupView(Context context) {
    super.setupView(context);
    LayoutInflater.from(context).inflate(R.layout.quadratic_trinomial_input, this);

    // equation
    LaTeXView equationFirstLaTeXView = (LaTeXView) findViewById(
        R.id.quadraticTrinomialFirstLatex);
    // The label text is fetched through the overridable getter at setup time, so a subclass's
    // override decides what is shown.
    equationFirstLaTeXView.setLatexText(getFirstLatexString());
    LaTeXView equationSecondLaTeXView = (LaTeXView) findViewById(
        R.id.quadraticTrinomialSecondLatex);
    equationSecondLaTeXView.setLatexText(getSecondLatexString());

    // a
    aInputElement = new ExponentInputParameter("input_quadratic_trinomial_a");
    SignedIntegerInputComponent aInputComponent = (SignedIntegerInputComponent) findViewById(
        R.id.quadraticTrinomialAInput);
    aInputComponent.setInputDataChangedListener(this);
    aInputComponent.setExerciseInputElement(aInputElement);

    // b
    bInputElement = new ExponentInputParameter("input_quadratic_trinomial_b");
    SignedIntegerInputComponent bInputComponent = (SignedIntegerInputComponent) findViewById(
        R.id.quadraticTrinomialBInput);
    bInputComponent.setInputDataChangedListener(this);
    bInputComponent.setExerciseInputElement(bInputElement);

    // c
    cInputElement = new ExponentInputParameter("input_quadratic_trinomial_c");
    SignedIntegerInputComponent cInputComponent = (SignedIntegerInputComponent) findViewById(
        R.id.quadraticTrinomialCInput);
    cInputComponent.setInputDataChangedListener(this);
    cInputComponent.setExerciseInputElement(cInputElement);

    // The children are registered in coefficient order: a, then b, then c.
    getChildInputComponents().add(aInputComponent);
    getChildInputComponents().add(bInputComponent);
    getChildInputComponents().add(cInputComponent);
  }

  @Override
  public void onInputCleared() {
    // ignored
  }

  @Override
  protected void applyExerciseElement() {
    if(exerciseInputElement != null) {
      // The outer value must be a Trinomial or null; null leaves the three fields untouched.
      Trinomial value = (Trinomial) exerciseInputElement.getValue();
      if(value != null) {
        // The coefficients are mapped as quadratic to a, linear to b and constant to c, the same
        // order onInputChanged passes to the Trinomial constructor. This lets a value survive a
        // round trip through the fields.
        aInputElement.setValue(value.quadraticCoefficient());
        bInputElement.setValue(value.linearCoefficient());
        cInputElement.setValue(value.constantCoefficient());
      }
    }
  }

  protected String getFirstLatexString(){
    // Shown after the first input, so with a = 2 the display reads 2 followed by x squared and a
    // plus sign.
    return "x^{2} \\quad + ";
  }

  protected String getSecondLatexString(){
    return "x \\quad + ";
  }

  @Override
  public void onInputChanged() {
    if(exerciseInputElement != null) {
      Integer a = (Integer) aInputElement.getValue();
      Integer b = (Integer) bInputElement.getValue();
      Integer c = (Integer) cInputElement.getValue();
      // All three coefficients are required. For example, a = 2, b = -3 and c = 1 yield new
      // Trinomial(2, -3, 1), while leaving c empty keeps the previous outer value but still
      // notifies listeners.
      if(a != null && b != null && c != null) {
        exerciseInputElement.setValue(new Trinomial(a, b, c));
      }
      notifyChanged();
    }
  }

}
