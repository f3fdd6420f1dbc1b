package com.miderix.albusApp.subscription

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import app.billing.BillingManager
import app.billing.SubscriptionProduct
import java.util.Date

/**
 * The user's subscription as Play Billing reports it: the subscriptions it returns are recorded
 * (product id and purchase token) and kept between runs until billing reports none.
 */
object SubscriptionManager {
    private const val PREFERENCES = "subscriptions"
    private var preferences: SharedPreferences? = null
    /**
     * Product id to purchase token, in insertion order, so firstOrNull is the earliest recorded.
     * Every access locks on this map.
     */
    private val purchases = LinkedHashMap<String, String>()
    private val listeners = LinkedHashSet<SubscriptionListener>()
    private var billingManager: BillingManager? = null
    private var productIdPrefix = ""
    private var plans: List<SubscriptionProduct> = emptyList()

    /** Loads the subscriptions recorded in an earlier run. */
    @JvmStatic
    fun refresh(context: Context) {
        val prefs = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
        preferences = prefs
        // e.g. package "a.b.algebra" gives "algebra", and the ids "algebra_premium_week",
        // "algebra_premium_month" and "algebra_premium_year".
        productIdPrefix = context.packageName.substringAfterLast('.')
        synchronized(purchases) {
            purchases.clear()
            // Every entry in the preferences file counts as a purchase, its value read as the
            // token.
            prefs.all.forEach { (product, token) -> purchases[product] = token.toString() }
        }
        notifyListeners()
    }

    fun setBillingManager(billingManager: BillingManager) {
        this.billingManager = billingManager
    }

    /**
     * Opens the store's purchase of the plan (one of getSubscriptionPlans); a subscription the user has is replaced
     * by it. The purchase arrives, if the user completes it, as billing's purchase update.
     */
    fun subscribe(activity: Activity, plan: SubscriptionPlan) {
        // Passing the held token lets billing replace that subscription; it is null when there is
        // none.
        val purchaseToken = synchronized(purchases) { purchases.values.firstOrNull() }
        // The plan must come from setSubscriptionProducts, or the cast throws; before
        // setBillingManager, nothing happens.
        billingManager?.showBillingFlow(activity, plan as SubscriptionProduct, purchaseToken)
    }

    /**
     * The store's subscription products, one per billing period, named after the package's last
     * segment as the ad-removal product is ("<segment>_premium_month" and so on).
     */
    fun getSubscriptionIds(): List<String> =
        BillingPeriod.entries.map { "${productIdPrefix}_premium_${it.name.lowercase()}" }

    fun setSubscriptionProducts(products: List<SubscriptionProduct>) {
        plans = products
        notifyListeners()
    }

    /** The plans the store offers. */
    fun getSubscriptionPlans(): List<SubscriptionPlan> = plans

    /** The product id of the user's subscription; null when there is none. */
    fun getSubscriptionSku(): String? = synchronized(purchases) { purchases.keys.firstOrNull() }

    /** The offered plan the user is subscribed to; null when there is none. */
    fun getCurrentPlan(): SubscriptionPlan? {
        // Also null when the held product is not among the offered plans, e.g. before the products
        // are loaded.
        val sku = getSubscriptionSku() ?: return null
        return plans.firstOrNull { it.id == sku }
    }

    fun recordPurchase(product: String, purchaseToken: String) {
        synchronized(purchases) { purchases[product] = purchaseToken }
        // Before refresh there are no preferences, so the purchase is kept only in memory for this
        // run.
        preferences?.edit()?.putString(product, purchaseToken)?.apply()
        notifyListeners()
    }

    fun clearSubscriptions() {
        synchronized(purchases) { purchases.clear() }
        preferences?.edit()?.clear()?.apply()
        notifyListeners()
    }

    /**
     * When the user's subscription ends. Billing reports no end (the subscription server's purchase description
     * does), and the states that show it (cancelled, in grace period) do not arise from billing: null.
     */
    fun getExpirationDate(): Date? = null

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
        // The listeners are copied under the lock and called outside it, so a listener may add or
        // remove itself while being notified.
        synchronized(listeners) { listeners.toList() }.forEach { it.onSubscriptionChanged() }
    }
}
