package com.miderix.exercisegen.android.exerciseInputComponents

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import roman.numeral.RomanNumeral
import roman.numeral.RomanSymbol

class EnumLetterInputComponent : TextInputExerciseInputComponent {
  constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
    context,
    attrs,
    defStyleAttr
  )

  override fun formatValue(value: Any?): String {
    return formatElement(value as RomanNumeral)
  }

  protected fun formatElement(value: RomanNumeral): String = value.asString()
  override fun parseValue(string: String): RomanNumeral {
    return RomanNumeral.companion.parse(string)
  }

  override fun setupView(context: Context) {
    super.setupView(context)

    // The filter compares single characters, so only one-letter symbol names can ever match.
    val symbols = RomanSymbol.values().map { it.name }

    textInputEditText.apply {
      // Lower-case input is still accepted here; the watcher below upper-cases it.
      inputType = InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
    }

    textInputEditText.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
      override fun afterTextChanged(s: Editable) {}
      override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Keep only the upper-cased characters that are Roman numeral symbols
        val newString = s.toList().map { it.toString().uppercase() }.filter { it in symbols }.joinToString("") { it }
        // setText re-enters this callback; once the text is filtered it equals newString and
        // nothing more happens.
        if (s.toString() != newString) {
          textInputEditText.setText(newString)
          // Typing a lower-case "i" at the end of "XI" (start 2, count 1) keeps the length and
          // puts the cursor at 3: the cursor follows the typed characters that are kept.
          val position = start + s.subSequence(start, start + count).count { it.toString().uppercase() in symbols }
          textInputEditText.setSelection(position)
        }
      }
    })
  }
}
