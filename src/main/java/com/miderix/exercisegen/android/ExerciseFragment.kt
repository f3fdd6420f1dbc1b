/*
 * Shows one generated exercise with two expandable panels, one for the result and one for the
 * solution, plus a Compose level picker and a medium-rectangle ad. onCreateView inflates the
 * binding and wires the panels. It then shows the view model's shared exercise or generates a new
 * one, builds the picker and places the ad. generateNext chains refreshes: the solution panel
 * first, then the result panel, then a new exercise is displayed. Between onStart and onStop the
 * fragment listens to CurrentExercise, which hands it exercises through displayExercise. The
 * binding exists only from onCreateView until onDestroyView.
 */
package com.miderix.exercisegen.android

import app.analytics.Analytics
import ads.AdManager
import app.article.ExerciseLevel
import app.article.ExerciseRegistry
import app.article.Problem
import app.binding2.ExpandableBinding
import app.exercise.ui.ArticleViewHolder
import app.exercise.ui.ExerciseLevelPicker
import app.exercise.ui.CurrentExercise
import app.exercise.ui.LevelSelectionListener
import app.exercise.ui.ExerciseViewModel
import app.main.AdsApplication
import android.animation.LayoutTransition
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.miderix.albusApp.ads.MRECAdView
import com.miderix.albusApp.userFeedback.FeedbackManager

class ExerciseFragment : Fragment() {
 
    private lateinit var expandableViewResult: ExpandableView
    private lateinit var expandableViewSolution: ExpandableView
    private lateinit var mrecAdView: MRECAdView
    private var binding: ExpandableBinding? = null
    private val viewModel: ExerciseViewModel by viewModels()
    private val exerciseListener = LevelSelectionListener(this::displayExercise)

    /**
     * checkNotNull throws IllegalStateException when binding is null, that is before onCreateView
     * assigns it or after onDestroyView clears it.
     */
    private val requireBinding: ExpandableBinding
        get() = checkNotNull(binding)

