/*
 * Connects to Google Play Billing and loads subscription and one-time product details into
 * SubscriptionManager and AdRemovalManager. It also syncs owned purchases back into those two
 * managers. The constructor builds the client, registers with NetworkStatus and starts the
 * connection. Once setup reports OK, product details and purchases are queried, and stop() reruns
 * the same queries while the client is ready. Purchase query results flow through
 * onQueryPurchasesResponse into handlePurchases, which splits purchases by the product id lists
 * the two managers hold and acknowledges completed ones. showBillingFlow launches a purchase or a
 * subscription replacement for a product wrapper built from the loaded details.
 */
package app.billing;

import app.billing2.AdRemovalManager;

import app.billing3.BillingStateListener;
import app.billing3.ProductDetailsListener;
import app.billing3.PurchasesListener;

import kotlin.TuplesKt;
import kotlin.Unit;

import com.miderix.albusApp.subscription.SubscriptionManager;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import app.analytics.Analytics;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import lifecycle.Callback;
import lifecycle.NetworkStatus;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

/**
 * Serves as the client's listener, set in the constructor, and as a NetworkStatus callback whose
 * hooks are start() and stop().
 */
final public class BillingManager implements PurchasesListener, Callback
{
    /**
     * One client is shared by every query and flow, and isReady() gates the re-queries made
     * outside the setup callback.
     */
    final private BillingClient billingClient;

    public BillingManager(final Context context)
    {
        // Pending purchases are accepted for one-time products and prepaid plans, so a purchase
        // can arrive not yet PURCHASED. The handlers below check that state before acknowledging.
        final var pendingPurchases = PendingPurchasesParams.newBuilder()
            .enableOneTimeProducts()
            .enablePrepaidPlans()
            .build();

        // Registering this object as the listener routes the client's purchase callbacks here.
        // Service reconnection is left to the client's automatic reconnection, and
        // onBillingServiceDisconnected does nothing itself.
        billingClient = BillingClient.newBuilder(context)
            .setListener(this)
            .enablePendingPurchases(pendingPurchases)
            .enableAutoServiceReconnection()
            .build();

        // billingClient is assigned before this registration, so stop() cannot run against an
        // unset client.
        NetworkStatus.INSTANCE.addCallback(this);
        // The connection is asynchronous, and the first queries run only after setup finishes with
        // OK.
        startConnection();
    }

    /**
     * Acknowledges by purchase token. The callback ignores the result, so a failed acknowledgement
     * is only sent again when a later query still finds the purchase unacknowledged.
     */
    private void acknowledgePurchase(Purchase purchase)
    {
        final var params = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchase.getPurchaseToken())
            .build();

