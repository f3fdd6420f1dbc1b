/*
 * Combines two integer input components into a numerator and denominator editor whose value is a
 * FractionExpression. setupView inflates the layout, gives each child its own InputParameter and
 * registers this component as the listener for both. onInputChanged rebuilds the fraction from the
 * two child values. applyExerciseElement copies an existing fraction back into the child elements.
 */
package com.miderix.mathgen.android.exerciseInputComponents

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.miderix.exercisegen.android.exerciseInputComponents.CompositeInputComponent
import com.miderix.exercisegen.android.exerciseInputComponents.InputDataChangedListener
import com.miderix.exercisegen.android.exerciseInputComponents.IntegerInputComponent
import app.exercise.input.InputParameter
import com.miderix.mathgen.android.R
import math.expression.FractionExpression
import math.expression.Constant

class FractionInputComponent(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CompositeInputComponent(context, attrs, defStyleAttr), InputDataChangedListener {

    /**
     * Set in setupView; any callback that runs earlier throws UninitializedPropertyAccessException
     * when it reads them.
     */
    private lateinit var nominatorInputElement: InputParameter
    private lateinit var denominatorInputElement: InputParameter

    override fun setupView(context: Context) {
        super.setupView(context)

        LayoutInflater.from(context).inflate(R.layout.fraction_input, this)

        // Each child gets a fresh element, so the child values stay separate from this component's
        // own element.
        nominatorInputElement = InputParameter("input_nominator")

        val nominatorInput = findViewById<IntegerInputComponent>(R.id.nominator_input).also {
            it.setInputDataChangedListener(this)
            it.setExerciseInputElement(nominatorInputElement)
        }

        denominatorInputElement = InputParameter("input_denominator")

        val denominatorInput = findViewById<IntegerInputComponent>(R.id.denominator_input).also {
            it.setInputDataChangedListener(this)
            it.setExerciseInputElement(denominatorInputElement)
        }

        childInputComponents.apply {
            add(nominatorInput)
            add(denominatorInput)
        }
    }

    override fun onInputCleared() {

    }

    override fun applyExerciseElement() {
        // The value is stored as a FractionExpression, with the minuend as numerator and the
        // subtrahend as denominator.
        val expression = exerciseInputElement?.value as FractionExpression?

        expression?.let {
            // Both parts must be Constant expressions; any other subtype throws ClassCastException.
            val nominatorValue = (expression.minuend as Constant).value
            val denominatorValue = (expression.subtrahend as Constant).value

            nominatorInputElement.value = nominatorValue
            denominatorInputElement.value = denominatorValue
        }
    }

    /**
     * The stored value is replaced only when both children hold an integer, e.g. 3 and 4 give
     * FractionExpression(3, 4). If either is empty, the previous value stays, but listeners are
     * still notified.
     */
    override fun onInputChanged() {
        val input = exerciseInputElement ?: return
        val nominator = nominatorInputElement.value as Int?
        val denominator = denominatorInputElement.value as Int?

        if (nominator != null && denominator != null) {
            input.value = FractionExpression(nominator, denominator)
        }

        notifyChanged()
    }
}
