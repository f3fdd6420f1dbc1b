/*
 * A FrameLayout that shows a spinner of four exercise levels, maps the chosen position back to a
 * Difficulty and passes subscription changes on to the spinner's adapter. The layout is inflated
 * in init, and the spinner gets its adapter and selection listener in onFinishInflate. The view
 * listens to SubscriptionManager only while attached to a window. Spinner positions, levelStrings
 * and the analytics event all index by ExerciseLevel order.
 */
package com.miderix.exercisegen.android

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.FrameLayout
import androidx.annotation.StringRes

import com.miderix.albusApp.subscription.SubscriptionListener
import com.miderix.albusApp.subscription.SubscriptionManager
import com.miderix.albusApp.subscription.SubscriptionStatus

import adapter.ExerciseLevelPickerAdapter

import app.analytics.Analytics

import model.Difficulty

import resources.R

/**
 * A UI-control for selecting a [Difficulty].
 */
class ExerciseLevelPicker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr), SubscriptionListener {

    init {
        inflateLayout(context)
    }

    /**
     * Built on first access from onFinishInflate; entry i is the label for
     * ExerciseLevel.values()[i].
     */
    private val levelStrings: Array<String> by lazy {
        arrayOf(
            context.getString(ExerciseLevel.UNSPECIFIED.labelRes),
            context.getString(ExerciseLevel.EASY.labelRes),
            context.getString(ExerciseLevel.MEDIUM.labelRes),
            context.getString(ExerciseLevel.HARD.labelRes)
        )
    }
    private lateinit var spinner: ExerciseLevelSpinner

    /**
     * Read once when the adapter is built in onFinishInflate, and again on each selection, where
     * it is force-unwrapped.
     */
    var subjectId: String? = null

    private fun inflateLayout(context: Context) = LayoutInflater.from(context).inflate(R.layout.exercise_level_picker, this)

    /**
     * Maps the spinner position through the enum's order, e.g. position 2 gives MEDIUM and so
     * Difficulty.MEDIUM.
     */
    val selectedExerciseLevel: Difficulty
        get() = ExerciseLevel.values()[spinner.selectedItemPosition].difficulty

    /**
     * Relies on onFinishInflate having installed an ExerciseLevelPickerAdapter, since the cast
     * assumes that type.
     */
    override fun updateStatus(newStatus: SubscriptionStatus) {
        (spinner.adapter as ExerciseLevelPickerAdapter).setSubscribed(newStatus.isSubscribed)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Paired with removeListener in onDetachedFromWindow, so updates only arrive while
        // attached.
        SubscriptionManager.addListener(this)
    }

    /**
     * Invoked when this view is no longer attached to the window.
     * Unregisters from the Subscription module (Albus), so no further subscription updates are received.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        SubscriptionManager.removeListener(this)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        spinner = findViewById(R.id.spinnerExerciseLevel)
        spinner.let {
            // The adapter starts from the current SubscriptionManager.isSubscribed() value, and
            // later changes arrive through updateStatus.
            it.adapter = ExerciseLevelPickerAdapter(context, levelStrings, subjectId, SubscriptionManager.isSubscribed(), spinner)
            it.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // Logs each selection with the level's enum name and subjectId, with "blocked"
                    // always sent as "false".
                    Analytics.logEvent(
                        "exercise_level_selected",
                        hashMapOf(
                            "level" to ExerciseLevel.values()[position].name,
                            "subject" to subjectId!!,
                            "blocked" to "false"
                        )
                    )
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
        }
    }

    /**
     * Constant order sets the spinner order, so reordering changes which label and Difficulty each
     * position maps to.
     */
    private enum class ExerciseLevel {
        UNSPECIFIED {
            override val difficulty = Difficulty.UNSPECIFIED
            override val labelRes = R.string.exercise_level_unspecified
        },
        EASY {
            override val difficulty = Difficulty.EASY
            override val labelRes = R.string.exercise_level_easy
        },
        MEDIUM {
            override val difficulty = Difficulty.MEDIUM
            override val labelRes = R.string.exercise_level_medium
        },
        HARD {
            override val difficulty = Difficulty.HARD
            override val labelRes = R.string.exercise_level_hard
        };

        abstract val difficulty : Difficulty
        @StringRes
        abstract val labelRes : Int

    }
}