    /**
     * The ad is detached first because addView throws if the child still has a parent. Index
     * childCount - 1 inserts before the last child: with 4 children the ad lands at index 3 and
     * the old last child moves to 4. With 0 children the index is -1, which ViewGroup treats as
     * append.
     */
    private fun moveAdToLayoutEnd() {
        (mrecAdView.parent as? LinearLayout)?.removeView(mrecAdView)
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = Gravity.CENTER_HORIZONTAL
        }
        requireBinding.linearLayout4.addView(
            mrecAdView,
            requireBinding.linearLayout4.childCount - 1,
            layoutParams
        )
    }

    /**
     * Example: children TextView, ImageView, TextView give index 1 as the first non-TextView, so
     * the ad goes to index 2. If every child is a TextView, or the container is missing, the ad
     * stays detached.
     */
    private fun moveAdToSolutionContainer() {
        (mrecAdView.parent as? LinearLayout)?.removeView(mrecAdView)
        val container = expandableViewSolution.findViewById<LinearLayout>(R.id.container)
            ?: return
        // place the ad right after the first child that is not a TextView
        for (i  in 0 until  container.childCount) {
            if (container.getChildAt(i) !is TextView) {
                container.addView(mrecAdView, i + 1)
                return
            }
        }
    }

    private fun onResultToggled(view: ExpandableView, expanded: Boolean) {
        logResultState(expanded)
    }

    private fun logResultState(expanded: Boolean) {
        // Produces the event names "result_shown" or "result_hidden".
        val state = if (expanded) "shown" else "hidden"
        Analytics.logEvent("result_$state")
    }

    private fun onSolutionToggled(view: ExpandableView, expanded: Boolean) {
        logSolutionState(expanded)
    }

    private fun logSolutionState(expanded: Boolean) {
        val state = if (expanded) "shown" else "hidden"
        Analytics.logEvent("solution_$state")
    }

    /**
     * The parent checks make repeated events with the same state leave the ad where it is. The ad
     * enters the solution panel only while it sits at the layout end, and returns there only from
     * elsewhere.
     */
    private fun onSolutionExpandChanged(view: ExpandableView, expanded: Boolean) {
        if (expanded && mrecAdView.parent == requireBinding.linearLayout4) {
            moveAdToSolutionContainer()
        } else if (!expanded && mrecAdView.parent != requireBinding.linearLayout4) {
            moveAdToLayoutEnd()
        }
    }

    /**
     * Also reached through LevelSelectionListener from CurrentExercise. It renders the problem's
     * order into linearLayout2 and fills both panels before scrolling.
     */
    fun displayExercise(exercise: Problem) {
        val customViewHolder = ArticleViewHolder(requireBinding.linearLayout2)
        exercise.order.render(customViewHolder)
        expandableViewResult.setArticle(exercise.result)
        expandableViewSolution.setArticle(exercise.solution)
        scheduleScrollToTop()
    }

    private fun scheduleScrollToTop() {
        val scrollView = requireBinding.scrollView
        // post defers the scroll to the view's message queue, so it runs after the new content has
        // been queued for layout.
        scrollView.post {
            smoothScrollToTop(scrollView)
        }
    }

    private fun smoothScrollToTop(scrollView: ScrollView) {
        scrollView.smoothScrollTo(0, 0)
    }


    /**
     * level.value!! throws if the level LiveData holds no value yet. skipPrompts is true from
     * onCreateView, so the first exercise appears without a feedback or rate prompt.
     */
    fun generateNext(skipPrompts: Boolean = false) {
        val selectedLevel = viewModel.level.value!!
        Analytics.logEvent("generate_next", hashMapOf(
            "domain" to viewModel.subject.id,
            "level" to selectedLevel.name
        ))
        FeedbackManager.INSTANCE.incrementProblemsCount()
        // Each listener removes itself on its first call, so one generateNext yields at most one
        // new exercise. The order is: solution refresh, its expand change, result refresh, its
        // expand change, then generation.
        expandableViewSolution.addOnExpandListener(object : ExpandableView.OnExpandListener {
            override fun onExpandChanged(view: ExpandableView, expanded: Boolean) {
                view.removeOnExpandListener(this)
                expandableViewResult.addOnExpandListener(object : ExpandableView.OnExpandListener {
                    override fun onExpandChanged(view: ExpandableView, expanded: Boolean) {
                        view.removeOnExpandListener(this)
                        // skip if the fragment is no longer added
                        if (isAdded) {
                            // selectedLevel was read when generateNext ran, so a level picked
                            // while the refreshes are pending does not affect this exercise.
                            displayExercise(viewModel.generateExercise(selectedLevel))
                        }
                    }
                })
                expandableViewResult.refresh()
            }
        })
        expandableViewSolution.refresh()
        if (!skipPrompts) {
            if (FeedbackManager.INSTANCE.shouldShowPrompt()) {
                // Show feedback dialog
                fragmentManager?.let { FeedbackManager.INSTANCE.showFeedbackDialog(it) }
            } else {
                (requireActivity() as ExerciseGenMainActivity).showRatePrompt()
            }
        }
    }

    fun chooseLevel(level: ExerciseLevel) {
        Analytics.logEvent(
            "exercise_level_selected", hashMapOf(
            "level" to level.name,
            "subject" to viewModel.subject.id,
            "blocked" to "false"
        )
        )
        // Only non-blocked picks change the level; blocked picks go to onLevelBlocked, which logs
        // and opens premium instead.
        viewModel.setLevel(level)
    }

    private fun onLevelBlocked(level: ExerciseLevel) {
        Analytics.logEvent(
            "exercise_level_selected", hashMapOf(
            "level" to level.name,
            "blocked" to "true",
            "subject" to viewModel.subject.id
        )
        )
        (activity as ExerciseGenMainActivity).showPremium()
    }

    private fun updateKeepScreenOn() {
        val sharedPref = PreferenceManager.getDefaultSharedPreferences(context)
        // Defaults to true when the preference has never been set.
        requireBinding.root.setKeepScreenOn(sharedPref.getBoolean("pref_keep_screen_on", true))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ExpandableBinding.inflate(inflater, container, false)
        updateKeepScreenOn()
        // CHANGING animates size changes inside linearLayout3, such as a panel expanding.
        requireBinding.linearLayout3.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
        expandableViewResult = requireBinding.expandableView
        expandableViewResult.addOnToggleListener { view, expanded ->
            onResultToggled(view, expanded)
        }

        expandableViewSolution = requireBinding.expandableView2
        expandableViewSolution.addOnToggleListener { view, expanded ->
            onSolutionToggled(view, expanded)
        }
        // findById returning null makes !! throw. Without the argument the view model keeps its
        // current subject.
        arguments?.getString("SUBJECT_ID_KEY")?.let {
            val exercise = ExerciseRegistry.getInstance().findById(it)
            viewModel.setSubject(exercise!!)
        }
        val problem = viewModel.sharedExercise
        // A shared exercise is reused only when it belongs to the current subject; otherwise a
        // fresh one is generated without prompts.
        if (problem != null && problem.exercise.id == viewModel.subject.id) {
            displayExercise(problem)
            viewModel.setExercise(problem)
        } else {
            generateNext(true)
        }


        val composeView = requireBinding.composeView
        composeView.setContent {
            // observeAsState recomposes the picker whenever the level or the blocked status
            // changes.
            val selectedLevel = viewModel.level.observeAsState()
            val blockedLevels = viewModel.status.observeAsState()
            ExerciseLevelPicker(
                selectedLevel,
                { level -> chooseLevel(level) },
                blockedLevels,
                { level -> onLevelBlocked(level) },
            )
        }

        // A new ad view is built on each view creation and always placed in the layout, but it is
        // registered with AdManager only when the application has ads enabled.
        mrecAdView = MRECAdView(requireContext(), null)
        if ((requireActivity().application as AdsApplication).isAdsEnabled()) {
            AdManager.register(mrecAdView)
        }
        moveAdToLayoutEnd()
        // Registered after mrecAdView is assigned, because onSolutionExpandChanged reads that
        // lateinit field.
        expandableViewSolution.addOnExpandListener { view, expanded ->
            onSolutionExpandChanged(view, expanded)
        }
        return requireBinding.root
    }

    override fun onDestroyView() {
        // Runs before binding is cleared and while mrecAdView still refers to this view's ad.
        AdManager.unregister(mrecAdView)
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // The same listener is passed to add and remove, so the registry finds it again.
        CurrentExercise.instance.addListener(exerciseListener)
        viewModel.startListening()
    }

    override fun onStop() {
        // Undoes onStart in reverse order, removing the same listener instance that was added.
        viewModel.stopListening()
        CurrentExercise.instance.removeListener(exerciseListener)
        super.onStop()
    }

    companion object

}
