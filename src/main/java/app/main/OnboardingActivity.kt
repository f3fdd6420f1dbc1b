/*
 * Base activity for the AppIntro onboarding guide. In onCreate it applies the stored locale, lets
 * the subclass add its slides, then sets the skip and done labels and colours the controls from
 * saved theme preferences. Skip and Done both end the guide through exitOnboarding. That method
 * records that the intro is complete, hands over to the main screen when nothing sits below this
 * activity, and then finishes.
 */
package app.main

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.prefs.PreferenceHelper
import services.AppServices
import app.util.LocaleHelper
import com.miderix.albusApp.R
import com.github.appintro.AppIntro

abstract class OnboardingActivity : AppIntro() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The locale is applied before initPages and before the skip and done labels are read, so
        // all of them are loaded after the change.
        val langCode = LocaleHelper.getCurrentLocale(baseContext)
        LocaleHelper.setLocale(baseContext, langCode)

        initPages()

        showStatusBar(true)
        setSkipText(getString(R.string.appGuide_skip))
        setDoneText(getString(R.string.appGuide_done))

        // White and gray are the defaults when no theme colours have been saved; the primary
        // colour tints the arrows, the labels and the selected indicator.
        val primaryColor = PreferenceHelper.getInt(this, ThemeKeys.PRIMARY_COLOR, Color.WHITE)
        val secondaryColor = PreferenceHelper.getInt(this, ThemeKeys.SECONDARY_COLOR, Color.GRAY)

        setBackArrowColor(primaryColor)
        setNextArrowColor(primaryColor)
        setColorDoneText(primaryColor)
        setColorSkipButton(primaryColor)
        setIndicatorColor(primaryColor, secondaryColor)

        // The first child of the content view is set to fit system windows, so the guide is padded
        // clear of the status bar shown above.
        val content = findViewById<View>(android.R.id.content) as ViewGroup
        content.getChildAt(0).fitsSystemWindows = true
    }

    /**
     * Called once from onCreate; subclasses add their slides here.
     */
    protected abstract fun initPages()

    override fun onSkipPressed(currentFragment: Fragment?) {
        exitOnboarding()
    }

    override fun onDonePressed(currentFragment: Fragment?) {
        exitOnboarding()
    }

    protected open fun exitOnboarding() {
        // Completion is recorded before any navigation, so the flag is stored even when the
        // activity only finishes.
        AppServices.getInstance().markIntroCompleted()
        val isInApp = isTaskRoot

        // Nothing below this activity in the task: let the application continue the start-up; the
        // guide itself ends either way, so Back from the main screen does not return to it.
        if (isInApp){
            (application as AdsApplication).openMainScreen()
        }
        finish()
    }
}
