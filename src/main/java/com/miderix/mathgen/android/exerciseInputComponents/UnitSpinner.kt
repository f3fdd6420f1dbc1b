/*
 * Offers every BaseUnit in a drop-down sorted by symbol without regard to case, each labelled with
 * its bold symbol and a localized name. getAdapter sorts with UnitNameComparator on every call.
 * formatValue and each row view build their label through formatUnitLabel.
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
import algebra.BaseUnit
import com.miderix.exercisegen.android.exerciseInputComponents.ExerciseInputSpinner
import java.util.Comparator
import java.util.Locale

open class UnitSpinner : ExerciseInputSpinner {
    @JvmOverloads
    constructor(context: Context, set: AttributeSet? = null, defStyle: Int = 0)
        : super(context, set, defStyle)


    override fun formatValue(value: Any?): String = formatUnitLabel(value as BaseUnit)

    override fun <K> getAdapter(): K where K : ListAdapter, K : Filterable {
        // sortedWith is stable, so units whose symbols differ only in case keep their enum order.
        val sortedUnits = BaseUnit.values().sortedWith(UnitNameComparator())

        return object : ArrayAdapter<BaseUnit>(
            context,
            android.R.layout.simple_spinner_dropdown_item,
            sortedUnits
        ) {

            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                val view = convertView ?: LayoutInflater.from(parent.context).inflate(
                    android.R.layout.simple_spinner_dropdown_item,
                    parent,
                    false
                )

                getItem(position)?.let { (view as TextView).text = Html.fromHtml(formatUnitLabel(it)) }

                return view
            }

        } as K
    }

    protected fun formatUnitLabel(value: BaseUnit): String {
        val name = value.name.lowercase()
        // A constant named FOO needs a string resource unit_foo; a missing one gives id 0, and
        // getString then throws.
        val nameId = resources.getIdentifier("unit_$name", "string", context.packageName)
        return "<b>${value.symbol()}</b> - ${context.getString(nameId)}"
    }

    class UnitNameComparator : Comparator<BaseUnit> {
        override fun compare(o1: BaseUnit, o2: BaseUnit): Int {
            // Locale.ROOT keeps the order the same under any device locale. For symbols B and a,
            // lowercasing gives b and a, so a sorts first. A raw comparison would put B first,
            // because uppercase letters have smaller codes.
            val first = o1.symbol().lowercase(Locale.ROOT)
            val second = o2.symbol().lowercase(Locale.ROOT)

            return compareValues(first, second)
        }
    }
}
