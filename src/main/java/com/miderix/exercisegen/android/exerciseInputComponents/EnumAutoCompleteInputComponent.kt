/*
 * Offers every Sign value as a drop-down choice and shows each one by its symbol, both in the list
 * rows and in the text of the selected value. The adapter is built once, when the component is
 * constructed. getAdapter hands that same adapter to the spinner base, which installs it when an
 * element is bound.
 */
package com.miderix.exercisegen.android.exerciseInputComponents

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filterable
import android.widget.ListAdapter
import android.widget.TextView
import sign.Sign

class EnumAutoCompleteInputComponent : ExerciseInputSpinner {
  constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
    context,
    attrs,
    defStyleAttr
  )

  private val layoutResId = android.R.layout.simple_spinner_dropdown_item
  /**
   * Created once and returned on every getAdapter call, so the list always holds all Sign values
   * in their declaration order.
   */
  private val adapter = EnumArrayAdapter(this, context, layoutResId, Sign.values())

  override fun formatValue(value: Any?): String {
    return formatEnumValue(value as Sign)
  }

  override fun <K> getAdapter(): K where K : ListAdapter, K : Filterable {
    @Suppress("UNCHECKED_CAST")
    return adapter as K
  }

  private class EnumArrayAdapter(
    private val owner: EnumAutoCompleteInputComponent,
    context: Context,
    resource: Int,
    enumValues: Array<Sign>
  ) : ArrayAdapter<Sign>(context, resource, enumValues) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
      // Reuses a recycled row when one is given and otherwise inflates the owner's layout; that
      // layout's root is cast to TextView.
      val view = convertView ?: LayoutInflater.from(parent.context).inflate(owner.layoutResId, parent, false)
      val textView = view as TextView
      val element = getItem(position)
      // A null item leaves the row empty rather than failing.
      textView.text = element?.symbol
      return view
    }
  }

  protected fun formatEnumValue(value: Sign): String = value.symbol
}
