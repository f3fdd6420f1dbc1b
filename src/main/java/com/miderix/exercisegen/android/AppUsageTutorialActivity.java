/*
 * Runs a four-page introduction slideshow built on AppIntro. Done and Skip both lead to
 * finishTutorial, which reports completion to TutorialManager and closes the activity. The only
 * difference between the two exits is the button label. Each slide shares the same background
 * colour, and the slides appear in the order they are added.
 */
package com.miderix.exercisegen.android;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;

import com.miderix.exercisegen.R;
import com.miderix.exercisegen.android.tutorial.TutorialManager;
import com.github.paolorotolo.appintro.AppIntro;
import com.github.paolorotolo.appintro.AppIntroFragment;
import com.github.paolorotolo.appintro.model.SliderPage;

public class AppUsageTutorialActivity extends AppIntro {
    /**
     * When the tutorial is the task's only activity, finish() would leave nothing to return to, so
     * the main activity is started before it.
     */
    private void finishTutorial() {
        // Completion is reported before any navigation, in both branches.
        TutorialManager.getInstance().onAppUsageTutorialFinished();
        if (isTaskRoot()) {
            Intent intent = new Intent(getApplicationContext(), ExerciseGenMainActivity.class);
            // The main activity appears without a transition, so the switch from the tutorial is
            // not animated.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            startActivity(intent);
            finish();
        } else {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Every slide is built the same way: a title, a description, an image and the shared
        // background colour, then wrapped in an AppIntroFragment.
        SliderPage slide1 = new SliderPage();
        slide1.setTitle(getString(R.string.appUsage_slideWelcome_title));
        slide1.setDescription(getString(R.string.appUsage_slideWelcome_description));
        slide1.setImageDrawable(R.drawable.icon1_512);
        slide1.setBgColor(getResources().getColor(R.color.appUsageTutorialBackground));
        addSlide(AppIntroFragment.newInstance(slide1));

        SliderPage slide2 = new SliderPage();
        slide2.setTitle(getString(R.string.appUsage_slideMenu_title));
        slide2.setDescription(getString(R.string.appUsage_slideMenu_description));
        slide2.setImageDrawable(R.drawable.app_usage_tutorial_step_problem_domain_menu);
        slide2.setBgColor(getResources().getColor(R.color.appUsageTutorialBackground));
        addSlide(AppIntroFragment.newInstance(slide2));

        SliderPage slide3 = new SliderPage();
        slide3.setTitle(getString(R.string.appUsage_slideProblem_title));
        slide3.setDescription(getString(R.string.appUsage_slideProblem_description));
        slide3.setImageDrawable(R.drawable.app_usage_tutorial_step_problem);
        slide3.setBgColor(getResources().getColor(R.color.appUsageTutorialBackground));
        addSlide(AppIntroFragment.newInstance(slide3));

        SliderPage slide4 = new SliderPage();
        slide4.setTitle(getString(R.string.appUsage_slideTutorial_title));
        slide4.setDescription(getString(R.string.appUsage_slideTutorial_description));
        slide4.setImageDrawable(R.drawable.app_usage_tutorial_step_tutorial);
        slide4.setBgColor(getResources().getColor(R.color.appUsageTutorialBackground));
        addSlide(AppIntroFragment.newInstance(slide4));

        // With both the skip button and the progress button enabled, the user can reach
        // onSkipPressed on any slide and onDonePressed on the last.
        showStatusBar(true);
        showSkipButton(true);
        setProgressButtonEnabled(true);
        setSkipText(getString(R.string.appUsage_skip));
        setDoneText(getString(R.string.appUsage_done));

        // Slides fade into each other instead of using the library's default slide transition.
        setFadeAnimation();

        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar() returns null when the theme has no action bar, and then the header
        // setup is skipped.
        if (actionBar != null) {
            actionBar.a(true);
            actionBar.a(R.mipmap.icon1);
            actionBar.a("  " + getResources().getString(R.string.app_name));
        }
    }

    @Override
    public void onDonePressed(Fragment currentFragment) {
        finishTutorial();
    }

    @Override
    public void onSkipPressed(Fragment currentFragment) {
        // Skipping counts as finishing, so TutorialManager is told the tutorial is finished either
        // way.
        finishTutorial();
    }
}
