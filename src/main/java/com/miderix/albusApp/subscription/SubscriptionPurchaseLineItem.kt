/*
 * One purchased item: its expiry time as text, its renewal plan and its offer details.
 */
package com.miderix.albusApp.subscription

import androidx.annotation.Keep

@Keep
data class SubscriptionPurchaseLineItem(
    val expiryTime: String?,
    val autoRenewingPlan: AutoRenewingPlan?,
    val offerDetails: OfferDetails?,
)
