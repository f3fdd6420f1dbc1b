/*
 * Standalone callback that receives a BillingResult and an untyped purchase-history list.
 */
package app.billing3;

import com.android.billingclient.api.BillingResult;

import java.util.List;

public interface PurchaseHistoryListener {
  void onPurchaseHistoryResponse(BillingResult billingResult, List purchasesHistoryList);
}
