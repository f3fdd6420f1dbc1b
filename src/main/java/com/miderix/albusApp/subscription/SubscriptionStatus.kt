package com.miderix.albusApp.subscription

import com.miderix.albusApp.R

/** The state of the user's subscription (the subscription_status_* texts), with the colour it is shown in. */
enum class SubscriptionStatus(val messageResId: Int, val colorResId: Int) {
    /**
     * isActive counts ACTIVE, CANCELLED, FREE_TRIAL and IN_GRACE_PERIOD; any other state, or a new
     * one not added there, counts as inactive.
     */
    ACTIVE(R.string.subscription_status_active, R.color.subscription_status_good),
    CANCELLED(R.string.subscription_status_cancelled, R.color.subscription_status_warning),
    EXPIRED(R.string.subscription_status_expired, R.color.subscription_status_bad),
    FREE_TRIAL(R.string.subscription_status_free_trial, R.color.subscription_status_good),
    IN_GRACE_PERIOD(R.string.subscription_status_in_grace_period, R.color.subscription_status_warning),
    INACTIVE(R.string.subscription_status_inactive, R.color.subscription_status_bad),
    ON_HOLD(R.string.subscription_status_on_hold, R.color.subscription_status_bad),
    PAUSED(R.string.subscription_status_paused, R.color.subscription_status_warning),
    PENDING(R.string.subscription_status_pending, R.color.subscription_status_warning);

    /** The states in which the subscription's features are available. */
    fun isActive(): Boolean = this == ACTIVE || this == CANCELLED || this == FREE_TRIAL || this == IN_GRACE_PERIOD
}
