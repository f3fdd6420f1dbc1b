package com.miderix.albusApp.subscription

/** The state of the user's subscription (the subscription_status_* texts). */
enum class SubscriptionStatus {
    ACTIVE,
    CANCELLED,
    EXPIRED,
    FREE_TRIAL,
    IN_GRACE_PERIOD,
    INACTIVE,
    ON_HOLD,
    PAUSED,
    PENDING;

    /** The states in which the subscription's features are available. */
    fun isActive(): Boolean = this == ACTIVE || this == CANCELLED || this == FREE_TRIAL || this == IN_GRACE_PERIOD
}
