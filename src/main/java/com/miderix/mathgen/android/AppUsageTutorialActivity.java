/*
 * Runs the app-usage tutorial as four slides, built in a. Each slide has its own title,
 * description and picture, and all of them share one background colour. The overridden callbacks k
 * and m both end the tutorial through finishTutorial, while l and n do nothing. finishTutorial
 * reports the finish to TutorialManager and then closes this activity, first opening the main
 * activity when nothing lies beneath it in the task.
 */
package com.miderix.mathgen.android;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import com.miderix.mathgen.R;
import com.miderix.mathgen.android.tutorial.TutorialManager;
import com.github.paolorotolo.appintro.a;
import com.github.paolorotolo.appintro.f;

public class AppUsageTutorialActivity extends a {

    /**
     * TutorialManager is told about the finish before either branch runs, so both ways of closing
     * update it the same way.
     */
    private void finishTutorial() {
        TutorialManager.getInstance().onTutorialFinished();

        // If starting the activity was not initiated from the application itself, we need to start the application.
        if (isTaskRoot()) {
            // As task root, finishing alone would leave the user with no screen of the app. The
            // main activity is therefore started without animation before this activity closes.
            final Intent intent = new Intent(this.getApplicationContext(), MathGenMainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            this.startActivity(intent);
            finish();
        } else {
            // Otherwise this activity was opened from within the app, and finishing returns to the
            // activity beneath it.
            finish();
        }
    }

    @Override
    public void a(Bundle savedInstanceState) {
        // Slides are added in order: welcome, menu, problem, tutorial. All four use the colour
        // #3F51B5.
        b(f.a(getString(R.string.appUsage_slideWelcome_title),
                getString(R.string.appUsage_slideWelcome_description),
                R.drawable.icon1_512,
                Color.parseColor("#3F51B5")));
        b(f.a(getString(R.string.appUsage_slideMenu_title),
                getString(R.string.appUsage_slideMenu_description),
                R.drawable.app_usage_tutorial_step_problem_domain_menu,
                Color.parseColor("#3F51B5")));
        b(f.a(getString(R.string.appUsage_slideProblem_title),
                getString(R.string.appUsage_slideProblem_description),
                R.drawable.app_usage_tutorial_step_problem,
                Color.parseColor("#3F51B5")));
        b(f.a(getString(R.string.appUsage_slideTutorial_title),
                getString(R.string.appUsage_slideTutorial_description),
                R.drawable.app_usage_tutorial_step_tutorial,
                Color.parseColor("#3F51B5")));

        c(true);
        d(true);
        b(true);

        // The labels for the skip and done controls come from string resources, so they follow the
        // device language.
        a(getString(R.string.appUsage_skip));
        b(getString(R.string.appUsage_done));

        o();
    }

    @Override
    public void k() {
       finishTutorial();
    }

    @Override
    public void l() {
    }

    @Override
    public void m() {
       finishTutorial();
    }

    @Override
    public void n() {
    }

}
