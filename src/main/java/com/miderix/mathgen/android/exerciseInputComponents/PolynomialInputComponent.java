/*
 * Composite input that edits a polynomial of degree 0 to 8 through one integer field for the
 * degree and nine signed coefficient fields, indexed 0 to 8. applyExerciseElement copies an
 * existing Polynomial into these child fields. onInputChanged, called by each child, rebuilds a
 * Polynomial from the degree and the first degree+1 coefficients and writes it back to the
 * exercise input. The variable letter is taken from the polynomial already in the input, so
 * nothing is built before one is set. After either path, refreshTerm shows the coefficient fields,
 * exponent labels and separators up to the degree and hides the rest.
 */
package com.miderix.mathgen.android.exerciseInputComponents;

import app.exercise.input.ExponentInputParameter;
import app.exercise.input.Input;
import app.exercise.input.InputParameter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.miderix.exercisegen.android.exerciseInputComponents.CompositeInputComponent;
import com.miderix.exercisegen.android.exerciseInputComponents.InputDataChangedListener;
import com.miderix.exercisegen.android.exerciseInputComponents.IntegerInputComponent;
import com.miderix.exercisegen.android.exerciseInputComponents.SignedIntegerInputComponent;
import com.himamis.retex.renderer.android.LaTeXView;

import algebra.Polynomial;

