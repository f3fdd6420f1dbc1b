/*
 * Renders one subscription plan as a selectable option box. Assigning a non-null plan fills in its
 * name, billing labels, per-month price, footer status or trial-day count, expiration line and
 * discount row, using the global subscription state and price helpers. The parent calls
 * setSelectedState separately to recolor the checkmark, border and fill. The footer message and
 * the day count share one spot, so at most one of them is made visible at a time.
 */
package app.premium

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding2.QuizBinding
import com.miderix.albusApp.subscription.BillingPeriod
import com.miderix.albusApp.subscription.SubscriptionManager
import com.miderix.albusApp.subscription.SubscriptionPlan
import com.miderix.albusApp.subscription.SubscriptionStatus
import com.miderix.exercisegen.R
import java.text.DateFormat

class SubscriptionPlanView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private val binding: QuizBinding = QuizBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    /**
     * Only a non-null plan refreshes the views; assigning null keeps whatever the previous plan
     * showed.
     */
    var subscriptionPlan: SubscriptionPlan? = null
        set(value) {
            field = value
            value?.let {
                updatePlan(it)
                updateDiscount(it)
            }
        }

    init {
        subscriptionPlan?.let { updatePlan(it) }
    }

    /** Sets the plan option box height in dp (72 = single row, 104 = with divider + discount hint). */
    private fun setBoxHeightDp(heightDp: Int) {
        val lp = binding.contentLayout.layoutParams
        // Reassigning the params object below is what makes the view lay out again at the new
        // height.
        lp.height = heightDp.dpToPx()
        binding.contentLayout.layoutParams = lp
    }

    /** Shows a colored status message in the footer. */
    private fun showStatusMessage(status: SubscriptionStatus) {
        // The day count occupies the same footer position, so it is hidden before the status
        // message is shown.
        binding.scoreText.visibility = GONE
        binding.footerText.apply {
            visibility = VISIBLE
            text = resources.getString(status.messageResId)
            setTextColor(resolveColor(status.colorResId))
        }
    }

    /** Shows the expiration date for cancelled/grace-period status on the current plan. */
    private fun updateExpirationInfo(plan: SubscriptionPlan, status: SubscriptionStatus) {
        // The date appears only when this is the user's current plan and its status is cancelled
        // or in the grace period. For any other status the line is hidden.
        val showForStatus = status in setOf(
            SubscriptionStatus.CANCELLED,
            SubscriptionStatus.IN_GRACE_PERIOD
        )

        binding.statusText.apply {
            if (SubscriptionPriceUtils.INSTANCE.isCurrentPlan(plan) && showForStatus) {
                text = resources.getString(
                    R.string.textview_subscription_expiration_info,
                    SubscriptionManager.getExpirationDate()
                        .let { DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.SHORT).format(it) }
                )
                visibility = VISIBLE
            } else {
                visibility = GONE
            }
        }
    }

    /** Shows the remaining days count in place of the status message. */
    private fun showDaysRemaining(days: Int) {
        binding.scoreText.apply {
            visibility = VISIBLE
            binding.footerText.visibility = GONE
            text = resources.getString(R.string.textview_subscription_days_format, days)
        }
    }

    private fun bindPlan(plan: SubscriptionPlan): QuizBinding {
        binding.timerText.text = plan.name
        binding.subtitleText.text = resources.getString(plan.billingPeriod.labelResId)

        binding.progressText.apply {
            // A monthly plan's main price is already per month, so the extra per-month line is
            // only shown for other billing periods.
            if (plan.billingPeriod != BillingPeriod.MONTH) {
                visibility = VISIBLE
                text = resources.getString(
                    R.string.textview_subscription_per_month,
                    SubscriptionPriceUtils.INSTANCE.getFormattedPrice(plan)
                )
            } else {
                visibility = GONE
            }
        }
        return binding
    }

    private fun updatePlan(plan: SubscriptionPlan) {
        val status = SubscriptionManager.subscriptionState()
        val emptyStatus = status == SubscriptionStatus.INACTIVE
        val daysRemaining = plan.getTrialDays()
        val hasDaysRemaining = daysRemaining > 0
        val isCurrentPlan = SubscriptionPriceUtils.INSTANCE.isCurrentPlan(plan)

        binding.countText.text = resources.getString(plan.billingPeriod.descriptionResId)

        bindPlan(plan)
        updateExpirationInfo(plan, status)

        // The current plan with any non-INACTIVE status shows its status message. Otherwise, an
        // INACTIVE status with a positive trial count shows the days instead. For example, 7 trial
        // days and INACTIVE gives the days text with 7. All other cases hide the footer.
        if (isCurrentPlan && !emptyStatus) {
            showStatusMessage(status)
        } else if (hasDaysRemaining && emptyStatus) {
            showDaysRemaining(daysRemaining)
        } else {
            binding.footerText.visibility = GONE
        }
    }

    private fun updateDiscount(plan: SubscriptionPlan) {
        // The saving percent is taken over all plans, but only a yearly plan displays it. For
        // example, a discount of 20 grows the box to 104dp and shows the hint row.
        val discount = SubscriptionPriceUtils.INSTANCE.getMaxSavingPercent(SubscriptionManager.getSubscriptionPlans())
        val isYearly = SubscriptionPriceUtils.INSTANCE.isYearlyPlan(plan)
        if (isYearly && discount > 0) {
            setBoxHeightDp(104)
            binding.optionRow.visibility = VISIBLE
            binding.divider.visibility = VISIBLE
            binding.hintText.text = resources.getString(
                R.string.textview_subscription_discount, discount
            )
        } else {
            setBoxHeightDp(72)
            binding.optionRow.visibility = GONE
            binding.divider.visibility = GONE
        }
    }

    /** Updates visual selection state: checked state, border and fill colors. */
    fun setSelectedState(selected: Boolean) {
        binding.choiceButton.isChecked = selected

        val strokeColor = resolveColor(
            if (selected) R.color.selectedBorderColor
            else R.color.unselectedBorderColor
        )
        val fillColor = resolveColor(
            if (selected) R.color.selectedFillColor
            else R.color.unselectedFillColor
        )

        binding.divider.setBackgroundColor(strokeColor)
        (binding.contentLayout.background as GradientDrawable).setStroke(1.dpToPx(), strokeColor)
        (binding.optionRow.background as GradientDrawable).setColor(fillColor)
    }

    private fun resolveColor(@ColorRes colorRes: Int) = resources.getColor(colorRes)

    private fun Int.dpToPx(): Int {
        // The result is truncated, not rounded. At density 2.75, 72dp becomes 198px and the 1dp
        // stroke becomes 2px.
        return (this * resources.displayMetrics.density).toInt()
    }

    companion object
}
