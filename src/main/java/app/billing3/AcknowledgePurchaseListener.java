/*
 * Callback type that extends the billing library's acknowledge listener. Implementers receive the
 * BillingResult of an acknowledge request.
 */
package app.billing3;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;

public interface AcknowledgePurchaseListener extends AcknowledgePurchaseResponseListener {
  void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
