package com.miderix.albusApp.subscription

/** How often a subscription plan is billed (Play's P1W, P1M and P1Y), with the months one period spans. */
enum class BillingPeriod(val monthCount: Double) {
    WEEK(12.0 / 52),
    MONTH(1.0),
    YEAR(12.0),
}
