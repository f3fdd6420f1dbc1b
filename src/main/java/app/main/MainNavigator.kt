/*
 * Hosts a single-activity shell that swaps screen fragments in one container, drives a Compose
 * action bar through a ViewModel, and manages a banner fragment plus interstitial and rewarded ad
 * managers. In onCreate, a first launch runs the application's startup commands through
 * runStartupWork, which ends in onAppInitialized to mark the app initialized and set the banner's
 * visibility. A fragment lifecycle callback copies each resumed ScreenConfig screen into the
 * ViewModel, so navigation through replaceFragment keeps the bar in step. A change to the language
 * preference reapplies the locale and recreates the activity. Subclasses supply the start fragment
 * and the settings action.
 */
package app.main

import android.Manifest
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.ComposeView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.activity.result.contract.ActivityResultContracts
import androidx.preference.PreferenceManager
import ads.AdManager
import app.analytics.Analytics
import core.AdListener
import services.AppServices
import app.actionbar.actionBar
import app.startup.CommandRunner
import app.util.LocaleHelper
import app.util.UiModeHelper
import com.miderix.albusApp.AdBannerFragment
import com.miderix.albusApp.R
import com.miderix.albusApp.ads.AdsInitializer
import com.miderix.albusApp.ads.InterstitialAdManager
import com.miderix.albusApp.ads.RewardedAdManager
import com.miderix.albusApp.subscription.SubscriptionManager
import com.miderix.albusApp.userFeedback.FeedbackManager
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import java.util.Date
import java.util.Locale

/**
 * Every fragment placed in the main container must implement ScreenConfig, because replaceFragment
 * and onBackPressed cast to it without a check.
 */
