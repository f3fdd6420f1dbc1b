// Stand-in for Google Play Billing (com.android.billingclient, not served): a store whose catalogue
// lists the subscription products of store-products.csv, in which the user owns nothing; a purchase
// flow cannot be completed. Only a test may give the user a purchase (BillingClient.setPurchasesForTest).
package com.android.billingclient.api;

public final class PendingPurchasesParams {
    private PendingPurchasesParams() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * This records nothing, unlike the library's builder, which keeps the setting.
         */
        public Builder enableOneTimeProducts() {
            return this;
        }

        public Builder enablePrepaidPlans() {
            return this;
        }

        public PendingPurchasesParams build() {
            return new PendingPurchasesParams();
        }
    }
}
