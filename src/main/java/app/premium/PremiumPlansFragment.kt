package app.premium

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.exercise.ui.AdSupportActivity
import app.main.ScreenConfig
import com.miderix.albusApp.subscription.SubscriptionListener
import com.miderix.albusApp.subscription.SubscriptionManager
import com.miderix.albusApp.subscription.SubscriptionPlan
import com.miderix.exercisegen.R

/**
 * The premium screen: what premium offers (the application's premium feature list, in order), the plans the store
 * offers, each a SubscriptionPlanView that a tap chooses (the first at first), and the button that buys the chosen
 * plan through billing.
 */
class PremiumPlansFragment : Fragment(), ScreenConfig, SubscriptionListener {
    /**
     * Null until onCreateView runs; showPlans does nothing before then.
     */
    private var planList: LinearLayout? = null
    private var chosenPlan: SubscriptionPlan? = null

    override fun getScreenId(): Int? = R.string.action_premium

    override fun isRootScreen(): Boolean = false

    override fun isPopup(): Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        // As wide as its container, a RelativeLayout too (the app guide's premium slide); a vertical list's rows span it.
        val layout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        layout.addView(TextView(context).apply { setText(R.string.premium_features_header) })
        // The Application must implement AdSupportActivity, or this cast throws.
        for (feature in (requireActivity().application as AdSupportActivity).premiumFeatures) {
            layout.addView(TextView(context).apply { setText(feature) })
        }
        planList = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        layout.addView(planList)
        layout.addView(Button(context).apply {
            setText(R.string.textview_subscribe_now)
            // With no plans offered, chosenPlan is null and a tap does nothing.
            setOnClickListener { chosenPlan?.let { SubscriptionManager.subscribe(requireActivity(), it) } }
        })
        return layout
    }

    override fun onStart() {
        super.onStart()
        // The store may answer after the screen opens: its plans are shown when they come in.
        SubscriptionManager.addListener(this)
        // Shows plans loaded before the listener was added; later ones arrive through
        // onSubscriptionChanged.
        showPlans()
    }

    override fun onStop() {
        // Paired with addListener in onStart, so a stopped screen gets no updates.
        SubscriptionManager.removeListener(this)
        super.onStop()
    }

    override fun onSubscriptionChanged() {
        // Listeners are called on whichever thread changed the subscription; views change only on
        // the UI thread. With no activity (after detach), the update is dropped.
        activity?.runOnUiThread { showPlans() }
    }

    private fun showPlans() {
        val list = planList ?: return
        val plans = SubscriptionManager.getSubscriptionPlans()
        // Keeps the choice while the store still offers it; otherwise it falls back to the first
        // plan, or to null when none is offered.
        if (chosenPlan !in plans) {
            chosenPlan = plans.firstOrNull()
        }
        // Every row is rebuilt, so a tap moves the selection by calling showPlans again.
        list.removeAllViews()
        for (plan in plans) {
            list.addView(SubscriptionPlanView(list.context).apply {
                subscriptionPlan = plan
                setSelectedState(plan == chosenPlan)
                setOnClickListener {
                    chosenPlan = plan
                    showPlans()
                }
            })
        }
    }
}
