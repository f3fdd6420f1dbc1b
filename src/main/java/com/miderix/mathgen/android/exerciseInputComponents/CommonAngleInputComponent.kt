/*
 * Shows a multiple-choice exercise input as a spinner of CommonAngle values written in degrees.
 * getAdapter builds the dropdown from the bound element's options. The dropdown rows and
 * formatValue both go through formatAngle, so the list and the selected value show the same text.
 */
package com.miderix.mathgen.android.exerciseInputComponents

import algebra.CommonAngle
import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filterable
import android.widget.ListAdapter
import android.widget.TextView
import com.miderix.exercisegen.android.exerciseInputComponents.ExerciseInputSpinner
import app.exercise.input.MultiChoiceInput

class CommonAngleInputComponent(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ExerciseInputSpinner(context, attrs, defStyleAttr) {

    override fun formatValue(value: Any?): String {
        return formatAngle(value as CommonAngle)
    }

    @Suppress("UNCHECKED_CAST")
    override fun <K> getAdapter(): K
        where K : ListAdapter, K : Filterable {
        // Throws ClassCastException unless the element is a MultiChoiceInput; the dropdown
        // lists only that element's options.
        val multiChoiceInput = exerciseInputElement as MultiChoiceInput

        return object : ArrayAdapter<CommonAngle>(
            context,
            android.R.layout.simple_spinner_dropdown_item,
            multiChoiceInput.options.map { it as CommonAngle }
        ) {
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                // Reuses convertView when the list hands one back, otherwise inflates the platform
                // dropdown row; the TextView cast below relies on that row layout being a
                // TextView.
                val view = convertView ?: LayoutInflater.from(parent.context).inflate(
                    android.R.layout.simple_spinner_dropdown_item, parent, false
                )

                getItem(position)?.let {
                    (view as TextView).text = Html.fromHtml(formatAngle(it))
                }

                return view
            }
        } as K
    }

    /**
     * Appends a degree sign to the degrees value, e.g. an angle whose degrees is 45 gives "45°";
     * the adapter passes this string through Html.fromHtml.
     */
    protected fun formatAngle(value: CommonAngle): String {
        return "${value.degrees}°"
    }
}
