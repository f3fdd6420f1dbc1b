package com.miderix.exercisegen.android.exerciseInputComponents

import android.content.Context
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.exercise.input.Input
import com.miderix.exercisegen.R
import com.google.android.material.textfield.TextInputEditText

abstract class TextInputExerciseInputComponent : TextInputComponent {
  protected lateinit var textInputEditText: TextInputEditText

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
    context,
    attrs,
    defStyleAttr
  )

  protected abstract fun parseValue(string: String): Any?

  override fun setupView(context: Context) {
    val inflater = LayoutInflater.from(context)
    inflater.inflate(R.layout.text_input, this)
    textInputEditText = findViewById<TextInputEditText>(R.id.textInputEditText)

    textInputEditText.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
      override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
      override fun afterTextChanged(s: Editable) {
        val value = s.toString()
        // Runs only while an element is bound; its value may be null.
        this@TextInputExerciseInputComponent.exerciseInputElement?.let { element ->
          val currentValue = element.value
          try {
            val newValue = parseValue(value)
            // refresh() sets the text again and re-enters this watcher. The reformatted text
            // parses to the stored value, so this check ends the recursion.
            if (newValue != currentValue) {
              this@TextInputExerciseInputComponent.exerciseInputElement?.value = newValue
              // Read before refresh(), because setText moves the cursor.
              val currentPosition = textInputEditText.selectionStart
              refresh()
              // Keep the cursor at the same place relative to the end after reformatting
              textInputEditText.text?.also { text ->
                val delta = text.length - value.length
                // Example: typed text of length 5, cursor 3, reformatted to length 7 gives
                // position 5; the result is kept between the text start and end.
                val newPosition = currentPosition + delta
                val diff = newPosition
                textInputEditText.setSelection(diff.coerceIn(0, text.length))
              }
              notifyChanged()
            }
          } catch (e: Exception) {
            // Text that fails to parse leaves the stored value and the shown text unchanged.
            e.printStackTrace()
          }
        }
      }
    })
    textInputEditText.setOnFocusChangeListener { view, hasFocus ->
      onFocusChanged(
        this,
        view,
        hasFocus
      )
    }
  }

  override fun refresh() {
    val value = exerciseInputElement?.value
    val text = exerciseInputElement?.let { value?.let { formatValue(value) } } ?: ""
    // Formatted values go through Html.fromHtml, so they may carry markup.
    textInputEditText.setText(Html.fromHtml(text))
  }

  override fun setExerciseInputElement(exerciseInputElement: Input<*>) {
    super.setExerciseInputElement(exerciseInputElement)
    refresh()
  }

  // Hides the keyboard when the text field loses focus
  private fun onFocusChanged(
    textInputExerciseInputComponent: TextInputExerciseInputComponent,
    view: View?,
    hasFocus: Boolean
  ) {
    if (
      textInputExerciseInputComponent.textInputEditText == view
      && !hasFocus
    ) {
      val inputMethodManager =
        textInputExerciseInputComponent.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
      inputMethodManager.hideSoftInputFromWindow(view?.windowToken, 0)
    }
  }
}
