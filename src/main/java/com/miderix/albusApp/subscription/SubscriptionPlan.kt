package com.miderix.albusApp.subscription

import java.math.BigDecimal

/** A subscription plan offered in the store (app.billing.SubscriptionProduct is Play's). */
interface SubscriptionPlan {
    fun getPrice(): BigDecimal?

    fun getBillingPeriod(): BillingPeriod

    fun getTrialDays(): Int

    fun getName(): String
}
