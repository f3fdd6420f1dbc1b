/*
 * Lists all SetOperation constants in a drop-down, each labelled with its bold HTML symbol
 * followed by a localized description. formatValue and each row view both build their text through
 * formatSetLabel, so the two always match. Rows render that HTML through Html.fromHtml.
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
import algebra.SetOperation
import com.miderix.exercisegen.android.exerciseInputComponents.ExerciseInputSpinner

open class SetInputSpinner @JvmOverloads constructor(
    context: Context,
    set: AttributeSet? = null,
    defStyle: Int = 0
) : ExerciseInputSpinner(context, set, defStyle) {

    override fun formatValue(value: Any?): String = formatSetLabel(value as SetOperation)

    override fun <K> getAdapter(): K where K : ListAdapter, K : Filterable {
        return object : ArrayAdapter<SetOperation>(
            context,
            android.R.layout.simple_spinner_dropdown_item,
            SetOperation.values()
        ) {

            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                val view = convertView ?: LayoutInflater.from(parent.context).inflate(
                    android.R.layout.simple_spinner_dropdown_item,
                    parent,
                    false
                )

                // The cast holds because the root of simple_spinner_dropdown_item is a TextView
                // subclass; a recycled convertView is reused, so only its text is reset here.
                getItem(position)?.let { (view as TextView).text = Html.fromHtml(formatSetLabel(it)) }

                return view
            }
        } as K
    }

    protected fun formatSetLabel(value: SetOperation): String {
        val name = value.name.lowercase()
        // The description is looked up by resource name: a constant named FOO needs a string
        // resource set_foo, and a missing one makes getIdentifier return 0, so getString throws.
        val descriptionId = resources.getIdentifier("set_$name", "string", context.packageName)
        val description = context.getString(descriptionId)
        return "<b>${value.htmlSymbol}</b> - $description"
    }
}
