package app.billing3;

import com.android.billingclient.api.BillingResult;

public interface ProductDetailsListener {
  /**
   * Receives the result of a product details query.
   */
  void onProductDetailsResponse(BillingResult billingResult, com.android.billingclient.api.h_2 productDetailsResult);
}
