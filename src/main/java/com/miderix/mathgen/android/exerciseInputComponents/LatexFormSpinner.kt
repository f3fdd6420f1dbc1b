/*
 * Offers every TrigFunction constant in a drop-down, labelling each with its LaTeX form minus the
 * first character. formatValue and each row view both build their text through formatLatexName, so
 * the selected value and the list rows carry the same label. getView renders that label as HTML
 * into a reused or newly inflated TextView.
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
import algebra.TrigFunction
import com.miderix.exercisegen.android.exerciseInputComponents.ExerciseInputSpinner

class LatexFormSpinner @JvmOverloads constructor(
    context: Context,
    set: AttributeSet? = null,
    defStyle: Int = 0
) : ExerciseInputSpinner(context, set, defStyle) {

    /**
     * A null or non-TrigFunction value throws at this cast.
     */
    override fun formatValue(value: Any?): String = formatLatexName(value as TrigFunction)

    override fun <K> getAdapter(): K where K : ListAdapter, K : Filterable {
        return object : ArrayAdapter<TrigFunction>(
            context,
            android.R.layout.simple_spinner_dropdown_item,
            TrigFunction.values()
        ) {

            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                val view = convertView ?: LayoutInflater.from(parent.context).inflate(
                    android.R.layout.simple_spinner_dropdown_item,
                    parent,
                    false
                )

                getItem(position)?.let { (view as TextView).text = Html.fromHtml(formatLatexName(it)) }

                return view
            }

        } as K
    }

    protected fun formatLatexName(value: TrigFunction): String {
        // substring(1) drops only the first character of the string that formatLatex returns.
        return value.formatLatex().substring(1)
    }
}
