package com.miderix.albusApp.subscription

import java.math.BigDecimal

/** A subscription plan offered in the store (app.billing.SubscriptionProduct is Play's). */
interface SubscriptionPlan {
    /**
     * A plan may have no price; callers handle null.
     */
    fun getPrice(): BigDecimal?

    val billingPeriod: BillingPeriod

    fun getTrialDays(): Int

    val name: String
}
