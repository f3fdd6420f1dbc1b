// Stand-in for Google Play Billing (com.android.billingclient, not served): a store whose catalogue
// lists the subscription products of store-products.csv, in which the user owns nothing; a purchase
// flow cannot be completed. Only a test may give the user a purchase (BillingClient.setPurchasesForTest).
package com.android.billingclient.api;

import java.util.List;

/** Receives purchases: the answer to queryPurchasesAsync, and purchase updates (setListener). */
public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases);
}
