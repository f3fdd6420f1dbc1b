package com.miderix.albusApp.subscription

import android.content.Context
import android.content.SharedPreferences
import app.billing.BillingManager

/**
 * The user's subscription as Play Billing reports it: the subscriptions it returns are recorded
 * (product id and purchase token) and kept between runs until billing reports none.
 */
object SubscriptionManager {
    private const val PREFERENCES = "subscriptions"
    private var preferences: SharedPreferences? = null
    private val purchases = LinkedHashMap<String, String>()
    private val listeners = LinkedHashSet<SubscriptionListener>()
    private var billingManager: BillingManager? = null

    /** Loads the subscriptions recorded in an earlier run. */
    @JvmStatic
    fun refresh(context: Context) {
        val prefs = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
        preferences = prefs
        synchronized(purchases) {
            purchases.clear()
            prefs.all.forEach { (product, token) -> purchases[product] = token.toString() }
        }
        notifyListeners()
    }

    fun setBillingManager(billingManager: BillingManager) {
        this.billingManager = billingManager
    }

    fun recordPurchase(product: String, purchaseToken: String) {
        synchronized(purchases) { purchases[product] = purchaseToken }
        preferences?.edit()?.putString(product, purchaseToken)?.apply()
        notifyListeners()
    }

    fun clearSubscriptions() {
        synchronized(purchases) { purchases.clear() }
        preferences?.edit()?.clear()?.apply()
        notifyListeners()
    }

    fun subscriptionState(): SubscriptionStatus =
        if (synchronized(purchases) { purchases.isEmpty() }) SubscriptionStatus.INACTIVE else SubscriptionStatus.ACTIVE

    fun isSubscribed(): Boolean = subscriptionState().isActive()

    fun addListener(listener: SubscriptionListener) {
        synchronized(listeners) { listeners.add(listener) }
    }

    fun removeListener(listener: SubscriptionListener) {
        synchronized(listeners) { listeners.remove(listener) }
    }

    private fun notifyListeners() {
        synchronized(listeners) { listeners.toList() }.forEach { it.onSubscriptionChanged() }
    }
}
