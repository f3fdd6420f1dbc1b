/*
 * Shows the triangle angles supplied by the current exercise input in a drop-down, labelled by
 * each angle's symbol. getAdapter reads exerciseInputElement, which must be an AngleInput, and
 * builds the list from its angles(). formatValue and each row label share formatAngleName.
 */
package com.miderix.mathgen.android.exerciseInputComponents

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
import app.exercise.input.AngleInput
import geometry.triangle.TriangleAngle

class TriangleAngleSpinner @JvmOverloads constructor(
    context: Context,
    set: AttributeSet? = null,
    defStyle: Int = 0
) : ExerciseInputSpinner(context, set, defStyle) {

    override fun formatValue(value: Any?): String = formatAngleName(value as TriangleAngle)

    override fun <K> getAdapter(): K where K : ListAdapter, K : Filterable {
        return object : ArrayAdapter<TriangleAngle>(
            context,
            android.R.layout.simple_spinner_dropdown_item,
            (exerciseInputElement as AngleInput).angles()
        ) {

            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                val view = convertView ?: LayoutInflater.from(parent.context).inflate(
                    android.R.layout.simple_spinner_dropdown_item,
                    parent,
                    false
                )

                // The symbol passes through Html.fromHtml, so any markup or entities in it are
                // rendered rather than shown literally.
                getItem(position)?.let { (view as TextView).text = Html.fromHtml(formatAngleName(it)) }

                return view
            }

        } as K
    }

    protected fun formatAngleName(value: TriangleAngle): String {
        return value.symbol
    }
}
