/*
 * Offers every SiPrefix constant in a spinner, ordered from the largest exponent to the smallest.
 * Each dropdown row and the formatted value come from formatUnitPrefix. That method pairs the bold
 * Unicode symbol with a label looked up by name in the string resources. The class is open, so
 * subclasses inherit the adapter and this formatting.
 */
package com.miderix.mathgen.android.exerciseInputComponents

import algebra.SiPrefix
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

open class UnitPrefixInputComponent(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ExerciseInputSpinner(context, attrs, defStyleAttr) {

    override fun formatValue(value: Any?): String {
        return formatUnitPrefix(value as SiPrefix)
    }

    @Suppress("UNCHECKED_CAST")
    override fun <K> getAdapter(): K
        where K : ListAdapter, K : Filterable {
        return object : ArrayAdapter<SiPrefix>(
            context,
            android.R.layout.simple_spinner_dropdown_item,
            SiPrefix.values().sortedWith(UnitPrefixComparator())
        ) {
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                val view = convertView ?: LayoutInflater.from(parent.context).inflate(
                    android.R.layout.simple_spinner_dropdown_item, parent, false
                )

                getItem(position)?.let {
                    (view as TextView).text = Html.fromHtml(formatUnitPrefix(it))
                }

                return view
            }
        } as K
    }

    protected fun formatUnitPrefix(value: SiPrefix): String {
        // Builds the resource name from the prefix word, e.g. a word of kilo looks up
        // unit_prefix_kilo. getIdentifier returns 0 when no such string exists, and getString
        // below then throws Resources.NotFoundException.
        val resourceId = resources.getIdentifier(
            "unit_prefix_${value.word}",
            "string",
            context.packageName
        )

        val label = context.getString(resourceId)

        // Returns HTML such as <b>k</b> - label, which the dropdown renders with the symbol in
        // bold.
        return "<b>${value.unicodeSymbol}</b> - $label"
    }

    private class UnitPrefixComparator : Comparator<SiPrefix> {
        override fun compare(o1: SiPrefix, o2: SiPrefix): Int {
            // The arguments are swapped to sort in descending order: exponent 3 comes before 0,
            // which comes before -3.
            return compareValues(o2.exponent, o1.exponent)
        }
    }
}
