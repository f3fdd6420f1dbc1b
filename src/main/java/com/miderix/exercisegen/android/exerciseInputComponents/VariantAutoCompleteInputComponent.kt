/*
 * Drop-down choice among the bound EnumInput's choices, each shown by the string resource named
 * after the variant's key. getAdapter builds a new VariantArrayAdapter from getVariants on every
 * call. notifyChanged installs a fresh one after each change, so the list follows the current
 * choices. With the NAME label style the choices are sorted by their resource text; with NOTHING
 * they keep their given order.
 */
package com.miderix.exercisegen.android.exerciseInputComponents

import android.content.Context
import android.util.AttributeSet
import android.widget.Filterable
import android.widget.ListAdapter
import app.article.Variant
import app.exercise.input.EnumInput

class VariantAutoCompleteInputComponent : ExerciseInputSpinner {
  constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
    context,
    attrs,
    defStyleAttr
  )

  private fun getVariants(): List<Variant> {
    // Requires the bound element to be an EnumInput; any other type throws ClassCastException.
    val enumInput = exerciseInputElement as EnumInput

    val choices = enumInput.choices
    val input = choices.toList()
    return when (enumInput.labelStyle) {
      EnumInput.LabelStyle.NAME -> sortVariants(input)
      EnumInput.LabelStyle.NOTHING -> input
    }
  }

  // Sorts the variants by their localized labels
  private fun sortVariants(list: List<Variant>) = list.sortedWith { first, second ->
    val label1 = context.getString(
      context.resources.getIdentifier(
        first.key,
        "string",
        context.packageName
      )
    )
    // Both labels are looked up again on every comparison, not cached.
    val label2 = context.getString(
      context.resources.getIdentifier(
        second.key,
        "string",
        context.packageName
      )
    )
    // Compares the Strings by their natural ordering: case-sensitive, by character code, not by
    // locale collation. sortedWith is stable, so equal labels keep the order of the choices.
    compareValues(
      label1,
      label2
    )
  }

  /**
   * Rebuilds the adapter after listeners run, so the list reflects choices as they are after the
   * change.
   */
  override fun notifyChanged() {
    super.notifyChanged()
    refreshAdapter()
  }

  override fun formatValue(value: Any?): String {
    return formatVariant(value as Variant)
  }

  override fun <K> getAdapter(): K where K : ListAdapter, K : Filterable {
    @Suppress("UNCHECKED_CAST")
    return VariantArrayAdapter(
      context,
      android.R.layout.simple_spinner_dropdown_item,
      getVariants()
    ) as K
  }

  protected fun formatVariant(value: Variant): String =
    context.getString(getStringResourceId(value.key))

}
