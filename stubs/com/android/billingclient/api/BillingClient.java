// Stand-in for Google Play Billing (com.android.billingclient, not served): a store whose catalogue
// lists the subscription products of store-products.csv, in which the user owns nothing; a purchase
// flow cannot be completed. Only a test may give the user a purchase (BillingClient.setPurchasesForTest).
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Currency;
import java.util.List;

/**
 * Connects at once; answers every query on the main thread: the details of the subscription products
 * asked for that the catalogue lists (none of another type), and (for either product type) the
 * purchases a test has set, none otherwise. The billing flow answers BILLING_UNAVAILABLE, which it
 * writes to the log (tag BillingClient): nothing can be bought here.
 */
public final class BillingClient {
    /** The catalogue, a data file beside this class (the build copies it onto the classpath). */
    private static final String CATALOGUE = "store-products.csv";
    private static final List<Purchase> testPurchases = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean ready;

    private BillingClient() {
    }

    /** For tests only: the purchases the user owns from now on (an empty list: none). */
    public static synchronized void setPurchasesForTest(List<Purchase> purchases) {
        testPurchases.clear();
        testPurchases.addAll(purchases);
    }

    private static synchronized List<Purchase> ownedPurchases() {
        return new ArrayList<>(testPurchases);
    }

    /**
     * The context is ignored here. The real builder needs it to bind to the billing service.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /**
     * Setup always succeeds here. The real client can report a setup error, or later call
     * onBillingServiceDisconnected; this stub never does either.
     */
    public void startConnection(BillingClientStateListener listener) {
        ready = true;
        mainHandler.post(() -> listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, "")));
    }

    public boolean isReady() {
        return ready;
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        List<ProductDetails> details = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.getProductList()) {
            for (String[] listed : catalogue()) {
                if (product.getProductType().equals(ProductType.SUBS) && listed[0].equals(product.getProductId())) {
                    details.add(subscription(listed[0], listed[1], new BigDecimal(listed[2]), listed[3]));
                }
            }
        }
        mainHandler.post(() -> listener.onProductDetailsResponse(new BillingResult(BillingResponseCode.OK, ""),
                new QueryProductDetailsResult(details)));
    }

    /** The catalogue's lines (product id, billing period, price, currency), its # comments left out. */
    private static List<String[]> catalogue() {
        List<String[]> lines = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                BillingClient.class.getResourceAsStream(CATALOGUE), StandardCharsets.UTF_8))) {
            for (String line; (line = reader.readLine()) != null; ) {
                if (!line.startsWith("#")) {
                    lines.add(line.split(","));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return lines;
    }

    /** A subscription with one offer of one phase: the price each billing period, written in the user's locale. */
    private static ProductDetails subscription(String productId, String billingPeriod, BigDecimal price, String currency) {
        NumberFormat format = NumberFormat.getCurrencyInstance();
        format.setCurrency(Currency.getInstance(currency));
        ProductDetails.PricingPhase phase = new ProductDetails.PricingPhase(
                price.movePointRight(6).longValueExact(), format.format(price), billingPeriod);
        return new ProductDetails(productId, List.of(new ProductDetails.SubscriptionOfferDetails(
                productId + ":base", new ProductDetails.PricingPhases(List.of(phase)))));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        List<Purchase> owned = ownedPurchases();
        mainHandler.post(() -> listener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK, ""), owned));
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        mainHandler.post(() -> listener.onAcknowledgePurchaseResponse(new BillingResult(BillingResponseCode.OK, "")));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        BillingResult result = new BillingResult(BillingResponseCode.BILLING_UNAVAILABLE, "Play Billing is not available");
        for (BillingFlowParams.ProductDetailsParams product : params.getProductDetailsParamsList()) {
            Log.i("BillingClient", "launchBillingFlow " + product.getProductDetails().getProductId() + ": BILLING_UNAVAILABLE");
        }
        return result;
    }

    public static final class Builder {
        private Builder() {
        }

        /** Purchase updates would arrive here; no purchase can be made, so none ever does. */
        public Builder setListener(PurchasesResponseListener listener) {
            return this;
        }

        public Builder enablePendingPurchases(PendingPurchasesParams params) {
            return this;
        }

        public Builder enableAutoServiceReconnection() {
            return this;
        }

        /**
         * Builds without checks. The real builder throws when no purchases listener was set or
         * pending purchases were not enabled.
         */
        public BillingClient build() {
            return new BillingClient();
        }
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private ProductType() {
        }
    }

    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int SERVICE_UNAVAILABLE = 2;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ERROR = 6;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;

        private BillingResponseCode() {
        }
    }
}
