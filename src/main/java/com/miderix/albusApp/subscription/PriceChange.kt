package com.miderix.albusApp.subscription

import java.math.BigDecimal

/**
 * A subscription's coming price: the new amount, its currency and when it is first charged
 * (epoch millis).
 */
data class PriceChange(
    val amount: BigDecimal,
    val currency: String,
    val time: Long,
)
