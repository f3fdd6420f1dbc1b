package com.miderix.albusApp.subscription

import com.miderix.albusApp.R

/**
 * How often a subscription plan is billed (Play's P1W, P1M and P1Y), with the months one period spans, its title
 * and the line that says how it is billed.
 */
enum class BillingPeriod(val monthCount: Double, val labelResId: Int, val descriptionResId: Int) {
    /**
     * A week is 12/52 ≈ 0.231 months. A period's price divided by monthCount gives a monthly
     * price, e.g. 2 a week is about 8.67 a month.
     */
    WEEK(12.0 / 52, R.string.subscription_title_week, R.string.subscription_billing_period_week),
    MONTH(1.0, R.string.subscription_title_month, R.string.subscription_billing_period_month),
    YEAR(12.0, R.string.subscription_title_year, R.string.subscription_billing_period_year),
}
