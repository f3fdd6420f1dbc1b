/*
 * Lets the user type a constant math expression, with a grid of helper buttons that insert
 * operators and functions at the cursor. Each text change is parsed with ExpressionParser. When
 * the result differs from the bound element's value, it is stored on the element and reported
 * through notifyChanged. The button grid stays hidden until the field gains focus; then it becomes
 * visible and the enclosing ScrollView is scrolled toward it. Losing focus hides both the grid and
 * the soft keyboard.
 */
package com.miderix.mathgen.android.exerciseInputComponents

import android.animation.LayoutTransition
import android.content.Context
import android.content.res.Configuration
import android.text.Editable
import android.text.Html
import android.text.InputType
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ScrollView
import androidx.gridlayout.widget.GridLayout
import app.binding.LineFormBinding
import com.miderix.exercisegen.android.exerciseInputComponents.BaseInputComponent
import com.miderix.exercisegen.android.exerciseInputComponents.InputDataChangedListener
import app.exercise.input.Input
import com.miderix.mathgen.android.R
import math.expression.Expression
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import kotlin.math.absoluteValue
import math.parser.ExpressionParser
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

class ConstantExpressionInputComponent(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseInputComponent(context, attrs, defStyleAttr), InputDataChangedListener {

    /**
     * Two-argument constructor used by layout inflation; it forwards a zero default style
     * attribute.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    companion object {
        // Each entry holds the HTML label shown on the button, the text inserted into the field,
        // and how many of the 12 grid columns it spans. Strings containing a comma, such as root(,
        // ) and log(, ), leave the cursor at the comma after insertion.
        private val expressionButtons = listOf(
            ExpressionButton("＋", "+", 2),
            ExpressionButton("—", "-", 2),
            ExpressionButton("·", "·", 2),
            ExpressionButton("/", "/", 2),
            ExpressionButton("(", "(", 2),
            ExpressionButton(")", ")", 2),
            ExpressionButton("<i>x</i><sup><small><i>y</i></small></sup>", "^", 2),
            ExpressionButton("<big>√</big>", "√", 2),
            ExpressionButton(
                "<sup><small><i>x</i></small></sup><big>√</big>",
                "root(, )",
                2
            ),
            ExpressionButton("log <i>x</i>", "log", 3),
            ExpressionButton(
                "log<sub><small><i>x</i></small></sub><i>y</i>",
                "log(, )",
                3
            )
        )
    }

    /**
     * Set in setupView; reading binding before then throws NullPointerException through the !!
     * below.
     */
    private var _binding: LineFormBinding? = null
    private val binding: LineFormBinding
        get() = _binding!!

    override fun setupView(context: Context) {
        // Inflates the line form with this view as parent, so its children attach directly to this
        // component.
        _binding = LineFormBinding.inflate(LayoutInflater.from(context), this)

        val layoutTransition = LayoutTransition().apply {
            enableTransitionType(LayoutTransition.CHANGING)
        }

        // Animates size changes of the container, such as the button grid switching between GONE
        // and VISIBLE.
        binding.linearLayout.layoutTransition = layoutTransition
        hideButtonsUntilLaidOut()
        setupInputField()
    }

    private fun scrollButtonsIntoView() {
        // Scrolling happens only when the orientation is not landscape.
        if (resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE) {
            // Retry shortly until the check passes
            if (!isStarted()) {
                // Reschedules itself one millisecond later until the root window insets report the
                // soft keyboard (IME) as visible, so positions are only measured once the keyboard
                // is shown.
                postDelayed({ scrollButtonsIntoView() }, 1)
                return
            }

            val gridLayout = binding.buttonsContainer
            val scrollParent = findScrollParent(gridLayout)

            if (scrollParent != null) {
                val gridLayoutLocation = IntArray(2)
                gridLayout.getLocationInWindow(gridLayoutLocation)

                val scrollParentLocation = IntArray(2)
                scrollParent.getLocationInWindow(scrollParentLocation)

                val bottomGridLayoutY = gridLayoutLocation[1] + gridLayout.height
                val bottomScrollParentY = scrollParentLocation[1] + scrollParent.height

                // Positive when the grid's bottom edge lies below the scroll view's bottom edge,
                // negative when above; both are window coordinates.
                val distanceY = bottomGridLayoutY - bottomScrollParentY

                val margin = 16
                // Adds a 16-pixel margin and takes the absolute value, so the scroll is always
                // downward: distanceY 40 gives 56, and distanceY -30 gives 14.
                val scrollY = (distanceY + margin).absoluteValue

                scrollParent.smoothScrollBy(0, scrollY)
            }
        }
    }

    private fun hideButtonsUntilLaidOut() {
        val gridLayout = binding.buttonsContainer

        // Starts hidden; showButtons makes it visible when the text field gains focus.
        gridLayout.visibility = GONE

        // Every relayout of the grid while the field has focus runs the scroll again, keeping the
        // grid in view after size changes.
        gridLayout.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            if (binding.textInputEditText.isFocused) {
                scrollButtonsIntoView()
            }
        }

        // The buttons are created here once, while the grid is still hidden.
        addButtons()
    }

    private fun setupInputField(): TextInputEditText {
        val textInputEditText = binding.textInputEditText
        addTextWatcher(textInputEditText)
        textInputEditText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE

        // Allowed characters are digits, comma, space and every character of the button strings,
        // e.g. the letters of log and root and the symbols + - · / ^ √; DigitsKeyListener drops
        // any other keystroke.
        val expressionCharacters = expressionButtons.joinToString("") {
            it.string
        }
        textInputEditText.keyListener = DigitsKeyListener.getInstance(
            "0123456789, $expressionCharacters"
        )

        // Focus drives the grid: gaining focus shows and scrolls to it, losing focus hides it and
        // the keyboard.
        textInputEditText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                showButtons()
            } else {
                hideButtons()
                hideKeyboard()
            }
        }

        return textInputEditText
    }

    private fun parseExpression(s: String?): Expression {
        return ExpressionParser(s).parse()
    }

    private fun showElementValue(element: Input<*>) {
        element.value?.let {
            binding.textInputEditText.setText(it.toString())
        }
    }

    private fun addTextWatcher(inputEditText: TextInputEditText) {
        inputEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                val text = s.toString()

                // Runs while an element is bound; its value may be null.
                val element = exerciseInputElement ?: return
                (element.value as Expression?).let {
                    try {
                        // A parse failure throws and is caught below, so the element keeps its
                        // previous value while the typed text stays in the field.
                        val expression = parseExpression(text)

                        // Only a parsed result that differs from the current value is stored and
                        // reported, so setting equal text again does not notify listeners.
                        if (expression != it) {
                            exerciseInputElement?.value = expression
                            // The cursor position is captured before refresh() and set back
                            // afterwards, capped at the text length.
                            val textCursorIndex = inputEditText.selectionStart
                            refresh()
                            val newIndex = textCursorIndex + (text.length - text.length)

                            inputEditText.setSelection(
                                newIndex.coerceAtMost(text.length)
                            )

                            notifyChanged()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        })
    }

    /**
     * Replaces the current selection with the button string; when nothing is selected, start
     * equals end and the string is simply inserted. For a string with a comma, the cursor moves to
     * that comma. For example, inserting root(, ) at index 3 puts the cursor at 3 + 5 = 8, between
     * "(" and ",".
     */
    private fun insertAtCursor(text: TextInputEditText, expression: String) {
        val start = text.selectionStart
        val end = text.selectionEnd

        text.text?.replace(start, end, expression)

        if (expression.contains(",")) {
            text.setSelection(start + expression.indexOf(","))
        }

        // The replace above also fires the text watcher, which parses and stores the value before
        // this notification.
        notifyChanged()
    }

    override fun onInputCleared() {

    }

    /**
     * Parses the whole field text and stores it even if it is unchanged; unlike the text watcher,
     * a parse error is not caught here.
     */
    override fun onInputChanged() {
        val input = exerciseInputElement ?: return
        val newValue = binding.textInputEditText.text

        if (newValue != null) {
            input.value = parseExpression(newValue.toString())
        }

        notifyChanged()
    }

    override fun refresh() {

    }

    /**
     * super runs first so the element is bound before its value is copied into the field; that
     * setText fires the text watcher, which stores a value only if it differs.
     */
    override fun setExerciseInputElement(exerciseInputElement: Input<*>) {
        super.setExerciseInputElement(exerciseInputElement)
        showElementValue(exerciseInputElement)
    }

    /**
     * The title becomes the floating hint of the input layout.
     */
    override fun setTitle(title: String) {
        binding.inputLayout.hint = title
    }

    private fun hideButtons() {
        binding.buttonsContainer.visibility = GONE
    }

    private fun createButton(button: ExpressionButton): MaterialButton {
        val materialButton = LayoutInflater.from(context).inflate(
            R.layout.button_expression,
            binding.buttonsContainer,
            false
        ) as MaterialButton

        materialButton.text = Html.fromHtml(button.label)

        materialButton.setOnClickListener {
            val inputEditText = binding.textInputEditText
            insertAtCursor(inputEditText, button.string)
        }

        return materialButton
    }

    /**
     * Width 0 with a column weight equal to the span lets GridLayout stretch the buttons, so a
     * 3-column button gets weight 3. The end margin is 6 dp converted to pixels, e.g. 18 px at
     * density 3.0.
     */
    private fun createButtonLayoutParams(
        column: Int,
        row: Int,
        width: Int
    ): GridLayout.LayoutParams {
        return GridLayout.LayoutParams().apply {
            this.width = 0
            this.height = ViewGroup.LayoutParams.WRAP_CONTENT

            this.columnSpec = GridLayout.spec(column, width, width.toFloat())
            this.rowSpec = GridLayout.spec(row, 1F)

            setMarginEnd((6 * resources.displayMetrics.density).toInt())
        }
    }

    private fun addButtons() {
        val gridLayout = binding.buttonsContainer
        gridLayout.removeAllViews()

        var column = 0
        var row = 0

        // Buttons fill a 12-column grid and wrap to a new row when it is full
        for (button in expressionButtons) {
            // With the current list, row 0 holds the six width-2 buttons in columns 0–11. Row 1
            // holds the next three width-2 buttons in columns 0–5, then the two width-3 log
            // buttons starting at columns 6 and 9.
            if (column + button.width > 12) {
                column = 0
                row++
            }

            val materialButton = createButton(button).apply {
                layoutParams = createButtonLayoutParams(
                    column = column,
                    row = row,
                    width = button.width
                )
            }

            gridLayout.addView(materialButton)

            column += button.width
        }
    }

    private fun showButtons() {
        binding.buttonsContainer.visibility = VISIBLE
        scrollButtonsIntoView()
    }

    /**
     * Walks up the parents until it finds a ScrollView; returns null once the chain reaches a
     * parent that is not a View, such as the view root.
     */
    private fun findScrollParent(view: View): ScrollView? {
        var expected = view.parent

        while (expected is View) {
            if (expected is ScrollView) {
                return expected
            }

            expected = expected.parent
        }

        return null
    }

    private fun hideKeyboard() {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the window token of the binding's root view, so it works no matter which child held
        // focus.
        imm.hideSoftInputFromWindow(binding.rootView.windowToken, 0)
    }

    /**
     * Returns false when the view has no root window insets, for example before it is attached to
     * a window.
     */
    private fun isStarted(): Boolean {
        val insets = ViewCompat.getRootWindowInsets(this) ?: return false
        return insets.isVisible(WindowInsetsCompat.Type.ime())
    }

    private data class ExpressionButton(
        val label: String,
        val string: String,
        val width: Int
    )
}
