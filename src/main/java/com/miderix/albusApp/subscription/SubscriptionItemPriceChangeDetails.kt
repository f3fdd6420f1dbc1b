/*
 * Pending price change for a line item: new price, mode, state and charge time.
 */
package com.miderix.albusApp.subscription

import androidx.annotation.Keep

@Keep
data class SubscriptionItemPriceChangeDetails(
    val newPrice: Money?,
    val priceChangeMode: String?,
    val priceChangeState: String?,
    val expectedNewPriceChargeTime: String?,
)
