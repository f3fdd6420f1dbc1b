/*
 * Turns a parsed subscription purchase record into the app's status, validity time and pending
 * price change. Every derived value reads only the first line item, through private getters that
 * recompute on each access and hold no state. Times arrive as ISO-8601 text and are converted to
 * epoch milliseconds by toDate, and amounts are rebuilt from units and nanos by toBigDecimal.
 * getSubscriptionStatus and getStatusValidityMillis throw IllegalStateException when the record
 * lacks what they need.
 */
package com.miderix.albusApp.subscription

import androidx.annotation.Keep
import java.math.BigDecimal
import java.math.BigInteger

@Keep
data class SubscriptionPurchaseDescription(
    private val kind: String?,
    private val subscriptionState: String?,
    private val lineItems: List<SubscriptionPurchaseLineItem>?,
    private val pausedStateContext: PausedStateContext?,
    private val latestOrderId: String?,
) {
    fun isPriceChangeOutstanding(): Boolean {
        // True only when the first line item's change state is exactly OUTSTANDING; missing data
        // gives false.
        return _priceChangeDetails?.priceChangeState == "OUTSTANDING"
    }

    private val _priceChangeDetails: SubscriptionItemPriceChangeDetails?
        get() {
            return lineItems?.firstOrNull()?.autoRenewingPlan?.priceChangeDetails
        }

    private val _offerDetails: OfferDetails?
        get() {
            return lineItems?.firstOrNull()?.offerDetails
        }

    private val _isFirstOrderInFreeTrialOffer: Boolean
        get() {
            // Counts as a free trial only if the offer id is freetrial and the latest order is the
            // first one; a missing order id counts as not a trial.
            return _offerDetails?.offerId == "freetrial" && latestOrderId?.let { isInitialOrderId(it) } ?: false
        }

    // Renewal orders carry a "..<n>" suffix on the order id
    private fun isInitialOrderId(orderId: String): Boolean {
        // An id ending in ..3 matches and is treated as a renewal; ids without a double dot
        // followed by digits are initial orders.
        return !orderId.contains(Regex(".*\\.\\.\\d+"))
    }

    private fun toDate(time: String): Long {
        // Throws DateTimeParseException on text that is not in ISO-8601 instant form.
        return java.time.Instant.parse(time).toEpochMilli()
    }

    private fun toBigDecimal(money: Money): BigDecimal? {
        if (money.units != null && money.nanos != null) {
            // Example: units 4 and nanos 990000000 give 4 plus 0.990000000, which is stripped to
            // 4.99.
            return BigDecimal(money.units)
                .add(BigDecimal(BigInteger.valueOf(money.nanos.toLong()), 9))
                .stripTrailingZeros()
        }
        return null
    }

    private val _expiryMillis: Long?
        get() {
            return lineItems?.firstOrNull()?.expiryTime?.let { toDate(it) }
        }

    private val _autoResumeMillis: Long?
        get() {
            return pausedStateContext?.autoResumeTime?.let { toDate(it) }
        }

    fun getStatusValidityMillis(): Long {
        val time =
            when (subscriptionState) {
                "SUBSCRIPTION_STATE_PAUSED" -> _autoResumeMillis
                else -> _expiryMillis
            }

        // Paused records use the auto-resume time and all others the expiry time; if the chosen
        // one is missing, this throws.
        return time ?: throw IllegalStateException()
    }

    fun getPriceChangeDetails(): PriceChange? {
        val amount = _priceChangeDetails?.newPrice?.let { toBigDecimal(it) }
        val currency = _priceChangeDetails?.newPrice?.currencyCode
        val timeInMillis = _priceChangeDetails?.expectedNewPriceChargeTime?.let { toDate(it) }
        return if (amount != null && currency != null && timeInMillis != null) {
            PriceChange(
                amount,
                currency,
                timeInMillis,
            )
        } else {
            null
        }
    }

    fun getSubscriptionStatus(): SubscriptionStatus {
        // Rejects a record of any other kind with IllegalStateException.
        check(kind == "androidpublisher#subscriptionPurchaseV2")
        return when (subscriptionState) {
            "SUBSCRIPTION_STATE_ACTIVE" ->
                if (_isFirstOrderInFreeTrialOffer) {
                    SubscriptionStatus.FREE_TRIAL
                } else {
                    SubscriptionStatus.ACTIVE
                }

            "SUBSCRIPTION_STATE_CANCELED" -> SubscriptionStatus.CANCELLED
            "SUBSCRIPTION_STATE_PAUSED" -> SubscriptionStatus.PAUSED
            "SUBSCRIPTION_STATE_EXPIRED" -> SubscriptionStatus.EXPIRED
            "SUBSCRIPTION_STATE_IN_GRACE_PERIOD" -> SubscriptionStatus.IN_GRACE_PERIOD
            "SUBSCRIPTION_STATE_PENDING" -> SubscriptionStatus.PENDING
            "SUBSCRIPTION_STATE_ON_HOLD" -> SubscriptionStatus.ON_HOLD
            "SUBSCRIPTION_STATE_UNSPECIFIED" -> SubscriptionStatus.INACTIVE
            else -> throw IllegalStateException()
        }
    }
}
