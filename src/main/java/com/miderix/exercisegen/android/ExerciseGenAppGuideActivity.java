/*
 * Onboarding screen that shows three illustrated slides followed by a premium slide, with the
 * finish button text chosen by subscription state. onCreate sets the initial text and registers
 * the activity with SubscriptionManager; onSubscriptionChanged recomputes the text while
 * registered; exitOnboarding unregisters it.
 */
package com.miderix.exercisegen.android;

import app.main.OnboardingActivity;

import android.os.Bundle;

import app.premium.PremiumFragment;

import com.miderix.albusApp.subscription.SubscriptionManager;
import com.miderix.albusApp.subscription.SubscriptionListener;
import com.miderix.exercisegen.R;
import com.github.appintro.AppIntroFragment;
import com.github.appintro.model.SliderPage;

/**
 * The app guide shown in the beginning of the application.
 */
public final class ExerciseGenAppGuideActivity extends OnboardingActivity implements SubscriptionListener
{

	private void addExerciseSlide()
	{
		// All three SliderPage slides share the white background and accent text colors and differ
		// only in strings and image.
		final SliderPage sliderPage = new SliderPage();
		sliderPage.setTitle(getString(R.string.appGuide_slideExercise_title));
		sliderPage.setDescription(getString(R.string.appGuide_slideExercise_description));
		sliderPage.setImageDrawable(R.drawable.meander);
		sliderPage.setBackgroundColorRes(R.color.white);
		sliderPage.setTitleColorRes(R.color.accent);
		sliderPage.setDescriptionColorRes(R.color.accent);
		addSlide(AppIntroFragment.createInstance(sliderPage));
	}

	private void addCustomSlide()
	{
		// The premium fragment is added as a slide directly, without a SliderPage.
		addSlide(new PremiumFragment());
	}

	private void addSolverSlide()
	{
		final SliderPage sliderPage = new SliderPage();
		sliderPage.setTitle(getString(R.string.appGuide_slideSolver_title));
		sliderPage.setDescription(getString(R.string.appGuide_slideSolver_description));
		sliderPage.setImageDrawable(R.drawable.half_open_book);
		sliderPage.setBackgroundColorRes(R.color.white);
		sliderPage.setTitleColorRes(R.color.accent);
		sliderPage.setDescriptionColorRes(R.color.accent);
		addSlide(AppIntroFragment.createInstance(sliderPage));
	}

	private void addTutorialSlide()
	{
		final SliderPage sliderPage = new SliderPage();
		sliderPage.setTitle(getString(R.string.appGuide_slideTutorial_title));
		sliderPage.setDescription(getString(R.string.appGuide_slideTutorial_description));
		sliderPage.setImageDrawable(R.drawable.magnifying_glass);
		sliderPage.setBackgroundColorRes(R.color.white);
		sliderPage.setTitleColorRes(R.color.accent);
		sliderPage.setDescriptionColorRes(R.color.accent);
		addSlide(AppIntroFragment.createInstance(sliderPage));
	}

	private String getDoneText()
	{
		// Subscribed users see the plain continue text; others see the continue-for-free text.
		final int messageId = SubscriptionManager.INSTANCE.isSubscribed() ?
				R.string.appGuide_continue : R.string.appGuide_continue_for_free;

		String doneText = getString(messageId);
		return doneText;
	}

	@Override
	protected void initPages()
	{
		// The call order fixes the slide order: exercise, tutorial, solver, then premium, unlike
		// the order of the methods above.
		addExerciseSlide();
		addTutorialSlide();
		addSolverSlide();
		addCustomSlide();
	}

	@Override
	protected void exitOnboarding()
	{
		super.exitOnboarding();
		// Unregisters after the superclass exit has run, so a change arriving between the two
		// calls can still update the text.
		SubscriptionManager.INSTANCE.removeListener(this);
	}

	/**
	 * Runs only while the listener is registered, between onCreate and exitOnboarding.
	 */
	@Override
	public void onSubscriptionChanged()
	{
		// The done text depends on the subscription status.
		setDoneText(getDoneText());
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The text is set before registering, so the button has its text even if no change is ever
		// reported.
		setDoneText(getDoneText());
		SubscriptionManager.INSTANCE.addListener(this);
	}
}
