/*
 * Re-declares the billing library's connection callbacks: one when setup finishes with a
 * BillingResult, the other on disconnect.
 */
package app.billing3;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

public interface BillingStateListener extends BillingClientStateListener {
  void onBillingServiceDisconnected();

  void onBillingSetupFinished(BillingResult billingResult);
}
