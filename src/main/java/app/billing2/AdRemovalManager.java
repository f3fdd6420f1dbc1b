/*
 * Tracks, in static state, which in-app products count as purchased and notifies registered
 * listeners when a new one is recorded. init must run first, because the remove-ads product id is
 * derived from the stored application context, and every query that needs that id throws while the
 * context is unset. markPurchased feeds purchasedProducts, which isAdsRemoved reads. The products
 * list and the billing manager are only stored by their setters.
 */
package app.billing2;

import app.billing.BillingManager;

import android.content.Context;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AdRemovalManager {
    public static final AdRemovalManager INSTANCE;
    private static List products = CollectionsKt.emptyList();
    private static final List purchasedProducts = new ArrayList();
    private static final List listeners = new ArrayList();
    private static BillingManager billingFacade;
    private static Context applicationContext;
    private static final AdRemovalManager sharedInstance;
    public static final int SLOT_COUNT;

    private AdRemovalManager() {
    }

    static {
        INSTANCE = new AdRemovalManager();
        SLOT_COUNT = 8;
        sharedInstance = INSTANCE;
    }

    // Product id is the last segment of the package name followed by "_remove_ads".
    private final String getRemoveAdsProductId() {
        // Intrinsics throws here when init has not run, so the null assignment below is never
        // reached.
        Context context = applicationContext;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("applicationContext");
            context = null;
        }

        String packageName = context.getPackageName();
        Intrinsics.checkNotNull(packageName);
        // lastIndexOf gives -1 for a name without dots, so the whole name is kept; for
        // org.demo.algebra the id is algebra_remove_ads.
        String suffix = packageName.substring(packageName.lastIndexOf('.') + 1);
        Intrinsics.checkNotNullExpressionValue(suffix, "substring(...)");
        return suffix + "_remove_ads";
    }

    public static final void init(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Stores the application context, not the one passed in; calling init again replaces it.
        Context appContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(appContext, "getApplicationContext(...)");
        applicationContext = appContext;
    }

    private void notifyListeners(String id) {
        // Listeners run in registration order on the caller's thread.
        for (PurchaseListener l : (List<PurchaseListener>) listeners) {
            l.onProductPurchased(id);
        }
    }

    public final synchronized void addListener(PurchaseListener l) {
        Intrinsics.checkNotNullParameter(l, "listener");
        // Adding the same listener twice keeps one entry, so it is notified once per purchase.
        if (!listeners.contains(l)) {
            listeners.add(l);
        }

    }

    public final boolean isAdsRemoved() {
        // Checks purchasedProducts only; the products list set by setOwnedProducts plays no part
        // here.
        return purchasedProducts.contains(this.getRemoveAdsProductId());
    }

    public final List getOwnedProducts() {
        // Returns a one-element list with the remove-ads id, whether or not it was purchased.
        return CollectionsKt.listOf(this.getRemoveAdsProductId());
    }

    public final void markPurchased(String productId) {
        Intrinsics.checkNotNullParameter(productId, "productId");
        // A repeated id is ignored, so listeners hear about each id at most once.
        if (!purchasedProducts.contains(productId)) {
            purchasedProducts.add(productId);
            this.notifyListeners(productId);
        }

    }

    public final void setBillingFacade(BillingManager googleBillingFacade) {
        Intrinsics.checkNotNullParameter(googleBillingFacade, "googleBillingFacade");
        billingFacade = googleBillingFacade;
    }

    public final void setOwnedProducts(List list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        products = list;
    }
}