import com.miderix.mathgen.android.R;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PolynomialInputComponent extends CompositeInputComponent implements InputDataChangedListener {
    public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
    private InputParameter degreeInput;
    /**
     * Nine ExponentInputParameter entries, where the list position equals the coefficient index.
     */
    private ArrayList coefficientInputs;

    public PolynomialInputComponent(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
    }

    @Override
    protected void setupView(Context context) {
        super.setupView(context);
        LayoutInflater.from(context).inflate(R.layout.polynomial_input, this);
        this.degreeInput = new InputParameter("input_polynomial_degree");
        IntegerInputComponent degreeComponent = (IntegerInputComponent) this.findViewById(R.id.polynomial_degree);
        degreeComponent.setInputDataChangedListener((InputDataChangedListener)this);
        degreeComponent.setExerciseInputElement(this.degreeInput);
        this.coefficientInputs = new ArrayList();
        List views = new ArrayList();

        // Coefficient index runs from 0 to 8 and matches coefficientIds, exponentLabelIds and
        // separatorIds by position.
        for(int index = 0; index < 9; ++index) {
            this.coefficientInputs.add(new ExponentInputParameter("input_polynomial_a" + index));
            View view = (View)this.findViewById(((Number)coefficientIds.get(index)).intValue());
            SignedIntegerInputComponent coefficientView = (SignedIntegerInputComponent)view;
            coefficientView.setInputDataChangedListener((InputDataChangedListener)this);

            Object coefficientInput = this.coefficientInputs.get(index);
            coefficientView.setExerciseInputElement((Input)coefficientInput);
            views.add(view);
        }

        // Degree field first, then the nine coefficient fields in index order.
        List collection = this.getChildInputComponents();
        collection.add(degreeComponent);
        collection.addAll(views);
    }

    /**
     * Nothing happens when a child reports a clear; the polynomial is rebuilt only in
     * onInputChanged.
     */
    @Override
    public void onInputCleared() {
    }

    @Override
    protected void applyExerciseElement() {
        Input input = this.exerciseInputElement;
        if (input != null) {
            Polynomial polynomial = (Polynomial)input.getValue();
            if (polynomial != null) {
                this.degreeInput.setValue(polynomial.getDegree());

                for(int index = 0; index < 9; ++index) {
                    // Slots above the degree are set to 1, the same default that onInputChanged
                    // uses for empty fields; for example, degree 2 sets slots 3 to 8 to 1.
                    if (index > polynomial.getDegree()) {
                        ((ExponentInputParameter)this.coefficientInputs.get(index)).setValue(1);
                    } else {
                        ((ExponentInputParameter)this.coefficientInputs.get(index)).setValue(polynomial.getCoefficient(index));
                    }

                    // Every slot is relabelled with the variable, hidden ones included, so raising
                    // the degree later shows correct labels.
                    this.updateExponentLabel(index, String.valueOf(polynomial.getVariable()));
                    this.refreshTerm(index, polynomial.getDegree());
                }

            }
        }
    }

    @Override
    public void onInputChanged() {
        Input input = this.exerciseInputElement;
        if (input != null) {
            Polynomial polynomial = (Polynomial)input.getValue();
            Character variable;
            if (polynomial != null) {
                variable = polynomial.getVariable();
            } else {
                variable = null;
            }

            Integer degree = (Integer)this.degreeInput.getValue();
            // The degree must fit the nine slots, 0 to 8; otherwise the stored value is left
            // unchanged but listeners are still notified.
            if (variable != null && degree != null && degree >= 0 && degree <= 8) {
                int size = degree + 1;
                int[] coefficients = new int[size];
                for (int index = 0; index < size; index++) {
                    // Example: degree 2 with fields empty, 3 and -1 gives coefficients {1, 3, -1},
                    // and slots 3 to 8 are ignored.
                    Integer value = (Integer)((ExponentInputParameter)this.coefficientInputs.get(index)).getValue();
                    // Empty coefficients count as 1.
                    coefficients[index] = value != null ? value : 1;
                }

                input.setValue(new Polynomial(variable, coefficients));

                // All nine slots are refreshed so that terms above a lowered degree are hidden.
                for (int index = 0; index < 9; index++) {
                    this.refreshTerm(index, degree);
                }
            }

            this.notifyChanged();
        }
    }

    private boolean isGroupStart(int index) {
        // True for 0, 3 and 6, the first term of each group of three, so each group label is
        // updated once per loop.
        return index % 3 == 0;
    }

    // Each group label belongs to three terms; it is either kept invisible or removed.
    private void updateGroupLabel(int index, int degree) {
        int group = index / 3;
        int visibility;
        // Visibility codes are View constants: 0 visible, 4 invisible, 8 gone, and this method
        // never makes a label visible. Example for degree 4: group 0 is invisible (4 >= 3), group
        // 1 is invisible (4 - 3 < 3) and group 2 is gone (4 < 6). Degree 7 makes group 1 gone and
        // groups 0 and 2 invisible.
        switch (group) {
            case 0:
                visibility = degree >= 3 ? 4 : 8;
                break;
            case 1:
                if (degree < index) {
                    visibility = 8;
                } else {
                    visibility = degree - index < 3 ? 4 : 8;
                }
                break;
            default:
                visibility = degree >= index ? 4 : 8;
        }

        ((LaTeXView)this.findViewById(((Number)degreeLabelIds.get(group)).intValue())).setVisibility(visibility);
    }

    private void updateTermVisibility(int index, int degree) {
        // Terms above the degree become GONE and give up their space; the others become VISIBLE.
        int visibility = index > degree ? 8 : 0;
        ((SignedIntegerInputComponent)this.findViewById(((Number)coefficientIds.get(index)).intValue())).setVisibility(visibility);
        Integer labelId = (Integer)exponentLabelIds.get(index);
        // Index 0 has no exponent label, so its null entry is skipped.
        if (labelId != null) {
            ((LaTeXView)this.findViewById(labelId.intValue())).setVisibility(visibility);
        }

        labelId = (Integer)separatorIds.get(index);
        // Only indices 3 and 6 carry a separator, which is hidden together with its term.
        if (labelId != null) {
            ((LaTeXView)this.findViewById(labelId.intValue())).setVisibility(visibility);
        }

    }

    private void updateExponentLabel(int index, String symbol) {
        Integer labelIdValue = (Integer)exponentLabelIds.get(index);
        if (labelIdValue != null) {
            int labelId = labelIdValue;
            // term_formats needs an entry for every index up to 8, each formatted with the
            // variable as its only argument.
            String[] formats = this.getContext().getResources().getStringArray(R.array.term_formats);
            String format = formats[index];
            String latex = String.format(format, Arrays.copyOf(new Object[]{symbol}, 1));
            ((LaTeXView)this.findViewById(labelId)).setLatexText(latex);
        }
    }

    private void refreshTerm(int index, int degree) {
        this.updateTermVisibility(index, degree);
        if (this.isGroupStart(index)) {
            this.updateGroupLabel(index, degree);
        }

    }

    // Bits of mask mark arguments left at their defaults.
    public PolynomialInputComponent(Context context, AttributeSet attributeSet, int defStyle, int mask, DefaultConstructorMarker marker) {
        // Example: the two-argument constructor passes mask 4, so (4 & 2) == 0 keeps attributeSet,
        // and (4 & 4) != 0 forces defStyle to 0.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyle);
    }

    public PolynomialInputComponent(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, (DefaultConstructorMarker)null);
    }

    /**
     * Coefficient field ids in index order, 0 to 8.
     */
    private static final List coefficientIds = CollectionsKt.listOf(R.id.coefficient_0, R.id.coefficient_1, R.id.coefficient_2, R.id.coefficient_3, R.id.coefficient_4, R.id.coefficient_5, R.id.coefficient_6, R.id.coefficient_7, R.id.coefficient_8);
    /**
     * The null at index 0 means the constant term has no exponent label.
     */
    private static final List exponentLabelIds = CollectionsKt.listOf(null, R.id.term_label_1, R.id.term_label_2, R.id.term_label_3, R.id.term_label_4, R.id.term_label_5, R.id.term_label_6, R.id.term_label_7, R.id.term_label_8);
    /**
     * Separators exist only at indices 3 and 6, the group boundaries.
     */
    private static final List separatorIds = CollectionsKt.listOf(null, null, null, R.id.separator_3, null, null, R.id.separator_6, null, null);
    /**
     * One label per group of three terms, looked up by index / 3.
     */
    private static final List degreeLabelIds = CollectionsKt.listOf(R.id.group_label_0, R.id.group_label_1, R.id.group_label_2);
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
