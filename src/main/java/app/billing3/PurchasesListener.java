package app.billing3;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

/**
 * Re-declares the billing library's purchases-query callback with a typed Purchase list, delivered
 * with the query's BillingResult.
 */
public interface PurchasesListener extends PurchasesResponseListener {
  /**
   * Receives the result of a purchases query.
   */
  void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchasesList);
}
