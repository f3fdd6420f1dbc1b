/*
 * Composite view that edits a Pair of integer coordinates through two SignedIntegerInputComponent
 * children from the point_input layout. Each child writes into its own ExponentInputParameter
 * created in setupView, and this component listens to both. onInputChanged combines the two
 * Integer values into a new Pair on the outer exerciseInputElement. applyExerciseElement goes the
 * other way, splitting an existing Pair into the two child parameters. Both methods dereference
 * the child parameter fields, so setupView must have run first.
 */
package com.miderix.mathgen.android.exerciseInputComponents;

import algebra.Pair;

import app.exercise.input.ExponentInputParameter;
import com.miderix.mathgen.android.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.miderix.exercisegen.android.exerciseInputComponents.CompositeInputComponent;
import com.miderix.exercisegen.android.exerciseInputComponents.InputDataChangedListener;
import com.miderix.exercisegen.android.exerciseInputComponents.SignedIntegerInputComponent;

/**
 * Component tailored to handle a {@link Pair} of x and y coordinates, each entered through an
 * {@link ExponentInputParameter}.
 */
public final class PointInputComponent extends CompositeInputComponent implements InputDataChangedListener {

  /**
   * Holds the x value typed into the pointXInput child; the component reads it back here rather
   * than from the view.
   */
  private ExponentInputParameter xInputElement;
  private ExponentInputParameter yInputElement;

  public PointInputComponent(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public PointInputComponent(Context context, AttributeSet attrs,
      int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void setupView(Context context) {
    super.setupView(context);
    // Inflating with this as the root attaches the layout to this view, so the findViewById calls
    // below find the two children.
    LayoutInflater.from(context).inflate(R.layout.point_input, this);

    // x
    xInputElement = new ExponentInputParameter("input_x");
    SignedIntegerInputComponent xInputComponent = (SignedIntegerInputComponent) findViewById(
        R.id.pointXInput);
    xInputComponent.setInputDataChangedListener(this);
    xInputComponent.setExerciseInputElement(xInputElement);

    // y
    yInputElement = new ExponentInputParameter("input_y");
    SignedIntegerInputComponent yInputComponent = (SignedIntegerInputComponent) findViewById(
        R.id.pointYInput);
    yInputComponent.setInputDataChangedListener(this);
    yInputComponent.setExerciseInputElement(yInputElement);

    getChildInputComponents().add(xInputComponent);
    getChildInputComponents().add(yInputComponent);
  }

  @Override
  public void onInputCleared() {
    // ignored
  }

  @Override
  protected void applyExerciseElement() {
    if(exerciseInputElement != null) {
      // The outer value must be a Pair or null; any other type throws ClassCastException here.
      Pair value = (Pair)exerciseInputElement.getValue();
      if(value != null) {
        xInputElement.setValue(value.getFirst());
        yInputElement.setValue(value.getSecond());
      }
    }
  }

  @Override
  public void onInputChanged() {
    if(exerciseInputElement != null) {
      // The child parameters are read as Integer, so they must only ever hold Integer values or
      // null.
      Integer x = (Integer) xInputElement.getValue();
      Integer y = (Integer) yInputElement.getValue();
      // If either coordinate is empty, the outer value keeps its previous Pair, but listeners are
      // still notified. For example, with x = 3 and y empty, no new Pair is built.
      if(x != null && y != null) {
        exerciseInputElement.setValue(new Pair(x, y));
      }
      notifyChanged();
    }
  }
}
