/*
 * Shows a spinner of every Side enum constant, each labelled by its string resource. UnitAdapter
 * renders each dropdown row as Html.fromHtml of that label. formatValue resolves the selected
 * value through the same resource, so the list and the selection match.
 */
package com.miderix.mathgen.android.exerciseInputComponents

import algebra.Side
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

class UnitInputComponent(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ExerciseInputSpinner(context, attrs, defStyleAttr) {

    override fun formatValue(value: Any?): String {
        return formatUnit(value as Side)
    }

    @Suppress("UNCHECKED_CAST")
    override fun <K> getAdapter(): K
        where K : ListAdapter, K : Filterable {
        // Options come from Side.values(), so they follow the enum's declaration order and ignore
        // any options on the bound element.
        return UnitAdapter(context, Side.values()) as K
    }

    /**
     * Throws ClassCastException in formatValue for anything but a Side; the label comes from the
     * constant's own resource id.
     */
    protected fun formatUnit(value: Side): String {
        return resources.getString(value.labelResource())
    }

    private class UnitAdapter(
        context: Context,
        values: Array<Side>
    ) : ArrayAdapter<Side>(
        context,
        android.R.layout.simple_spinner_dropdown_item,
        values
    ) {
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // Reuses convertView when the list hands one back, otherwise inflates the platform
            // dropdown row, which the TextView cast below relies on.
            val view = convertView ?: LayoutInflater.from(parent.context).inflate(
                android.R.layout.simple_spinner_dropdown_item, parent, false
            )

            val string = getItem(position)?.let {
                parent.context.resources.getString(it.labelResource())
            }

            (view as TextView).text = Html.fromHtml(string)
            return view
        }
    }
}
