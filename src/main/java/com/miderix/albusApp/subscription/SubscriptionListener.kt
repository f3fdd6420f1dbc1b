package com.miderix.albusApp.subscription

/** Told when the user's subscription changes (SubscriptionManager.addListener). */
interface SubscriptionListener {
    /**
     * Called on the thread that changed the subscription, not always the UI thread.
     */
    fun onSubscriptionChanged()
}
