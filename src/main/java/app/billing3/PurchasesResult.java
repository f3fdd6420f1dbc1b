/*
 * Immutable pair of a BillingResult and an untyped purchase list. The constructor stores both
 * references as given, and the getters return those same references.
 */
package app.billing3;

import com.android.billingclient.api.BillingResult;

import java.util.List;

public final class PurchasesResult {
  private final List purchases;

  private final BillingResult billingResult;

  public PurchasesResult(BillingResult billingResult, List purchases) {
    this.purchases = purchases;
    this.billingResult = billingResult;
  }

  public final BillingResult getBillingResult() {
    return billingResult;
  }

  public final List getPurchases() {
    return purchases;
  }
}
