package com.miderix.albusApp.subscription

/** How often a subscription plan is billed (Play's P1W, P1M and P1Y). */
enum class BillingPeriod {
    WEEK,
    MONTH,
    YEAR,
}
