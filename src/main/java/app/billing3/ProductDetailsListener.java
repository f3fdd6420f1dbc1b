/*
 * Re-declares the billing library's product-details callback, which delivers the BillingResult and
 * the QueryProductDetailsResult of one query.
 */
package app.billing3;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.QueryProductDetailsResult;

public interface ProductDetailsListener extends ProductDetailsResponseListener {
  void onProductDetailsResponse(BillingResult billingResult, QueryProductDetailsResult productDetailsResult);
}
