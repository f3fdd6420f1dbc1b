/*
 * Identifies the base plan and offer a line item was bought under.
 */
package com.miderix.albusApp.subscription

import androidx.annotation.Keep

@Keep
data class OfferDetails(
    val basePlanId: String?,
    val offerId: String?,
    val offerTags: List<@JvmSuppressWildcards String>?,
)
