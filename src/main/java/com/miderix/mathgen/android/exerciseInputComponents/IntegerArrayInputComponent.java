/*
 * Text field that edits an IntegerSet as a comma-separated list. formatValue renders the set's
 * elements for display, and parseValue turns typed text back into an IntegerSet through
 * IntegerListParser. setupView narrows the accepted characters to those a list needs.
 */
package com.miderix.mathgen.android.exerciseInputComponents;

import algebra.IntegerListParser;
import algebra.IntegerSet;

import android.content.Context;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;

import com.miderix.exercisegen.android.exerciseInputComponents.TextInputExerciseInputComponent;

import java.util.ArrayList;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/**
 * Component tailored to handle {@link IntegerSet}.
 */
public final class IntegerArrayInputComponent extends TextInputExerciseInputComponent {

  public IntegerArrayInputComponent(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public IntegerArrayInputComponent(Context context, AttributeSet attrs,
      int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void setupView(Context context) {
    super.setupView(context);
    // The multi-line flag lets a long list wrap instead of scrolling on one line.
    getTextInputEditText().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
    // Typed characters other than digits, comma, minus and space are rejected, so the parser sees
    // only these.
    getTextInputEditText().setKeyListener(DigitsKeyListener.getInstance("0123456789,- "));
  }

  @Override
  public String formatValue(Object value) {
    return formatNumbers((IntegerSet) value);
  }

  protected String formatNumbers(IntegerSet value) {
    int[] numbers = value.getElements();
    // A limit of -1 means no truncation, so the "..." marker is never used. For example, elements
    // {1, -2, 3} become "1, -2, 3", in the order getElements returns them.
    return ArraysKt.joinToString(numbers, ", ", "", "", -1, "...", null);
  }

  @Override
  protected IntegerSet parseValue(String valueText) {
    ArrayList<Integer> list = new IntegerListParser().parse(valueText);
    // The parser yields boxed Integers, while IntegerSet takes a primitive int array.
    int[] numbers = CollectionsKt.toIntArray(list);
    return new IntegerSet(numbers);
  }

}
