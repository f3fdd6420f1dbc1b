package app.billing3;

import com.android.billingclient.api.BillingResult;

import java.util.List;

public interface PurchasesListener {
  /**
   * Receives the result of a purchases query; the list is raw.
   */
  void onQueryPurchasesResponse(BillingResult billingResult, List purchasesList);
}
