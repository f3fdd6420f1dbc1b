/*
 * Auto-renewing plan of a line item, carrying any pending price change.
 */
package com.miderix.albusApp.subscription

import androidx.annotation.Keep

@Keep
data class AutoRenewingPlan(
    val priceChangeDetails: SubscriptionItemPriceChangeDetails?,
)
