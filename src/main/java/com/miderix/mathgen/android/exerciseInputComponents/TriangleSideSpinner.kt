/*
 * Offers the vertices of the current UnknownSideInput as choices, naming each side by its vertex
 * name in lower case. getAdapter builds the list from exerciseInputElement at the time of the
 * call. refresh adds a refreshAdapter call after the base refresh. formatValue and each row view
 * share formatSideName.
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
import app.exercise.input.UnknownSideInput
import geometry.triangle.Vertex

class TriangleSideSpinner : ExerciseInputSpinner {
    @JvmOverloads
    constructor(context: Context, set: AttributeSet? = null, defStyle: Int = 0)
    : super(context, set, defStyle)


    override fun refresh() {
        super.refresh()
        // This runs after super.refresh(), so whatever the base refresh updates is already in
        // place when the adapter is refreshed.
        refreshAdapter()
    }

    override fun formatValue(value: Any?): String = formatSideName(value as Vertex)

    override fun <K> getAdapter(): K where K : ListAdapter, K : Filterable {
        return object : ArrayAdapter<Vertex>(
            context,
            android.R.layout.simple_spinner_dropdown_item,
            (exerciseInputElement as UnknownSideInput).vertices()
        ) {

            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                val view = convertView ?: LayoutInflater.from(parent.context).inflate(
                    android.R.layout.simple_spinner_dropdown_item,
                    parent,
                    false
                )

                getItem(position)?.let { (view as TextView).text = Html.fromHtml(formatSideName(it)) }

                return view
            }

        } as K
    }

    protected fun formatSideName(value: Vertex): String {
        // lowercase() uses the root locale, so a vertex named A is labelled a on any device.
        return value.name.lowercase()
    }
}
