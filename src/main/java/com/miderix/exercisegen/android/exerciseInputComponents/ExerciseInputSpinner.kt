/*
 * Base class for components that pick a value from the drop-down list of an AutoCompleteTextView.
 * setupView inflates the layout and finds the view, so it must run before any other method; the
 * lateinit field throws until then. setExerciseInputElement binds the element, installs the
 * subclass adapter, shows the current value and registers the click handler. A click stores the
 * chosen item as the element's value and shows it again, then calls notifyChanged only when the
 * value actually differs.
 */
package com.miderix.exercisegen.android.exerciseInputComponents

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import android.widget.Filterable
import android.widget.ListAdapter
import app.exercise.input.Input
import com.miderix.exercisegen.R

abstract class ExerciseInputSpinner : TextInputComponent {
  protected lateinit var autoCompleteTextView: AutoCompleteTextView

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
    context,
    attrs,
    defStyleAttr
  )

  override fun setupView(context: Context) {
    val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    inflater.inflate(R.layout.auto_complete_input, this)
    autoCompleteTextView = findViewById<AutoCompleteTextView>(R.id.autoCompleteTextView)

  }

  /**
   * The adapter must be both ListAdapter and Filterable, because AutoCompleteTextView.setAdapter
   * requires both.
   */
  protected abstract fun <K> getAdapter(): K where K : ListAdapter, K : Filterable

  /**
   * Asks the subclass for its adapter again, so a subclass that builds a new adapter on each call
   * shows an updated list.
   */
  protected fun refreshAdapter() {
    autoCompleteTextView.setAdapter(getAdapter())
  }

  override fun refresh() {
    val value = exerciseInputElement?.value
    val text = value?.let { formatValue(value) } ?: ""
    // A null value gives empty text, and the text is parsed as HTML. Passing false stops setText
    // from filtering the list and opening the drop-down.
    autoCompleteTextView.setText(Html.fromHtml(text), false)
  }

  override fun setExerciseInputElement(exerciseInputElement: Input<*>) {
    super.setExerciseInputElement(exerciseInputElement)
    autoCompleteTextView.setAdapter(getAdapter())
    refresh()
    autoCompleteTextView.setOnItemClickListener { parent, view, position, id ->
      onItemClicked(
        this,
        parent,
        view,
        position,
        id
      )
    }
  }

  private fun onItemClicked(
    exerciseInputSpinner: ExerciseInputSpinner,
    parent: AdapterView<*>?,
    view: View?,
    position: Int,
    id: Long
  ) {
    // Reads the item from the adapter currently set on the view, at the clicked position.
    val selectedOption = exerciseInputSpinner.autoCompleteTextView.adapter.getItem(position) as Any
    // The value is compared with equals before it is overwritten. Clicks only arrive after
    // setExerciseInputElement has registered this handler.
    val isItemAlreadySelected = selectedOption == exerciseInputSpinner.exerciseInputElement!!.value
    exerciseInputSpinner.exerciseInputElement?.value = selectedOption
    exerciseInputSpinner.refresh()
    // Only notify when the user picked a different option
    if (!isItemAlreadySelected) {
      // An exception from a listener is printed and swallowed, and the new value stays stored.
      try {
        exerciseInputSpinner.notifyChanged()
      } catch (e: Exception) {
        e.printStackTrace()
      }
    }
  }
}
