/*
 * Shows a form for the current exercise, renders its order, and guards the solve action behind a
 * subscription or a rewarded ad. onCreateView loads the exercise into the view model, leaves the
 * screen if there is none, and wires the solve button. onStart builds the input components,
 * renders the order and starts listening for exercise changes. Edits to the inputs re-prepare the
 * exercise and render it again. Both solve paths run prepareExercise, then publishExercise, then
 * the callback. Subscribers take that path straight from the button; others take it through
 * onUserRewarded after watching an ad.
 */
package app.exercise.ui

import android.animation.LayoutTransition
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import core.AdListener
import ads.AdManager
import app.analytics.Analytics
import app.article.Problem
import app.binding2.AdScrollBinding
import app.main.AdsApplication
import com.miderix.albusApp.subscription.SubscriptionManager
import com.miderix.exercisegen.R
import com.miderix.exercisegen.android.ExerciseGenMainActivity
import com.miderix.exercisegen.android.exerciseInputComponents.InputDataChangedListener

class SolverFragment : Fragment(), InputDataChangedListener, AdListener {
    private var binding: AdScrollBinding? = null
    private val mainActivity: ExerciseGenMainActivity
        get() = requireActivity() as ExerciseGenMainActivity

    private val viewModel: SolverViewModel by viewModels()

    /**
     * Set from outside through setSolveCallback and invoked after publishExercise on both solve
     * paths; if it is null, solving still prepares and publishes.
     */
    private var solveCallback: (() -> Unit)? = null

    /**
     * One instance is kept so that the removeListener call in onStop removes exactly what onStart
     * added.
     */
    private val exerciseListener = LevelSelectionListener(this::onExerciseUpdated)

    fun setSolveCallback(callback: () -> Unit) {
        solveCallback = callback
    }

    private fun requireBinding(): AdScrollBinding = checkNotNull(binding)

    private fun onExerciseUpdated(exercise: Problem) {
        // The inputs take the new problem's values too, so the page and its solve show that one.
        viewModel.startExercise(exercise)
        populateInputComponents()
        observeExerciseOrder()
    }

    /**
     * Each call creates a new holder and renders the order into it again; repeated calls from onStart,
     * exercise updates and input changes each render it.
     */
    private fun observeExerciseOrder() {
        val holder = ArticleViewHolder(requireBinding().womenUpperLayout)
        viewModel.exercise.order.render(holder)
    }

    private fun populateInputComponents() {
        val activity: AdSupportActivity = requireActivity().application as AdSupportActivity
        val uiComponentFactory = activity.createInputComponent(
            requireContext()
        )

        // Clearing first keeps the repeated calls from onStart, exercise updates and
        // onInputCleared from stacking duplicate components.
        requireBinding().womenLayout.removeAllViews()
        viewModel.exerciseOptions.forEach { input ->
            val component = input.createInputComponent(uiComponentFactory)
            // Each component reports back here, which leads to onInputChanged or onInputCleared.
            component.setInputDataChangedListener(this)
            requireBinding().womenLayout.addView(component as View)
        }

        // CHANGING, which animates size changes of the children, is off by default in a new
        // LayoutTransition. The transition is installed after the views are added, so adding them
        // is not animated.
        val layoutTransition = LayoutTransition()
        layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
        requireBinding().womenLayout.layoutTransition = layoutTransition
    }

    private fun updateAdIcon(isEnabled: Boolean) {
        val icon = when (isEnabled) {
            true -> R.drawable.ic_ad_enabled
            false -> R.drawable.ic_ad_disabled
        }
        val drawable = AppCompatResources.getDrawable(requireContext(), icon)
        // The icon is tinted with the button's current text color so both read the same.
        val textColor = requireBinding().womenButton.currentTextColor
        drawable?.setTint(textColor)
        requireBinding().womenButton.apply {
            // The icon goes in the start slot, which is the left side in left-to-right layouts.
            setCompoundDrawablesRelativeWithIntrinsicBounds(
                drawable,
                null,
                null,
                null
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AdScrollBinding.inflate(inflater, container, false)

        // A non-null shared exercise replaces the view model's exercise every time the view is
        // created.
        val savedExercise = viewModel.sharedExercise
        if (savedExercise != null) {
            viewModel.startExercise(savedExercise)
        }

        // Without an exercise the screen pops itself and returns the bare root with nothing wired;
        // onStart makes the same check and returns early.
        if (!viewModel.isExerciseSet) {
            mainActivity.supportFragmentManager.popBackStackImmediate()
            return requireBinding().root
        }

        // Only non-subscribers get the ad icon and the rewarded-ad callbacks; subscription is
        // checked again on each click.
        if (!SubscriptionManager.isSubscribed()) {
            updateAdIcon(mainActivity.isRewardedAdReady())
            mainActivity.setRewardedAdsListener(this)
        }

        // The params capture exerciseId at view creation and are reused for every click.
        val customParams = hashMapOf("domain" to viewModel.exerciseId)
        requireBinding().womenButton.setOnClickListener {
            if (!SubscriptionManager.isSubscribed()) {
                Analytics.logEvent("solver.non_premium_solve_clicked", customParams)
                // Non-subscribers only get the prompt here; the solve itself happens in
                // onUserRewarded.
                mainActivity.showRewardedAdPrompt()
            } else {
                Analytics.logEvent("solver.solve_clicked", customParams)
                viewModel.prepareExercise()
                viewModel.publishExercise()
                solveCallback?.invoke()
            }
        }

        val activity = requireActivity().application as AdsApplication
        if (activity.isAdsEnabled()) {
            AdManager.register(requireBinding().mrecAdViewAdPlaceHolder)
        }
        return requireBinding().root
    }

    override fun onDestroy() {
        // The listener is cleared in onDestroy rather than onDestroyView, so it outlives view
        // recreation; onAdLoaded guards for that.
        mainActivity.clearRewardedListener()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // The binding is set on every path through onCreateView, including the early pop, so it is
        // not null here.
        AdManager.unregister(requireBinding().mrecAdViewAdPlaceHolder)
        super.onDestroyView()
        binding = null
    }

    override fun onInputCleared() {
        populateInputComponents()
    }

    override fun onUserRewarded() {
        Analytics.logEvent("rewardedAd.rewardGiven")
        // Posting runs the solve steps on the main thread in a later loop pass, whatever thread
        // delivers the reward.
        Handler(Looper.getMainLooper()).post {
            viewModel.prepareExercise()
            viewModel.publishExercise()
            solveCallback?.invoke()
        }
    }

    override fun onAdLoaded() {
        Analytics.logEvent("rewardedAd.adLoaded")
        // The view may already be destroyed while the listener is still registered, so the icon is
        // only updated when a binding exists.
        if (binding != null) updateAdIcon(true)
    }

    override fun onStart() {
        super.onStart()
        if (!viewModel.isExerciseSet)
            return

        populateInputComponents()
        observeExerciseOrder()
        // Registered in onStart and removed in onStop, so exercise updates are only received while
        // started.
        CurrentExercise.instance.addListener(exerciseListener)

        val customParams = hashMapOf("domain" to viewModel.exerciseId)
        Analytics.logEvent("solver.displayed", customParams)
    }

    override fun onStop() {
        CurrentExercise.instance.removeListener(exerciseListener)
        super.onStop()
    }

    override fun onInputChanged() {
        // Unlike solving, an edit only prepares the exercise and re-renders; it neither publishes
        // nor invokes the callback.
        viewModel.prepareExercise()
        observeExerciseOrder()
    }
}
