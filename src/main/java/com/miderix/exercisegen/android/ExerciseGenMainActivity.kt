/*
 * Hosts the app's screens by replacing the current fragment with subject, tutorial, premium or
 * settings fragments, and adds a premium entry to the inherited menu. On create, a background
 * thread waits one second, sets the asset data source, runs initialization and loads the tracked
 * subjects. It then refreshes the subject list and follows any deep link on the UI thread. Later
 * deep links from onNewIntent go through the same handler. Between onStart and onStop the activity
 * listens for subscription changes, which refresh the ad banner and, while subscribed, show the
 * price-changed dialog.
 */
package com.miderix.exercisegen.android

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.widget.BaseExpandableListAdapter
import android.widget.ExpandableListView
import androidx.core.os.bundleOf
import app.main.MainNavigator
import app.exercise.ui.RewardAdPromptDialog
import app.exercise.ui.SettingsFragment
import app.exercise.ui.SubjectFragment
import app.exercise.ui.TutorialFragment
import app.exercise.ui.SubjectListFragment
import app.exercise.ui.SubjectTracker
import app.premium.PremiumPlansFragment
import app.premium.SubscriptionPriceUtils
import app.premium.createPremiumIcon
import app.main.AdsApplication
import com.miderix.albusApp.subscription.SubscriptionListener
import com.miderix.albusApp.subscription.SubscriptionManager
import com.miderix.exercisegen.R
import app.startup.Initializer
import app.content.ContentRegistry
import app.assets.AssetDataSource
import render.notation.set.LocaleManager
import java.util.Locale

class ExerciseGenMainActivity : MainNavigator(), SubscriptionListener {

    /**
     * Returns the one SubjectListFragment held in fragmentStack each time, not a new instance.
     */
    override fun createStartFragment(): SubjectListFragment = fragmentStack

    companion object {
        /**
         * Argument key under which the subject id reaches SubjectFragment and TutorialFragment.
         */
        private const val SUBJECT_ID_KEY = "SUBJECT_ID_KEY"
    }

    private val fragmentStack = SubjectListFragment()

    /**
     * The URI host picks the screen. A host of tutorial with subject=algebra opens the tutorial
     * for "algebra". A tutorial link without that parameter, any other host, or an intent with no
     * data does nothing.
     */
    private fun handleDeepLink(intent: Intent) {
        intent.data?.let { uri ->
            when (uri.host) {
                "premium" -> showPremium()
                "tutorial" -> {
                    val subjectId = uri.getQueryParameter("subject")
                    if (subjectId != null) {
                        openTutorial(subjectId)
                    }
                }
            }
        }
    }

    // The premium entry goes just before the last inherited menu item.
    private val menuItems2 = mutableListOf<MenuItem>()
        .apply {
            addAll(super.getMenuItems())
            // With four inherited items, size - 1 is 3, so premium becomes the fourth of five and
            // the last inherited item stays last.
            add(
                size - 1,
                MenuItem(R.string.action_premium, createPremiumIcon()) {
                    showPremium()
                },
            )
        }
        .toList()

    override fun getMenuItems(): List<MenuItem> = menuItems2

    /**
     * The subject is recorded with the tracker before its screen replaces the current one.
     */
    fun openSubject(subjectId: String) {
        SubjectTracker.trackSubject(subjectId)
        replaceFragment(SubjectFragment().apply { arguments = bundleOf(SUBJECT_ID_KEY to subjectId) })
    }

    fun openTutorial(subjectId: String) {
        replaceFragment(TutorialFragment().apply { arguments = bundleOf(SUBJECT_ID_KEY to subjectId) })
    }

    fun showPremium() {
        // The check keeps a second premium screen from replacing the first, for example on
        // repeated menu taps or deep links.
        if (currentFragment() !is PremiumPlansFragment) {
            replaceFragment(PremiumPlansFragment())
        }
    }

    override fun openSettings() {
        // As with premium, settings is not opened again while it is already showing.
        if (currentFragment() !is SettingsFragment) {
            replaceFragment(SettingsFragment())
        }
    }

    fun showRewardedAdPrompt() {
        RewardAdPromptDialog().show(supportFragmentManager, "rewardedAd")
    }

    /**
     * Subscription callbacks may arrive off the main thread, so the banner follows the subscription
     * and the dialog is shown on the UI thread, the dialog only while the user is subscribed.
     */
    override fun onSubscriptionChanged() {
        runOnUiThread {
            showAdBannerVisibilityFlow()
            if (SubscriptionManager.isSubscribed())
                SubscriptionPriceUtils.INSTANCE.showPriceChangedDialog(supportFragmentManager)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The thread carries only the single delayed task below and is quit at its end.
        val thread = HandlerThread("ReTeX-Init").apply { start() }
        Handler(thread.looper).postDelayed(
            {
                // The data source is set before Initializer runs and before the tracker loads
                // subjects.
                ContentRegistry.dataSource = AssetDataSource(assets)
                Initializer()
                // The recent subjects are read back once the topics they name are registered.
                SubjectTracker.instance.init(applicationContext)
                SubjectTracker.instance.syncRepository()
                // The subject list is already showing: it is told that the topics have come in.
                runOnUiThread {
                    (findViewById<ExpandableListView?>(R.id.list)?.expandableListAdapter as? BaseExpandableListAdapter)
                        ?.notifyDataSetChanged()
                    // A deep link names a subject, so it is followed once the subjects are registered.
                    handleDeepLink(intent)
                }
                // Quitting ends the background thread; the block posted to the UI thread still
                // runs there.
                thread.quit()
            },
            1000
        )

    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // This uses the newly delivered intent, while onCreate reads the activity's current
        // intent.
        handleDeepLink(intent)
    }

    override fun onStart() {
        super.onStart()
        SubscriptionManager.addListener(this)
        if (SubscriptionManager.isSubscribed()) {
            SubscriptionPriceUtils.INSTANCE.showPriceChangedDialog(supportFragmentManager)
        }
    }

    override fun onStop() {
        // Removal of the listener is skipped while the AdsApplication reports it is not
        // initialized.
        if ((application as AdsApplication).isInitialized) {
            SubscriptionManager.removeListener(this)
        }

        super.onStop()
    }

    override fun applyLocale(context: Context, locale: Locale) {
        super.applyLocale(context, locale)
        // After the base class applies the locale, it is also handed to the notation renderer's
        // LocaleManager.
        LocaleManager.getInstance().setLocale(locale)
    }
}