        billingClient.acknowledgePurchase(params, billingResult -> {

        });
    }

    /**
     * Only the first product id of a purchase is used, and all matching and logging keys on it.
     */
    private String getProductId(Purchase purchase)
    {
        return purchase.getProducts().get(0);
    }

    /**
     * A null list is treated as empty, so both handlers always receive a non-null list. Each
     * purchase is matched against both id lists: one whose id is in both is handled twice, and one
     * in neither is ignored.
     */
    private void handlePurchases(final List<Purchase> listOfPurchases)
    {
        final var subscriptionPurchases = CollectionsKt.filter(
                listOfPurchases != null ? listOfPurchases : CollectionsKt.<Purchase>emptyList(),
            purchase -> SubscriptionManager.INSTANCE.getSubscriptionIds().contains(getProductId(purchase))
        );

        final var inAppPurchases = CollectionsKt.filter(
                listOfPurchases != null ? listOfPurchases : CollectionsKt.<Purchase>emptyList(),
            purchase -> AdRemovalManager.INSTANCE.getOwnedProducts().contains(getProductId(purchase))
        );

        // The subscription handler runs even when nothing matched, and an empty list there clears
        // the stored subscriptions.
        handleSubscriptionPurchases(subscriptionPurchases);
        handleInAppPurchases(inAppPurchases);
    }

    /**
     * markPurchased runs for every matched purchase before the state check. Acknowledgement and
     * the purchase analytics event happen only for PURCHASED purchases not yet acknowledged, so
     * the event repeats only if a later query still sees the purchase unacknowledged.
     */
    private Unit handleInAppPurchases(final List<Purchase> listOfPurchases)
    {
        if (listOfPurchases != null)
        {
            for (var purchase : listOfPurchases)
            {
                final var product = getProductId(purchase);
                AdRemovalManager.INSTANCE.markPurchased(product);
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED)
                {
                    if (!purchase.isAcknowledged())
                    {
                        acknowledgePurchase(purchase);
                        Analytics.INSTANCE.logEvent("purchase", MapsKt.mapOf(
                            TuplesKt.to("product", getProductId(purchase))
                        ));
                    }
                }
            }
            // Returns Unit for a list, and null only when given null, which handlePurchases never
            // passes.
            return Unit.INSTANCE;
        }
        else
        {
            return null;
        }
    }

    /**
     * Records the id and token of every matched subscription with SubscriptionManager, whatever
     * its state, and acknowledges only PURCHASED ones not yet acknowledged.
     */
    private void handleSubscriptionPurchases(final List<Purchase> listOfPurchases)
    {
        if (listOfPurchases != null && !listOfPurchases.isEmpty())
        {
            for (var purchase : listOfPurchases)
            {
                final var product = getProductId(purchase);
                final var purchaseToken = purchase.getPurchaseToken();
                SubscriptionManager.INSTANCE.recordPurchase(product, purchaseToken);
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED)
                {
                    if (!purchase.isAcknowledged())
                    {
                        acknowledgePurchase(purchase);
                    }
                }
            }
        }
        else
        {
            // A null or empty list clears all stored subscriptions, for example when a query
            // returns no subscription purchases.
            SubscriptionManager.INSTANCE.clearSubscriptions();
        }
    }

    /**
     * Product details are queried before purchases, but both run asynchronously, so their results
     * may arrive in either order.
     */
    private void startConnection()
    {
        billingClient.startConnection(new BillingStateListener()
        {
            @Override
            public void onBillingServiceDisconnected()
            {
            }

            @Override
            public void onBillingSetupFinished(BillingResult billingResult)
            {
                // After any non-OK setup result nothing is queried until a later stop() or
                // restorePurchases() call finds the client ready.
                if (billingResult.getResponseCode() ==  BillingResponseCode.OK)
                {
                    queryProductDetails();
                    queryPurchases();
                }
            }
        });
    }

    /**
     * OK replaces AdRemovalManager's products with one InAppProduct per returned detail, and
     * ITEM_UNAVAILABLE replaces them with an empty list. Any other code keeps what was stored
     * before.
     */
    private void handleInAppProductDetails(BillingResult billingResult,
                                           List<ProductDetails> productDetailsList)
    {
        final var responseCode = billingResult.getResponseCode();
        switch (responseCode)
        {
            case BillingResponseCode.OK -> {
                AdRemovalManager.INSTANCE.setOwnedProducts(
                    CollectionsKt.map(productDetailsList, InAppProduct::new)
                );
            }
            case BillingResponseCode.ITEM_UNAVAILABLE -> {
                AdRemovalManager.INSTANCE.setOwnedProducts(CollectionsKt.emptyList());
            }
            default -> {
            }
        }
    }

    /**
     * Delegates to restorePurchases, which does nothing while the client isn't ready.
     */
    private static void retryPurchaseQuery(BillingManager billingManager)
    {
        billingManager.restorePurchases();
    }

    private void handleSubsProductDetails(
        BillingResult billingResult,
        List<ProductDetails> productDetailsList)
    {
        final var responseCode = billingResult.getResponseCode();
        switch (responseCode)
        {
            case BillingResponseCode.OK -> {

                // Each product is offered with its offer whose first phase is cheapest
                SubscriptionManager.INSTANCE.setSubscriptionProducts(
                    CollectionsKt.mapNotNull(productDetailsList, product -> {
                        final var subscriptionOfferDetail = product.getSubscriptionOfferDetails();
                        // For each product, the offer with the lowest first-phase price in micros
                        // wins. For example, offers whose first phases cost 0 and 4990000 yield
                        // the 0-micro offer. An offer without phases ranks as Long.MAX_VALUE, so
                        // it wins only if no offer has a phase, and ties go to the earliest offer.
                        final var offer = subscriptionOfferDetail != null
                            ? CollectionsKt.<ProductDetails.SubscriptionOfferDetails, Long>minByOrNull(
                                subscriptionOfferDetail,
                                each -> {
                                    final var firstPricingPhase = PricingPhases.getFirstPricingPhase(each);
                                    return firstPricingPhase != null
                                        ? firstPricingPhase.getPriceAmountMicros()
                                        : Long.MAX_VALUE;
                                }
                            )
                            : null;

                        // A product with no offer list, or an empty one, yields null and is
                        // dropped by mapNotNull.
                        return offer != null ? new SubscriptionProduct(product, offer) : null;
                    })
                );
            }
            // ITEM_UNAVAILABLE empties the subscription products, while any other non-OK code
            // leaves them as they were.
            case BillingResponseCode.ITEM_UNAVAILABLE -> {
                SubscriptionManager.INSTANCE.setSubscriptionProducts(CollectionsKt.emptyList());
            }
            default -> {
            }
        }
    }

    /**
     * Subscription ids are queried as SUBS and the AdRemovalManager ids as INAPP, and each result
     * goes to its own handler.
     */
    private void queryProductDetails()
    {
        queryProductDetailsAsync(
            SubscriptionManager.INSTANCE.getSubscriptionIds(),
            BillingClient.ProductType.SUBS,
            (billingResult, queryProductDetailsResult) -> {
                final var productDetailsList = queryProductDetailsResult.getProductDetailsList();
                handleSubsProductDetails(billingResult, productDetailsList);
            }
        );

        queryProductDetailsAsync(
            AdRemovalManager.INSTANCE.getOwnedProducts(),
            BillingClient.ProductType.INAPP,
            (billingResult, queryProductDetailsResult) -> {
                final var productDetailsList = queryProductDetailsResult.getProductDetailsList();
                handleInAppProductDetails(billingResult, productDetailsList);
            }
        );
    }

    private void queryProductDetailsAsync(List<String> productIds, String productType,
                                          ProductDetailsListener listener)
    {
        // Builds one query entry per id, all with the same product type. The listener is handed
        // straight to the client, so results arrive on the client's callback.
        final var productList = CollectionsKt.map(productIds, productId ->
            QueryProductDetailsParams.Product.newBuilder()
            .setProductId(productId)
            .setProductType(productType)
            .build()
        );

        final var queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
            .setProductList(productList)
            .build();

        billingClient.queryProductDetailsAsync(queryProductDetailsParams, listener);
    }

    /**
     * Purchases are re-queried only while connected; otherwise the call is dropped rather than
     * deferred.
     */
    public void restorePurchases()
    {
        if (billingClient.isReady())
        {
            queryPurchases();
        }
    }

    /**
     * Logs the dialog event, then launches the flow for a single product.
     */
    public void showBillingFlow(Activity activity,
                         ProductWrapper inAppProduct,
                         String oldPurchaseToken)
    {
        Analytics.INSTANCE.logEvent("showBillingDialog");

        final var productDetails = inAppProduct.getProductDetails();
        final var productDetailsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(productDetails);

        // Only a SubscriptionProduct adds its chosen offer token, and other wrappers send none.
        if (inAppProduct instanceof SubscriptionProduct)
        {
            productDetailsBuilder.setOfferToken(((SubscriptionProduct) inAppProduct).getOfferToken2());
        }

        final var productDetailsParamsList = CollectionsKt.listOf(productDetailsBuilder.build());

        // A non-null oldPurchaseToken turns this into a replacement of that subscription with
        // WITHOUT_PRORATION, while null starts a plain purchase.
        final var updateParams = oldPurchaseToken != null
                ? BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                    .setOldPurchaseToken(oldPurchaseToken)
                    .setSubscriptionReplacementMode(
                        BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.WITHOUT_PRORATION)
                    .build()
                : null;

        final var flowParamsBuilder = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productDetailsParamsList);

        if (updateParams != null)
        {
            flowParamsBuilder.setSubscriptionUpdateParams(updateParams);
        }

        final var flowParams = flowParamsBuilder.build();
        billingClient.launchBillingFlow(activity, flowParams);
    }

    /**
     * Subscriptions and one-time purchases are queried separately. Each response passes through
     * onQueryPurchasesResponse on its own, so handlePurchases runs once per type.
     */
    private void queryPurchases()
    {
        billingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(),
            (billingResult, listOfPurchases) ->
                onQueryPurchasesResponse(billingResult, listOfPurchases)
        );

        billingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(),
            (billingResult, listOfPurchases) ->
                onQueryPurchasesResponse(billingResult, listOfPurchases)
        );
    }

    @Override
    public void start()
    {

    }

    /**
     * While the client is ready, this reloads product details and purchases; otherwise it does
     * nothing.
     */
    @Override
    public void stop()
    {
        if (billingClient.isReady())
        {
            queryProductDetails();
            queryPurchases();
        }
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult,
                                         List<Purchase> list)
    {
        // OK hands the list to handlePurchases, and codes other than the two below are ignored.
        final var responseCode = billingResult.getResponseCode();
        switch (responseCode)
        {
            case BillingResponseCode.OK -> {
                handlePurchases(list);
            }
            // Each such response schedules one more round of SUBS and INAPP queries through
            // restorePurchases, provided the client is ready when the posted task runs.
            case BillingResponseCode.USER_CANCELED,
                 BillingResponseCode.ITEM_ALREADY_OWNED -> {
                // Re-query the owned purchases on the main thread
                new Handler(Looper.getMainLooper()).post(() -> retryPurchaseQuery(this));
            }
            default -> {
            }
        }
    }
}
