/*
 * Hosts the app's screens as fragments that are swapped into one placeholder layout. Each swap is
 * a transaction labelled with one of two tags: popup for the about, privacy policy and settings
 * screens, and flow for every other screen. showProblemDomain and showProblem pass their id to the
 * next screen in a bundle. Menu items open the popup screens or start the tutorial. onCreate
 * checks the license state first and hands over to the logo activity instead of building the UI
 * when it is not initialized.
 */
package com.miderix.mathgen.android;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.am;
import android.support.v4.app.o;
import android.support.v7.a.u;
import android.view.Menu;
import android.view.MenuItem;

import com.miderix.core.license.LicenseManager;
import com.miderix.mathgen.R;
import com.miderix.mathgen.android.tutorial.TutorialManager;
import com.google.a.a.a;

public class MathGenMainActivity extends u {

    /**
     * The one container id that every fragment is shown in. onBackPressed and
     * onOptionsItemSelected find the current fragment by the same id.
     */
    private final int fragmentPlaceHolderId = R.id.fragmentPlaceHolder;
    /**
     * Bundle key used by both showProblemDomain and showProblem, so both screens receive their id
     * under the same name.
     */
    private final String problemDomainKey = "PROBLEM_DOMAIN_KEY";

    /**
     * The popup tag marks side screens and the flow tag marks the main navigation. onBackPressed
     * uses the flow tag when leaving a popup screen.
     */
    private final String popupFragmentTag = "popup_fragment_tag";
    private final String flowFragmentTag = "flow_fragment_tag";

    private void showFragment(o newFragment) {

        a.a(newFragment);

        final am fragmentTransaction = f().a();

        final int placeHolderId = this.fragmentPlaceHolderId;

        fragmentTransaction.a(placeHolderId, newFragment);

        // Only about, privacy policy and settings get the popup tag. Home, problem domain and
        // problem screens all get the flow tag.
        if (newFragment instanceof com.miderix.mathgen.android.AboutFragment
         || newFragment instanceof com.miderix.mathgen.android.PrivacyPolicyFragment
         || newFragment instanceof com.miderix.mathgen.android.SettingsFragment) {
            fragmentTransaction.a(this.popupFragmentTag);
        } else {
            fragmentTransaction.a(this.flowFragmentTag);
        }

        fragmentTransaction.a();
    }

    public void showProblemDomain(String problemDomainId) {

        a.a(problemDomainId);

        final Bundle bundle = new Bundle();
        bundle.putString(this.problemDomainKey, problemDomainId);

        final o problemDomainFragment = new ProblemDomainFragment();
        problemDomainFragment.g(bundle);

        showFragment(problemDomainFragment);

    }

    public void showProblem(String problemTypeId) {

        a.a(problemTypeId);

        final Bundle bundle = new Bundle();
        // The problem type id is stored under problemDomainKey, not under a key of its own.
        bundle.putString(this.problemDomainKey, problemTypeId);

        final o problemFragment = new ProblemFragment();
        problemFragment.g(bundle);

        showFragment(problemFragment);
    }


    @Override
    public void onBackPressed() {

        // Close the application when the user navigates back from the main page. Otherwise, just go back on the application's stack.

        final o existingFragment = f().a(R.id.fragmentPlaceHolder);

        // Only the home screen ends the activity on back. A ProblemFragment, for example, is not a
        // popup screen and falls through to the default handling below.
        if (existingFragment instanceof HomeFragment) {
            finish();
        } else if (existingFragment instanceof com.miderix.mathgen.android.AboutFragment
                || existingFragment instanceof com.miderix.mathgen.android.PrivacyPolicyFragment
                || existingFragment instanceof com.miderix.mathgen.android.SettingsFragment) {
            // Pop the fragments at the top of the stack:
            f().a(flowFragmentTag, 0);
        } else {
            // This path covers every screen that is neither home nor a popup, such as the problem
            // domain and problem screens.
            super.onBackPressed();
        }

    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without an initialized license the UI is never built. The logo activity starts in a new,
        // cleared task, and this activity finishes.
        if (!LicenseManager.getInstance().isInitialized()) {

            final Intent logoIntent = new Intent(getApplicationContext(), LogoActivity.class);
            logoIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);   // Start without a transition animation.
            logoIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);     // Start a new task/stack
            logoIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);   // If the task/stack being started already exists, get rid of it.
            logoIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);   // If an instance of the Activity exists, clear everything on top of it.
            finish();
            startActivity(logoIntent);

        } else {
            // The action bar shows the app icon and the app name, prefixed with two spaces.
            final android.support.v7.a.a supportActionBar = g();
            supportActionBar.a(true);
            supportActionBar.a(R.mipmap.icon1);
            supportActionBar.a("  " + getResources().getString(R.string.app_name));

            setContentView(R.layout.activity_math_gen_main);

            // If the activity is restored from scratch, then display the home fragment.
            if (savedInstanceState == null) {
                // Only a fresh start (null state) adds the home fragment; a restored activity adds
                // none here.
                showFragment(new HomeFragment());
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Handle item selection
        final int menuItemId = item.getItemId();

        final o currentFragment = f().a(R.id.fragmentPlaceHolder);

        switch (menuItemId) {
            case R.id.action_settings:
                // Each popup screen opens only when it is not already current, so choosing the
                // same menu item twice does not add it again.
                if (!(currentFragment instanceof com.miderix.mathgen.android.SettingsFragment)) {
                    showFragment(new SettingsFragment());
                }
                break;
            case R.id.action_appUsageTutorial:
                // The tutorial is started through TutorialManager with this activity, and the
                // current fragment is left as it is.
                TutorialManager.getInstance().start(this);
                break;
            case R.id.action_privacyPolicy:
                if (!(currentFragment instanceof com.miderix.mathgen.android.PrivacyPolicyFragment)) {
                    showFragment(new PrivacyPolicyFragment());
                }
                break;
            case R.id.action_about:
                if (!(currentFragment instanceof com.miderix.mathgen.android.AboutFragment)) {
                    showFragment(new AboutFragment());
                }
                break;
        }

        // The selection goes to the superclass in every case, including ids that none of the cases
        // match.
        return super.onOptionsItemSelected(item);
    }
}
