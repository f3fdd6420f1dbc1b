/*
 * Amount split into whole units, held as text, and billionths called nanos.
 */
package com.miderix.albusApp.subscription

import androidx.annotation.Keep

@Keep
data class Money(
    val currencyCode: String?,
    val units: String?,
    val nanos: Int?,
)