abstract class MainNavigator : AppCompatActivity(), SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Both managers are assigned in onCreate, so the public ad methods throw
     * UninitializedPropertyAccessException if called before it.
     */
    private lateinit var interstitialAdsPresenter: InterstitialAdManager
    private lateinit var rewardedAdsPresenter: RewardedAdManager
    private val menuItems: List<MenuItem>
    private val secondaryMenuItems: List<MenuItem>

    /**
     * title is a string resource id, and icon may be null.
     */
    data class MenuItem(val title: Int, val icon: ImageVector?, val onClick: () -> Unit)

    /**
     * Does nothing when the home screen is already shown; otherwise clears the action bar state
     * before swapping screens.
     */
    private fun showHomeFragment() {
        if (currentFragment() !is HomeFragment) {
            viewModel.reset()
            replaceFragment(HomeFragment())
        }
    }

    companion object {
        /**
         * The single container for all main screens, read by currentFragment, onBackPressed and
         * replaceFragment.
         */
        private val containerId = ViewIds.FRAGMENT_CONTAINER
    }

    /**
     * Runs during construction, before onCreate; the lambdas only capture this activity and run
     * later, when an item is clicked.
     */
    init {
        menuItems =
            listOf(
                MenuItem(
                    R.string.action_settings,
                    Icons.settings(),
                ) { openSettingsAction(this) },
                MenuItem(
                    R.string.action_userFeedback,
                    Icons.feedback(),
                ) { openFeedbackAction(this) },
                MenuItem(
                    R.string.action_shareThisApp,
                    Icons.share(),
                ) { shareAppAction(this) },
                MenuItem(
                    R.string.action_appGuide,
                    Icons.guide(),
                ) { openAppGuideAction(this) },
                MenuItem(
                    R.string.action_otherApps,
                    Icons.apps(),
                ) { openOtherAppsAction(this) },
                MenuItem(R.string.action_about, Icons.about()) { openAboutAction(this) },
            ).toList()
        // Stays empty unless a subclass overrides getSecondaryMenuItems.
        secondaryMenuItems = listOf()
    }

    /**
     * Assigned in onCreate before the Compose content and the fragment callback that read it are
     * set up.
     */
    protected lateinit var viewModel: ActionBarViewModel

    private fun showFeedback() {
        FeedbackManager.INSTANCE.showFeedbackDialog(supportFragmentManager)
    }

    /**
     * Only changes visibility, and the safe call makes it a no-op when the container view is not
     * found.
     */
    private fun hideAdBanner() {
        findViewById<View?>(ViewIds.BANNER_CONTAINER)?.visibility = View.GONE
    }

    private fun applyDisplayCutout() {
        // Cutout modes exist only from API 28, so older devices keep the window as it is.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return
        window.attributes.layoutInDisplayCutoutMode =
            WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT
    }

    private fun configureSystemBars() {
        // Bar colours come from a resource only below API 26, and the icon appearance below
        // applies on every version.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            val color = ContextCompat.getColor(this, R.color.system_bar_color)
            window.navigationBarColor = color
            window.statusBarColor = color
        }

        // Light system bar icons follow the current theme
        val isLightStatusBar = !UiModeHelper.INSTANCE.isNightMode(this)

        // When not in night mode the flags are true, which requests dark icons suited to light
        // bars, for both the status and navigation bars.
        val windowInsetsController = WindowInsetsControllerCompat(window, window.decorView)
        windowInsetsController.isAppearanceLightStatusBars = isLightStatusBar
        windowInsetsController.isAppearanceLightNavigationBars = isLightStatusBar
    }

    private fun shareApp() {
        ShareHelper().share(this)
    }

    @Composable
    private fun mainContent() {
        // observeAsState makes the action bar recompose whenever the ViewModel's state changes,
        // and the open getters let subclass menus take effect.
        MaterialTheme(
            colorScheme = if (androidx.compose.foundation.isSystemInDarkTheme()) androidx.compose.material3.darkColorScheme() else androidx.compose.material3.lightColorScheme(),
            content = {
                actionBar(
                    this,
                    viewModel.state.observeAsState(),
                    getMenuItems(),
                    getSecondaryMenuItems(),
                )
            },
        )
    }

    /**
     * The token request is asynchronous; a failed task is dropped without a retry, and a
     * successful one is only logged.
     */
    private fun registerFcmToken() {
        FirebaseMessaging
            .getInstance()
            .getToken()
            .addOnCompleteListener(
                OnCompleteListener { task: Task<String?> ->
                    if (!task.isSuccessful) {
                        return@OnCompleteListener
                    }

                    // Get new FCM registration token
                    val token = task.result
                    Log.d("AlbusMainActivity", "FCM Registration token: $token")
                },
            )
    }

    protected abstract fun createStartFragment(): Fragment

    override fun attachBaseContext(newBase: Context) {
        // The locale is applied to the incoming context before super stores it, so resources are
        // resolved with the saved language.
        applyLocale(newBase, LocaleHelper.getCurrentLocale(newBase))
        super.attachBaseContext(newBase)
    }

    protected open fun applyLocale(
        context: Context,
        locale: Locale,
    ) {
        LocaleHelper.setLocale(context, locale)
    }

    protected open fun getMenuItems(): List<MenuItem> = menuItems

    protected open fun getSecondaryMenuItems(): List<MenuItem> = secondaryMenuItems

    /** Shows the rate/feedback dialog when FeedbackManager says it is time. */
    fun showRatePrompt() {
        if (FeedbackManager.INSTANCE.shouldShowPrompt()) FeedbackManager.INSTANCE.showFeedbackDialog(supportFragmentManager)
    }

    fun showRewardedAd() {
        rewardedAdsPresenter.showIfReady()
    }

    /**
     * Returns null while the container is empty, such as on a first launch.
     */
    protected fun currentFragment(): Fragment? = supportFragmentManager.findFragmentById(containerId)

    abstract fun openSettings()

    /**
     * Setting the flag also ends the splash-screen keep condition set in onCreate. Below API 23,
     * onCreate locked the orientation and returned after showing the home screen, so this unlocks
     * it and moves to the start screen.
     */
    open fun onAppInitialized() {
        val app = application as AdsApplication
        app.setInitialized(true)
        runOnUiThread {
            showAdBannerVisibilityFlow()
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            navigateToStartFragment()
        }
    }

    private fun shareAppAction(m: MainNavigator) {
        m.shareApp()
    }

    private fun openFeedbackAction(m: MainNavigator) {
        m.showFeedback()
    }

    private fun openSettingsAction(m: MainNavigator) {
        m.openSettings()
    }

    private fun openAppGuideAction(m: MainNavigator) {
        m.showAppGuide()
    }

    private fun openOtherAppsAction(m: MainNavigator) {
        m.showOtherApps()
    }

    private fun openAboutAction(m: MainNavigator) {
        m.showAboutFragment()
    }

    /**
     * Puts a PrivacyFragment in the main container, on the back stack like every other screen.
     */
    fun openMainMenuFragment() {
        replaceFragment(PrivacyFragment())
    }

    /**
     * Acts only when the application reports banner ads and the banner fragment added in onCreate
     * is present. The transaction neither adds nor removes a fragment.
     */
    fun resumeAdBanner() {
        val app = application as AdsApplication
        if (app.isBannerAd()) {
            val ft = supportFragmentManager.beginTransaction()
            val fragment: Fragment? = supportFragmentManager.findFragmentById(ViewIds.BANNER_CONTAINER)
            if (null != fragment) {
                showAdBanner()
                (fragment as AdBannerFragment).resume()
            }
            ft.commit()
        }
    }

    /**
     * Mirror of resumeAdBanner: hides the container and releases the banner; called from onPause
     * and for subscribers.
     */
    fun releaseAdBanner() {
        val app = application as AdsApplication
        if (app.isBannerAd()) {
            val ft = supportFragmentManager.beginTransaction()
            val fragment: Fragment? = supportFragmentManager.findFragmentById(ViewIds.BANNER_CONTAINER)
            if (null != fragment) {
                hideAdBanner()
                (fragment as AdBannerFragment).release()
            }
            ft.commit()
        }
    }

    /**
     * Called on the UI thread from onCreate and from onAppInitialized.
     */
    protected fun showAdBannerVisibilityFlow() {
        // An active subscription hides the banner and stops its loads, and any other state shows it.
        if (SubscriptionManager.subscriptionState().isActive()) {
            hideAdBanner()
            releaseAdBanner()
        } else {
            showAdBanner()
        }
    }

    private fun showOtherApps() {
        if (currentFragment() !is OtherAppsFragment) {
            replaceFragment(OtherAppsFragment())
        }
    }

    private fun showAboutFragment() {
        if (currentFragment() !is AboutFragment) {
            replaceFragment(AboutFragment())
        }
    }

    /**
     * Reads the rewarded manager's current state, so it can change between this check and
     * showRewardedAd.
     */
    fun isRewardedAdReady(): Boolean = rewardedAdsPresenter.isAdReady

    private fun navigateToStartFragment() {
        // When AppServices is not ready, the activity opens the app guide and finishes itself
        // instead of showing a start screen.
        if (!AppServices.isReady) {
            AppServices.showAppGuide(this)
            finish()
            return
        }
        replaceFragment(createStartFragment())
    }

    private fun showAppGuide() {
        AppServices.showAppGuide(this)
    }

    fun showSubscriptionScreen() {
        // The type check keeps repeated calls from stacking copies of the same screen.
        if (currentFragment() !is SubscriptionFragment) {
            replaceFragment(SubscriptionFragment())
        }
    }

    fun clearRewardedListener() {
        // Passing null detaches the listener that setRewardedAdsListener attached.
        rewardedAdsPresenter.setRewardListener(null)
    }

    fun showInterstitialAd() {
        interstitialAdsPresenter.tryShow()
    }

    override fun onBackPressed() {
        // The cast throws if the container is empty or holds a fragment that is not a
        // ScreenConfig.
        val currentFragment = supportFragmentManager.findFragmentById(containerId) as ScreenConfig
        if (currentFragment.isRootScreen) {
            finish()
            return
        }
        if (currentFragment.isPopup) {
            val flowTag = "flow_fragment_tag"
            // Flag 0 keeps the most recent flow entry and pops every entry above it: with flow A,
            // popup B and popup C on the stack, C and B are popped and A shows again.
            supportFragmentManager.popBackStack(flowTag, 0)
        } else {
            // Moving back from a flow screen first tries an interstitial, and then the default
            // back handling pops one entry.
            showInterstitialAd()
            super.onBackPressed()
        }
    }

    /**
     * Runs the application's ad providers as startup commands, then calls onAppInitialized.
     */
    fun runStartupWork() {
        val application = application as AdsApplication
        val commands = application.adProviders as List<Runnable>
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            CommandRunner.instance.runAll(commands)
        } else {
            val nonUiStartupBegin = Date()
            CommandRunner.instance.runAll(commands)
            val nonUiStartupEnd = Date()
            // Below API 23 startup takes at least one second: commands that took 300 ms lead to a
            // 700 ms sleep, and 1500 ms gives -500, which coerceAtLeast turns into 0.
            Thread.sleep((1000 - (nonUiStartupEnd.time - nonUiStartupBegin.time)).coerceAtLeast(0))
        }
        onAppInitialized()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val app = application as AdsApplication
        // The orientation stays locked during a first launch below API 23, until onAppInitialized
        // unlocks it.
        if ((!app.isInitialized) && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LOCKED
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // The theme is set before super.onCreate so the window is built with it.
            setTheme(ThemeIds.DEFAULT)
        } else {
            // The splash screen creates the window's decor, and its background, from the theme, so the
            // night mode is applied first (on a device attachBaseContext has done it already; under
            // Robolectric AppCompat would leave it to super.onCreate, after the decor).
            delegate.applyDayNight()
            // On API 23 and above, runStartupWork below runs synchronously in onCreate and sets
            // the flag that releases this condition.
            installSplashScreen().setKeepOnScreenCondition { !app.isInitialized }
        }
        super.onCreate(savedInstanceState)
        AdsInitializer.instance.start(this)
        val preferences = PreferenceManager.getDefaultSharedPreferences(this)
        // Paired with the unregister call in onDestroy.
        preferences.registerOnSharedPreferenceChangeListener(this)
        applyDisplayCutout()
        configureSystemBars()
        // Must come before the findViewById and fragment lookups that follow, which need the
        // inflated layout.
        setContentView(LayoutIds.ACTIVITY_MAIN)
        // The banner fragment sits in the banner container, where resumeAdBanner and releaseAdBanner
        // look it up; after a recreation the restored one is kept.
        if (supportFragmentManager.findFragmentById(ViewIds.BANNER_CONTAINER) == null) {
            supportFragmentManager.beginTransaction().add(ViewIds.BANNER_CONTAINER, AdBannerFragment()).commit()
        }

        val composeView = findViewById<ComposeView>(ViewIds.COMPOSE_VIEW)
        // ViewModelProvider returns the same instance across a configuration recreation, so the
        // bar state survives it.
        viewModel = ViewModelProvider(this)[ActionBarViewModel::class.java]

        composeView.setContent {
            mainContent()
        }

        // With recursive set to true, nested child fragments also report here. A screen with an id
        // shows a back arrow unless it is the root, and a null id resets the bar.
        supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentResumed(
                fm: FragmentManager,
                f: Fragment,
            ) {
                super.onFragmentResumed(fm, f)
                if (f is ScreenConfig) {
                    val id: Int? = f.screenId
                    if (null != id) {
                        viewModel.setActionBar(id, !f.isRootScreen)
                    } else {
                        viewModel.reset()
                    }
                }
            }
        }, true)

        // Both managers are always created but registered with AdManager only when ads are
        // enabled; onDestroy unregisters them either way.
        interstitialAdsPresenter = InterstitialAdManager(this)
        if (app.isAdsEnabled()) {
            AdManager.register(interstitialAdsPresenter)
        }
        rewardedAdsPresenter = RewardedAdManager(this)
        if (app.isAdsEnabled()) {
            AdManager.register(rewardedAdsPresenter)
        }
        // Startup work runs only until the application is marked initialized, so a recreated
        // activity skips it.
        if (!app.isInitialized) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                hideAdBanner()
                // Below API 23 the work runs on a background thread, and the early return skips
                // the start-screen check, token and permission steps; onAppInitialized navigates
                // later.
                Thread(
                    Runnable {
                        runStartupWork()
                    },
                ).start()
                showHomeFragment()
                return
            } else {
                runStartupWork()
            }
        }
        // The check keeps the fragment restored after a recreation instead of replacing it.
        if (currentFragment() == null) {
            navigateToStartFragment()
        }

        // Fetch the FCM registration token and log it
        registerFcmToken()

        // Request the notification permission on devices running Android 13 (API level 33) or higher
        requestNotificationPermission()

        // Already on the main thread here, so runOnUiThread runs the block at once.
        runOnUiThread {
            showAdBannerVisibilityFlow()
        }
    }

    private fun requestNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // registerForActivityResult must be called before the activity is started, which holds
            // because this runs from onCreate.
            val requestPermissionLauncher =
                registerForActivityResult(
                    ActivityResultContracts.RequestPermission(),
                ) { isGranted: Boolean -> onNotificationPermissionResult(isGranted) }
            val permission = Manifest.permission.POST_NOTIFICATIONS
            // The permission is requested only when it is not granted and no rationale is due;
            // after a previous denial the rationale check is true, so no request is made.
            val shouldRequest = !ActivityCompat.shouldShowRequestPermissionRationale(this, permission)
                    && ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED
            if (shouldRequest) {
                requestPermissionLauncher.launch(permission)
            }
        }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onNotificationPermissionResult(isGranted: Boolean) {
    }

    /** The banner loads while the screen is in front, for a user without an active subscription. */
    override fun onResume() {
        super.onResume()
        if (!SubscriptionManager.subscriptionState().isActive()) resumeAdBanner()
    }

    override fun onPause() {
        // The banner is released before super.onPause, while the fragment is still in its resumed
        // state.
        releaseAdBanner()
        super.onPause()
    }

    override fun onDestroy() {
        // Unregistering with AdManager, and removing the preference listener, balance the
        // registrations made in onCreate.
        AdManager.unregister(interstitialAdsPresenter)
        AdManager.unregister(rewardedAdsPresenter)
        PreferenceManager.getDefaultSharedPreferences(this).unregisterOnSharedPreferenceChangeListener(this)
        super.onDestroy()
    }

    override fun onSharedPreferenceChanged(
        prefs: SharedPreferences,
        key: String?,
    ) {
        // Only the language key matters. Calling equals on the literal also handles a null key,
        // which returns false.
        if ("pref_language".equals(key)) {
            val locale =
                LocaleHelper.getCurrentLocale(applicationContext)
            // Sets the locale on the application context, then recreates the activity so
            // attachBaseContext runs again with the new locale.
            applyLocale(applicationContext, locale)
            recreate()

            val params =
                hashMapOf<String, Any>(
                    "locale" to LocaleHelper.getSavedLanguage(applicationContext),
                )
            // Logs the saved language code under locale_selected.
            Analytics.logEvent("locale_selected", params)
        }
    }

    fun setRewardedAdsListener(rewardedAdsListener: AdListener) {
        rewardedAdsPresenter.setRewardListener(rewardedAdsListener)
    }

    private fun showAdBanner() {
        // Only changes visibility; banner loading is handled by resumeAdBanner.
        findViewById<View?>(ViewIds.BANNER_CONTAINER)?.visibility = View.VISIBLE
    }

    protected fun replaceFragment(newFragment: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(containerId, newFragment)
        // A null isPopup fails the == true test, so it is tagged as a flow entry, which
        // onBackPressed's popBackStack relies on.
        val isPopup: Boolean? = (newFragment as ScreenConfig).isPopup
        transaction.addToBackStack(if (isPopup == true) "popup_fragment_tag" else "flow_fragment_tag")
        transaction.commit()
    }
}
